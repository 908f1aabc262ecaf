/*
 * Draws text with a coloured outline. onDraw paints the text once with a stroke-only paint,
 * centred horizontally on the TextView baseline, and then lets the normal TextView draw the fill
 * over it. The outline colour and width are read from styled attributes at construction. A second
 * TextView, built from the same attributes, is kept in step with this view's text, measure specs,
 * layout bounds and layout params.
 */
package com.dorvivik.tpblast.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dorvivik.tpblast.R
import unnamed.DensityUtils

/**
 * 自定义一个描边TextView
 */
class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // 这个TextView是个“假象”，它只是为了布局需要
    private val textOverlay = TextView(context, attrs, defStyleAttr)

    /**
     * Outline-only paint. Its colour and width are set once in init, while size, flags and alpha
     * are copied from the fill paint on every draw.
     */
    private var strokePaint = TextPaint()

    /**
     * Attributes are read by name: stroke_color is the outline colour and stroke_width is the
     * outline width in dp, defaulting to 2.
     */
    private val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView)

    /**
     * Reads both attributes, then recycles the array, which must not be used after that.
     */
    init {
        typedArray.apply {
            strokePaint.color = getColor(R.styleable.StrokeTextView_stroke_color, ContextCompat.getColor(context, R.color.color_F69854))
            strokePaint.style = Paint.Style.STROKE
            strokePaint.strokeWidth = DensityUtils.dpToPxFloat(getFloat(R.styleable.StrokeTextView_stroke_width, 2f))
            recycle()
        }
    }


    /**
     * The outline is drawn before super.onDraw, so the fill lands on top and covers the inner half
     * of the stroke. The x value centres the measured width: a 200 px view with 120 px text draws
     * at 40.
     */
    override fun onDraw(canvas: Canvas) {
        strokePaint.apply {
            textSize = paint.textSize
            flags = paint.flags
            alpha = paint.alpha
        }
        // 绘制描边文字
        val text = text.toString()
        val textWidth = strokePaint.measureText(text)
        canvas.drawText(text, (width - textWidth) / 2, baseline.toFloat(), strokePaint)
        super.onDraw(canvas)
    }


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // 让“假象”跟真身的布局位置同步
        textOverlay.layout(left, top, right, bottom)
    }


    /**
     * When the text has changed, it is copied to the overlay and an invalidate is posted so the
     * outline is redrawn; the overlay is then measured with the same specs.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val textOverlayText = textOverlay.text
        // 让“假象”跟真身的文字内容同步
        if (textOverlayText == null || textOverlayText != text) {
            textOverlay.text = text
            postInvalidate()
        }
        textOverlay.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        // 让“假象”跟真身的布局参数同步
        super.setLayoutParams(params)
        textOverlay.layoutParams = params
    }
}
