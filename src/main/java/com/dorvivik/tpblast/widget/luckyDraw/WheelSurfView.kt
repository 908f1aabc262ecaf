/*
 * Draws a pie of typeNum sectors from a Config and spins it by animating the view's own rotation.
 * Builder gathers the Config values, setConfig stores the Config and redraws, and onDraw paints
 * the sectors and then the divider lines. startRotate animates to an angle derived from the
 * position and calls the rotate listener when the animation ends. Drawing and spinning both do
 * nothing while no Config is set or typeNum is 0 or less.
 */
package com.dorvivik.tpblast.widget.luckyDraw

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * The lucky-draw wheel: typeNum sectors clockwise from the top, each in its colour with its text
 * (and its icon for type 1). startRotate turns it until the sector asked for stands at the top.
 */
class WheelSurfView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    class Config(
        val colors: Array<Int>, val texts: Array<String>, val icons: List<Bitmap>,
        val type: Int, val textColor: Int, val typeNum: Int, val textSize: Float
    )

    class Builder {
        private var colors = emptyArray<Int>()
        private var texts = emptyArray<String>()
        private var icons = emptyList<Bitmap>()
        private var type = 0
        private var textColor = 0
        private var typeNum = 0
        private var textSize = 0f

        fun setColors(colors: Array<Int>) = apply { this.colors = colors }
        fun setTexts(texts: Array<String>) = apply { this.texts = texts }
        fun setIcons(icons: List<Bitmap>) = apply { this.icons = icons }
        fun setType(type: Int) = apply { this.type = type }
        fun setTextColor(color: Int) = apply { textColor = color }
        fun setTypeNum(num: Int) = apply { typeNum = num }
        fun setTextSize(size: Int) = apply { textSize = size.toFloat() }
        fun build() = Config(colors, texts, icons, type, textColor, typeNum, textSize)
    }

    private var config: Config? = null
    private var rotateListener: (() -> Unit)? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    fun setConfig(config: Config) {
        this.config = config
        invalidate()
    }

    fun setRotateListener(listener: () -> Unit) {
        rotateListener = listener
    }

    /**
     * Turns the wheel clockwise, a few whole turns and then until sector [position] is at the top:
     * 1 is the first sector, typeNum the second, typeNum - 1 the third, and so on.
     */
    fun startRotate(position: Int) {
        // With no config, or a typeNum of 0 or less, nothing spins and the listener is not called.
        val count = config?.typeNum?.takeIf { it > 0 } ?: return
        // With typeNum 8 and position 3: 5 * 360 + 2 * 45 = 1890, five turns plus 90 degrees
        // clockwise, which brings the sector drawn at 270 degrees (index 6) to the top.
        val target = TURNS * 360f + (position - 1) * 360f / count
        // Starts from the current angle reduced below 360, so each spin covers about the same
        // distance. The end value is absolute, so the wheel rests at the target modulo 360.
        ObjectAnimator.ofFloat(this, ROTATION, rotation % 360, target).apply {
            duration = SPIN_MS
            interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    rotateListener?.invoke()
                }
            })
            start()
        }
    }

    /**
     * The canvas is never turned for the spin, because the View rotation does that, so sector 0 is
     * always drawn at the top.
     */
    override fun onDraw(canvas: Canvas) {
        val config = config?.takeIf { it.typeNum > 0 } ?: return
        val size = minOf(width, height).toFloat()
        // A centred square on the shorter side keeps the wheel round in a view that is not square.
        val oval = RectF((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2)
        val sweep = 360f / config.typeNum
        for (i in 0 until config.typeNum) {
            // Sector i is centred at i * sweep clockwise from the top.
            paint.color = config.colors.getOrElse(i) { config.textColor }
            // drawArc counts from three o'clock, so -90 moves the start to the top, and -sweep / 2
            // centres sector i on i * sweep. With sweep 60, sector 1 starts at -60 (30 degrees
            // clockwise of the top) and ends 90 degrees clockwise of it.
            canvas.drawArc(oval, -90 - sweep / 2 + i * sweep, sweep, true, paint)
            canvas.save()
            // Turning the canvas about the centre lets the text and icon be placed as if on the
            // top sector; restore undoes the turn before the next sector.
            canvas.rotate(i * sweep, oval.centerX(), oval.centerY())
            paint.color = config.textColor
            paint.textSize = config.textSize
            // The baseline sits an eighth of the diameter below the top edge; the icon goes a
            // sixth below it. A missing text draws an empty string.
            canvas.drawText(config.texts.getOrElse(i) { "" }, oval.centerX(), oval.top + size / 8, paint)
            config.icons.getOrNull(i)?.takeIf { config.type == 1 }?.let {
                // The bitmap is drawn at its own size, centred horizontally by half its width.
                canvas.drawBitmap(it, oval.centerX() - it.width / 2, oval.top + size / 6, null)
            }
            canvas.restore()
        }
        // The divider lines use the text colour.
        paint.color = config.textColor
        for (i in 0 until config.typeNum) {
            canvas.save()
            // The extra half sweep puts each line on a boundary between two sectors, not through a
            // sector's centre.
            canvas.rotate(i * sweep + sweep / 2, oval.centerX(), oval.centerY())
            canvas.drawLine(oval.centerX(), oval.centerY(), oval.centerX(), oval.top, paint)
            canvas.restore()
        }
    }

    companion object {
        /**
         * Whole turns added before the final offset; SPIN_MS is the spin's length, and ICON_PX is
         * the side of each prepared icon.
         */
        private const val TURNS = 5
        private const val SPIN_MS = 4000L
        private const val ICON_PX = 48

        /** The icons as round pictures of one size, as the sectors show them. */
        fun prepareBitmaps(bitmaps: List<Bitmap>): List<Bitmap> = bitmaps.map { source ->
            val scaled = Bitmap.createScaledBitmap(source, ICON_PX, ICON_PX, true)
            // The scaled picture becomes a shader filling a circle of radius ICON_PX / 2 on a new
            // ARGB_8888 bitmap, so the corners outside the circle stay transparent.
            Bitmap.createBitmap(ICON_PX, ICON_PX, Bitmap.Config.ARGB_8888).also {
                val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { shader = BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP) }
                Canvas(it).drawCircle(ICON_PX / 2f, ICON_PX / 2f, ICON_PX / 2f, paint)
            }
        }
    }
}
