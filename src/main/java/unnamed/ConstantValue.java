/*
 * Value descriptor holding one non-null object fixed at construction and returned from getValue. A
 * null value is rejected by the parameter check.
 */
package unnamed;

public final class ConstantValue extends AbstractValueDescriptor implements ValueProvider {
    public final Object value;

    public ConstantValue(Name valueName, Object value) {
        super(valueName, null);
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
