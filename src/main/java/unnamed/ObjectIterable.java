package unnamed;

import java.util.Iterator;

/**
 * Always yields no elements; each call returns EmptyIterator.emptyIterator().
 */
public final class ObjectIterable implements Iterable<Object> {
    @Override
    public Iterator<Object> iterator() {
        return EmptyIterator.emptyIterator();
    }
}
