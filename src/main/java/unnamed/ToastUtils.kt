/*
 * Shows short toasts from any thread. Each show first checks for the main looper and, when off it,
 * re-posts the same call through a lazily made main-thread Handler. The plain variant uses the
 * standard toast. The prop variant inflates LayoutToastViewBinding and uses its root as a custom
 * view.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.databinding.LayoutToastViewBinding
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
            // The toast appears only once the main thread handles this post.
            mainHandler.post { show(message) }
        }
    }

    /**
     * Shows a short toast with the icon of prop propId (1 to 3) before the message.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun show(message: String, propId: Int) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            val context = BaseApplication.getInstance()
            val binding = LayoutToastViewBinding.inflate(LayoutInflater.from(context))
            binding.messageText.text = message
            // Any propId outside 1 to 3, such as 0 or -1, hides the icon.
            when (propId) {
                1 -> binding.icon.setImageResource(R.drawable.shop_booser_1)
                2 -> binding.icon.setImageResource(R.drawable.shop_booser_2)
                3 -> binding.icon.setImageResource(R.drawable.shop_booser_3)
                else -> binding.icon.visibility = View.GONE
            }
            // setView is deprecated, hence the suppression.
            Toast(context).apply {
                duration = Toast.LENGTH_SHORT
                view = binding.root
            }.show()
        } else {
            mainHandler.post { show(message, propId) }
        }
    }
}
