/*
 * Static helpers for null-tolerant equality, argument checks and three-way comparison of ints and
 * longs. Each helper returns its input or a sign value, so it can be used inline.
 */
package unnamed;

import java.util.Objects;

public abstract class CheckUtils {
    public static final Function<Object, Object> IDENTITY = new IdentityFunction();

    public static boolean equal(Object obj, Object obj2) {
        // True when both are the same reference, including both null. Otherwise the result comes
        // from obj.equals, so a null first argument with a non-null second gives false.
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    public static <T> T requireNonNull(T t, String str) {
        Objects.requireNonNull(t, str);
        return t;
    }

    public static int requirePositive(int i, String str) {
        if (i <= 0) {
            throw new IllegalArgumentException(str + " > 0 required but it was " + i);
        }
        return i;
    }

    public static int compareInts(int i, int i2) {
        if (i < i2) {
            return -1;
        }
        return i > i2 ? 1 : 0;
    }

    public static int compareLongs(long j, long j2) {
        if (j < j2) {
            return -1;
        }
        return j > j2 ? 1 : 0;
    }
}
