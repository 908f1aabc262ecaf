/*
 * A shared two-argument function that ignores the coroutine context element and returns the
 * accumulator plus one. Folding it over a context starting from 0 therefore counts the context's
 * elements.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IntIncrement extends Lambda implements Function2 {
    public static final IntIncrement INSTANCE = new IntIncrement();

    public final int increment(int i, CoroutineContext.Element element) {
        return i + 1;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return Integer.valueOf(increment(((Number) obj).intValue(), (CoroutineContext.Element) obj2));
    }

    public IntIncrement() {
        super(2);
    }
}
