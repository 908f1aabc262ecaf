package com.dorvivik.tpblast.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A number that counts up from 0 to the value it is given, shown after a prefix such as "  +".
 */
class ScrollingNum @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var prefix = ""

    fun setPrefixString(prefix: String) {
        this.prefix = prefix
    }

    /** A value that is not a whole number is shown as it is. */
    fun setNumber(number: String) {
        val target = number.toIntOrNull() ?: return setText(prefix + number)
        ValueAnimator.ofInt(0, target).apply {
            duration = 800
            addUpdateListener { text = prefix + it.animatedValue }
            start()
        }
    }
}
