/*
 * Turns a reflective constructor into a function that wraps a cause in a new Throwable, returning
 * null if construction throws anything.
 */
package unnamed

import java.lang.reflect.Constructor

internal class ExceptionRecreator(
    private val constructor: Constructor<*>
) : (Throwable) -> Throwable? {
    override fun invoke(cause: Throwable): Throwable? = try {
        constructor.newInstance(cause) as Throwable
    } catch (e: Throwable) {
        null
    }
}
