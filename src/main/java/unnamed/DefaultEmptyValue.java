/*
 * Shared singleton that is always empty: size is always 0 and clear does nothing.
 */
package unnamed;

public final class DefaultEmptyValue implements EmptyValueContract {
    public static final DefaultEmptyValue INSTANCE = new DefaultEmptyValue();

    public static final int size = 0;

    @Override
    public void clear() {
    }

    @Override
    public int size() {
        return size;
    }
}
