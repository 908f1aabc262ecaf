package unnamed

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.gl.baselibrary.base.application.BaseApplication

object ToastUtils {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Shows a short toast; callable from any thread.
     */
    @JvmStatic
    fun show(message: String) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_SHORT).show()
        } else {
            mainHandler.post { show(message) }
        }
    }
}
