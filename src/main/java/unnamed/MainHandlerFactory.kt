/*
 * Builds a main-looper Handler whose messages are asynchronous where the platform allows, so they
 * aren't held back by synchronization barriers. createMainHandler uses the createAsync factory
 * through reflection on API 28 and above, and a hidden three-argument constructor before that. It
 * falls back to a plain Handler otherwise.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

import androidx.annotation.VisibleForTesting

import java.lang.reflect.Constructor

object MainHandlerFactory {
    /**
     * Any throwable while building the handler leaves this null instead of failing object
     * initialization.
     */
    val MAIN_HANDLER: MainThreadHandler? = runCatching { MainThreadHandlerImpl(createMainHandler(Looper.getMainLooper(), true)) }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    @VisibleForTesting
    fun createMainHandler(looper: Looper, async: Boolean): Handler {
        if (!async || Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return Handler(looper)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        }

        var constructor: Constructor<Handler>
        try {
            constructor = Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
        } catch (t: NoSuchMethodException) {
            return Handler(looper)
        }
        return constructor.newInstance(looper, null, true)
    }
}
