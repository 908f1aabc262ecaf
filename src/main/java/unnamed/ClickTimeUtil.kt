@file:JvmName("ClickTimeUtil")

package unnamed

import android.view.View
import com.dorvivik.tpblast.R

/**
 * When the view last accepted a click, kept on the view itself; 0 before the first one.
 */
fun View.getLastClickTime(): Long = getTag(R.id.last_click_time) as? Long ?: 0L

fun View.setLastClickTime(time: Long) {
    setTag(R.id.last_click_time, time)
}

/**
 * Runs action on click, ignoring clicks that come within interval ms of the last accepted one
 * (Checkable views are never held back).
 */
fun View.click(interval: Long = 1000L, action: () -> Unit) {
    setOnClickListener(object : ThrottledClickListener(this, interval) {
        override fun onAccepted() = action()
    })
}
