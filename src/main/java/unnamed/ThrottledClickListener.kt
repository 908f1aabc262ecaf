package unnamed

import android.view.View
import android.widget.Checkable

/**
 * A click listener that ignores clicks within [delay] ms of the last accepted one on [target]
 * (Checkable views are never held back).
 */
abstract class ThrottledClickListener(private val target: View, private val delay: Long) : View.OnClickListener {

    abstract fun onAccepted()

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        if (now - target.getLastClickTime() > delay || target is Checkable) {
            target.setLastClickTime(now)
            onAccepted()
        }
    }
}
