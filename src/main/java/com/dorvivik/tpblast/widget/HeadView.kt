/*
 * Header bar that inflates its layout through a binding delegate, shows or hides its close button,
 * setting button and background from XML attributes, and wires the close and setting buttons to
 * click listener objects. The attributes are read once during construction and then recycled, so
 * visibility reflects only the inflated XML. Host code registers callbacks through the two setters
 * and calls updateTexts to show the current gold and jewel text from the session store.
 */
package com.dorvivik.tpblast.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.databinding.LayoutHeadBinding
import unnamed.HeadCloseClickListener
import unnamed.HeadSettingClickListener
import unnamed.UserSessionStore
import unnamed.ViewBindingDelegate

class HeadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding by ViewBindingDelegate(LayoutHeadBinding::class.java, LayoutInflater.from(context))
    private val styledAttributes = context.obtainStyledAttributes(attrs,
        R.styleable.HeadView
    )
    internal var headCloseListener: (() -> Unit)? = null
    internal var settingListener: (() -> Unit)? = null

    init {
        // Must run before the recycle below, because a recycled TypedArray can no longer be read.
        applyVisibility()
        styledAttributes.recycle()
        initClickListeners()
    }

    fun initClickListeners() {
        // Each button gets its own listener object built from the button, the value 1000L and this
        // view.
        binding.mHeadClose.setOnClickListener(
            HeadCloseClickListener(
                binding.mHeadClose,
                1000L,
                this
            ))
        binding.mHeadSetting.setOnClickListener(
            HeadSettingClickListener(
                binding.mHeadSetting,
                1000L,
                this
            ))
    }

    fun applyVisibility() {
        binding.mHeadClose.isVisible =
            styledAttributes.getBoolean(R.styleable.HeadView_hv3_showClose, false)
        binding.mHeadSetting.isVisible =
            styledAttributes.getBoolean(R.styleable.HeadView_hv2_showSetting, true)
        binding.mHeadBg.isVisible =
            styledAttributes.getBoolean(R.styleable.HeadView_hv1_showBackground, true)
    }

    fun updateTexts() {
        // The store is read at call time, so call again whenever the gold or diamonds change.
        binding.textOne.text = UserSessionStore.getGoldText()
        binding.textTwo.text = UserSessionStore.getJewelText()
    }

    fun setHeadCloseListener(listener: () -> Unit) {
        headCloseListener =listener
    }

    fun setSettingListener(listener: () -> Unit) {
        settingListener = listener
    }
}
