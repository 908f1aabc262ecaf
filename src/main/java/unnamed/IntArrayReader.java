/*
 * Reads a length-prefixed int array from a stream. The first big-endian int gives the count n,
 * then n more ints are read in order and wrapped in an IntArrayValue. For example, the ints 2, 7,
 * 9 yield [7, 9].
 */
package unnamed;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class IntArrayReader {
    public IntArrayReader() {
    }

    public final IntArrayValue read(InputStream inputStream) {
        try {
            Intrinsics.checkNotNullParameter(inputStream, "stream");
            DataInputStream dataInputStream = new DataInputStream(inputStream);
            // A count of zero or less makes the range 1..n empty, so no values are read.
            IntRange range = new IntRange(1, dataInputStream.readInt());
            Collection<Integer> arrayList = new ArrayList<>(IterableUtils.collectionSizeOrDefault(range, 10));
            Iterator<Integer> it = range.iterator();
            while (it.hasNext()) {
                ((IntIterator) it).nextInt();
                arrayList.add(dataInputStream.readInt());
            }
            int[] values = CollectionUtils.toIntArray(arrayList);
            return new IntArrayValue(values);
        } catch (Throwable thrown) {
            // Any failure, such as reaching the end of the stream early, propagates unwrapped.
            throw rethrow(thrown);
        }
    }

    public IntArrayReader(ConstructorMarker marker) {
        this();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
