/*
 * Tab bar of four containers, each mapped to a tab id from 1 to 4. A tap reports the id to the
 * registered listener and then leaves exactly one tab checked. The fourth tab view starts checked
 * without notifying anyone, and a booster dot can be shown or hidden on its own.
 */
package com.dorvivik.tpblast.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.dorvivik.tpblast.databinding.LayoutTabBinding
import unnamed.ViewBindingDelegate

class MyTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingDelegate(LayoutTabBinding::class.java, LayoutInflater.from(context))

    init {
        // Set directly rather than through setCheckBtn, so no listener fires for the initial
        // selection.
        binding.tab4.isChecked = true
        bindListeners()
    }
    private var clickListener: ((Int) -> Unit)? = null

    private fun onTab1Click(view:View){
        setCheckBtn(1)
    }
    private fun onTab2Click(view:View){
        setCheckBtn(2)
    }
    private fun onTab3Click(view:View){
        setCheckBtn(3)
    }
    private fun onTab4Click(view:View){
        setCheckBtn(4)
    }

    fun bindListeners() {
        // Container and tab names do not line up with the ids: container2 gives id 1, container4
        // gives id 2, container1 gives id 3 and container3 gives id 4.
        binding.container2.setOnClickListener(::onTab1Click)
        binding.container4.setOnClickListener(::onTab2Click)
        binding.container1.setOnClickListener(::onTab3Click)
        binding.container3.setOnClickListener(::onTab4Click)
    }

    fun setBoosterDotVisible(status: Boolean) {
        binding.mBoosterDot.isVisible = status
    }

    fun setCheckBtn(btnId: Int) {
        // The listener runs before the check states change, and an id outside 1 to 4 still reaches
        // it but leaves every tab as it was. For example, tapping container1 gives id 3, which
        // checks tab1 and unchecks the rest.
        clickListener?.invoke(btnId)
        when (btnId) {
            1 -> {
                binding.tab2.isChecked = true
                binding.tab4.isChecked = false
                binding.tab1.isChecked = false
                binding.tab3.isChecked = false
            }

            2 -> {
                binding.tab2.isChecked = false
                binding.tab4.isChecked = true
                binding.tab1.isChecked = false
                binding.tab3.isChecked = false
            }

            3 -> {
                binding.tab2.isChecked = false
                binding.tab4.isChecked = false
                binding.tab1.isChecked = true
                binding.tab3.isChecked = false
            }

            4 -> {
                binding.tab2.isChecked = false
                binding.tab4.isChecked = false
                binding.tab1.isChecked = false
                binding.tab3.isChecked = true
            }

        }
    }

    fun setClickListener(listener: (Int) -> Unit) {
        clickListener = listener
    }
}
