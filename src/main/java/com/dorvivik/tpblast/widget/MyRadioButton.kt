/*
 * FrameLayout that acts as a checkable radio item: a click toggles its checked state, which adds
 * state_checked to its drawable state, hides the first child while checked and pushes the same
 * state to each Checkable child.
 */
package com.dorvivik.tpblast.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout

class MyRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), Checkable {

    private var checked = false

    private val checkedStateSet = intArrayOf(android.R.attr.state_checked)

    override fun isChecked() = checked

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so that state_checked can be merged in without growing the
        // array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, checkedStateSet)
        }
        return drawableState
    }

    override fun performClick(): Boolean {
        toggle()
        return super.performClick()
    }

    override fun setChecked(check: Boolean) {
        if (checked != check) {
            checked = check
            // Expects at least one child, and the first child is shown only while unchecked.
            getChildAt(0).visibility = if (!checked) VISIBLE else GONE
            refreshDrawableState()
            for (index in 0 .. childCount) {
                val child = getChildAt(index)
                if (child is Checkable) {
                    child.isChecked = check
                }
            }
        }
    }

    override fun toggle() {
        isChecked = !checked
    }
}
