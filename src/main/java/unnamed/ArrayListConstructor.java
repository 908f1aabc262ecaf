/*
 * Supplies a new empty ArrayList on every create call. The stored config is kept but never
 * consulted.
 */
package unnamed;

import java.util.ArrayList;

public class ArrayListConstructor implements InstanceConstructor {
    public final ConstructorConfig config;

    public ArrayListConstructor(ConstructorConfig config) {
        this.config = config;
    }

    @Override
    public Object create() {
        return new ArrayList<>();
    }
}
