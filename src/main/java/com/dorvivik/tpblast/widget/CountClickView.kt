/*
 * Turns taps into counted shots. onTouchEvent accepts ACTION_UP events more than 150 ms apart and
 * calls dispatchClick. That method adds the bullet level to a text counter and reports it through
 * callbacks. Counter and limit are compared through NumberFormatter, and going over the limit
 * disables the view, fires the limit listener and zeroes the counter. maxValue starts at zero and
 * is set only by reset().
 */
package com.dorvivik.tpblast.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import unnamed.AppPreferences.INSTANCE as AppPreferences
import unnamed.Feedback
import unnamed.NumberFormatter
import java.math.BigDecimal
import kotlin.math.abs

class CountClickView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var lastClickTime: Long = 0
    private var confirmed: Boolean = false
    /**
     * dispatchClick counts clicks only while this is true; while it is false, each click goes to
     * restrictListener instead.
     */
    private var restricted: Boolean = false

    /**
     * This flag is separate from View's own enabled state. It gates onTouchEvent and decides
     * whether dispatchClick reports the bullet level or "0".
     */
    private var enabled: Boolean = false

    private var bulletLevel: String = "1"
    private var curValue = "0"
    private var maxValue: BigDecimal = BigDecimal.ZERO

    private var clickListener: ((String) -> Unit)? = null
    private var limitListener: (() -> Unit)? = null
    private var restrictListener: (() -> Unit)? = null

    fun appendNumber(num: String) {
        curValue = NumberFormatter.addAsText(curValue, num)
        if (NumberFormatter.exceedsMax(curValue, maxValue)) {
            enabled = false
            limitListener?.invoke()
            // The counter restarts from "0", and the view stays disabled until enable() or reset()
            // is called.
            curValue = "0"
        }
    }

    fun dispatchClick() {
        if (restricted) {
            if (NumberFormatter.exceedsMax(curValue, maxValue)) {
                enabled = false
                limitListener?.invoke()
                curValue = "0"
            } else if (enabled) {
                clickListener?.invoke(bulletLevel)
                curValue = NumberFormatter.addAsText(curValue, bulletLevel)
            } else {
                // onTouchEvent ignores touches while disabled, so this branch is reached only by
                // direct calls to dispatchClick.
                Feedback.player().stop()
                clickListener?.invoke("0")
            }
        } else {
            restrictListener?.invoke()
        }
    }

    fun disable() {
        enabled = false
    }

    fun enable() {
        enabled = true
    }

    fun reset() {
        // Derives the limit from the stored progress max, restarts the counter and turns counting
        // back on.
        maxValue = NumberFormatter.scaledMax(AppPreferences.getProgressMax(), "4")
        curValue = "0"
        enabled = true
    }

    fun setClickListener(listener: (String) -> Unit) {
        clickListener = listener
    }

    fun setLimitListener(listener: () -> Unit) {
        limitListener = listener
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (enabled) {
            when (event?.action) {
                MotionEvent.ACTION_UP -> {
                    // Uses gesture down times. Downs at 1000 and 1120 ms differ by 120, so the
                    // second tap is ignored; a down at 1200 differs by 200 and passes.
                    if (abs(lastClickTime - event.downTime) > 150) {
                        lastClickTime = event.downTime
                        dispatchClick()
                    }
                    confirmed = false
                }
            }
            // While enabled, every event is consumed so the later ACTION_UP arrives. While
            // disabled, false is returned and touches pass to views beneath.
            return true
        }
        return false
    }

    fun setBulletLevel(level: String) {
        bulletLevel = level
    }

    fun setRestrict(restrict: Boolean) {
        restricted = restrict
    }

    fun setRestrictListener(listener: () -> Unit) {
        restrictListener = listener
    }
}
