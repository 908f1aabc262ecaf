/*
 * Maps each listed ClassIdConversion constant's ordinal to a 1-based case number for switches. Any
 * unlisted constant stays 0 and matches no case.
 */
package unnamed;

public abstract class ClassKindMapping {
    public static final int[] $SwitchMap$unnamed$cl2;

    static {
        int[] mapping = new int[ClassIdConversion.values().length];
        mapping[ClassIdConversion.NONE.ordinal()] = 1;
        mapping[ClassIdConversion.INTERNAL_TO_CLASS_ID.ordinal()] = 2;
        mapping[ClassIdConversion.DESC_TO_CLASS_ID.ordinal()] = 3;
        $SwitchMap$unnamed$cl2 = mapping;
    }
}
