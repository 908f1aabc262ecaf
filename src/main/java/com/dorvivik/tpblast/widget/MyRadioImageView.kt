/*
 * Image view that toggles a checked state on each click and reports it as state_checked in its
 * drawable state, so a state-list drawable can swap images.
 */
package com.dorvivik.tpblast.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView

class MyRadioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr), Checkable {
    private var checked = false
    private val checkedStateSet = intArrayOf(android.R.attr.state_checked)

    override fun isChecked(): Boolean {
        return checked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, checkedStateSet)
        }
        return drawableState
    }

    override fun performClick(): Boolean {
        // Toggling before super means click listeners already see the new state.
        toggle()
        return super.performClick()
    }

    override fun setChecked(check: Boolean) {
        // Skips the refresh when the state is unchanged, so repeated calls with the same value do
        // nothing.
        if (checked != check) {
            checked = check

            refreshDrawableState()
        }
    }

    override fun toggle() {
        isChecked = !checked
    }
}
