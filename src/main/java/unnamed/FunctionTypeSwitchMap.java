package unnamed;

public abstract class FunctionTypeSwitchMap {
    // Maps each function class kind to its case index in a switch over the kinds.
    public static final int[] kindMapping;

    static {
        // Indexed by ordinal. Kinds other than Function and SuspendFunction map to 0, which
        // matches no case.
        int[] iArr = new int[FunctionClassKind.values().length];
        iArr[FunctionClassKind.Function.ordinal()] = 1;
        iArr[FunctionClassKind.SuspendFunction.ordinal()] = 2;
        kindMapping = iArr;
    }
}
