package unnamed;

import java.util.Collections;
import java.util.Iterator;

/**
 * Always yields no elements; each call returns Collections.emptyIterator().
 */
public final class ObjectIterable implements Iterable<Object> {
    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }
}
