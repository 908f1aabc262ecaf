/*
 * Shows a title bar whose text comes from the titleText attribute at inflation and can be replaced
 * later with setTitleTv.
 */
package com.dorvivik.tpblast.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.databinding.LayoutTitleViewBinding
import unnamed.ViewBindingDelegate

/**
 * 标题栏
 */
class TitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds only the attribute value; setTitleTv does not update it.
     */
    private var title: String? = null
    private val binding: LayoutTitleViewBinding
        by ViewBindingDelegate(LayoutTitleViewBinding::class.java, LayoutInflater.from(getContext()))
    /**
     * Recycled inside load during init, so it must not be read afterwards.
     */
    val styledAttributes: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView)

    /**
     * Must stay below the styledAttributes declaration, because Kotlin runs initializers in order
     * and load reads that property.
     */
    init {
        load()
    }

    /**
     * Runs from init, so the titleText attribute is applied at inflation. A missing
     * attribute leaves the text empty.
     */
    private fun load() {
        title = styledAttributes.getString(R.styleable.TitleView_titleText)
        styledAttributes.recycle()

        binding.titleText.text = title
    }

    fun setTitleTv(str: String) {
        binding.titleText.text = str
    }

}
