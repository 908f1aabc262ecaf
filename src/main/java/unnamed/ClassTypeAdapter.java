/*
 * Writes a value by handing it to the TypeValueWriter together with the Class captured at
 * construction. Null values are passed through unchanged.
 */
package unnamed;

import javax.annotation.Nullable;

public final class ClassTypeAdapter<T> extends BaseTypeAdapter<T> {
    public final Class<T> type;

    public ClassTypeAdapter(Class<T> cls) {
        this.type = cls;
    }

    @Override
    public void write(TypeValueWriter typeValueWriter, @Nullable T t) {
        typeValueWriter.writeValue(this.type, t);
    }
}
