/*
 * Pops up short-lived floating number labels over whatever this FrameLayout holds. setUsePropValue
 * and showBulletLevel each build a bold, centred TextView from the reduce string, add it as a
 * child and run one AnimatorSet made from the small animator helpers: a scale pop with fade-in,
 * then a 600 px rise with random sideways drift, fade-out and a random final scale. Each label
 * removes itself when its set ends, so calls can overlap and labels stack. showBulletLevel reads
 * bulletLevel, so setBulletLevel has to be called before it.
 */
package com.dorvivik.tpblast.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorvivik.tpblast.R
import java.util.Random
import unnamed.DensityUtils
import unnamed.NumberFormatter

class ShowNumView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Multiplies the random sideways distance, so a label drifts left or right with equal odds.
     */
    private val signs = intArrayOf(-1, 1)
    /**
     * Tilt angles in degrees; each label snaps to one of these five, picked uniformly at random.
     */
    private val angs = floatArrayOf(-30f, -20f, 0f, 20f, 30f)

    /**
     * Kept as a string because showBulletLevel passes it straight to NumberFormatter.format.
     * The default is "1".
     */
    private var bulletLevel = "1"

    /**
     * Only affects later showBulletLevel calls; labels already on screen keep their text.
     */
    fun setBulletLevel(level: String) {
        bulletLevel = level
    }

    /**
     * Linear alpha tween; the delay lets the fade-out wait until the pop-in is over.
     */
    private fun fadeAnimator(
        target: View,
        fromAlpha: Float,
        toAlpha: Float,
        duration: Long,
        delay: Long
    ): ObjectAnimator {
        return ObjectAnimator.ofFloat(target, "alpha", fromAlpha, toAlpha).apply {
            interpolator = LinearInterpolator()
            startDelay = delay
            this.duration = duration
        }
    }

    /**
     * Gives only an end value, so it starts from the view's current rotation, which is 0 for a new
     * label; with duration 0 the tilt is applied at once. The lambda interpolator returns its
     * input, which makes it linear.
     */
    private fun rotateAnimator(target: View, duration: Long, delay: Long, toRotation: Float) =
        ObjectAnimator.ofFloat(target, "rotation", toRotation).apply {
            this.duration = duration
            startDelay = delay
            interpolator = TimeInterpolator { it }
        }

    /**
     * Float tween of any property by name, here scaleX and scaleY; the name has to match a float
     * setter on the view.
     */
    fun propertyAnimator(
        view: View,
        propertyName: String,
        fromValue: Float,
        toValue: Float,
        duration: Long,
        delay: Long
    ) =
        ObjectAnimator.ofFloat(
            view,
            propertyName,
            fromValue,
            toValue
        ).apply {
            interpolator = LinearInterpolator()
            startDelay = delay
            this.duration = duration
        }

    /**
     * The translate helpers share the linear, delayed shape of fadeAnimator; values are pixels
     * relative to the laid-out position.
     */
    private fun translateYAnimator(
        target: View,
        fromValue: Float,
        toValue: Float,
        duration: Long,
        delay: Long
    ) = ObjectAnimator.ofFloat(
        target,
        "translationY",
        fromValue,
        toValue
    ).apply {
        interpolator = LinearInterpolator()
        startDelay = delay
        this.duration = duration
    }

    private fun translateXAnimator(
        target: View,
        fromValue: Float,
        toValue: Float,
        duration: Long,
        delay: Long
    ) = ObjectAnimator.ofFloat(
        target,
        "translationX",
        fromValue,
        toValue
    ).apply {
        interpolator = LinearInterpolator()
        startDelay = delay
        this.duration = duration
    }

    fun setUsePropValue(value: Int) {
        val textView = TextView(context)
        val layoutParams = LayoutParams(DensityUtils.dpToPx(100f), DensityUtils.dpToPx(20f))
        layoutParams.gravity = Gravity.CENTER
        val random = Random()
        // With centre gravity, FrameLayout shifts the child by topMargin minus bottomMargin, so
        // the label starts 50 to 99 px below centre and differs between labels.
        layoutParams.topMargin = random.nextInt(50) + 100
        layoutParams.bottomMargin = 50
        textView.setTextColor(ContextCompat.getColor(context, R.color.white))
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            textView.resources.getDimensionPixelSize(R.dimen.message_tips_text_size).toFloat()
        )

        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        //设置字体颜色
        val bulletUsePropTxt = context.getString(R.string.reduce)
        // Replaces the white set above, so labels from this method show in yellow.
        textView.setTextColor(
            ContextCompat.getColor(
                textView.context,
                R.color.bullet_txt_yellow_color
            )
        )
        // value goes to NumberFormatter as its decimal string, and the result fills the single
        // argument of the reduce format.
        textView.text = String.format(bulletUsePropTxt, NumberFormatter.format(value.toString()))
        textView.layoutParams = layoutParams
        addView(textView)
        // All animators start together and startDelay builds the timeline: 0–400 ms scale from 2x
        // to 0.9x, fade in over the first 200 ms, 350–700 ms scale toward 1x, from 400 ms a 600 px
        // rise, an 800 ms fade-out and a scale toward 0x, 1x or 2x, and from 600 ms a sideways
        // drift of up to 199 px. The set ends at 1600 ms.
        AnimatorSet().apply {
            play(propertyAnimator(textView, "scaleX", 2f, 0.9f, 400, 0))
                .with(propertyAnimator(textView, "scaleY", 2f, 0.9f, 400, 0))
                .with(rotateAnimator(textView, 0, 0, angs[Random().nextInt(angs.size)]))
                .with(fadeAnimator(textView, 0f, 1f, 200, 0))
                .with(propertyAnimator(textView, "scaleX", 0.9f, 1f, 350, 350))
                .with(propertyAnimator(textView, "scaleY", 0.9f, 1f, 350, 350))
                .with(translateYAnimator(textView, 0f, -600f, 1000, 400))
                .with(translateXAnimator(textView, 0f, (Random().nextInt(200)) * signs[Random().nextInt(2)].toFloat(), 1000, 600))
                .with(fadeAnimator(textView, 1f, 0f, 800, 400))
                .with(propertyAnimator(textView, "scaleX", 1f, Random().nextInt(3).toFloat(), 1000, 400))
                .with(propertyAnimator(textView, "scaleY", 1f, Random().nextInt(3).toFloat(), 1000, 400))
            start()
            // The label stays attached until the whole set ends; removeViewInLayout detaches it
            // without requesting a new layout pass.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    removeViewInLayout(textView)
                }
            })
        }
    }

    /**
     * Uses the same animation as setUsePropValue, but the label is white, 80 dp wide, centred in
     * its box, uses the bullet_size_txt size and starts at a random horizontal offset.
     */
    fun showBulletLevel() {
        TextView(context).apply textView@{
            val layoutParams = LayoutParams(
                DensityUtils.dpToPx(80f),
                DensityUtils.dpToPx(20f)
            )
            layoutParams.gravity = Gravity.CENTER
            val random = Random()
            layoutParams.topMargin = random.nextInt(50) + 100
            layoutParams.bottomMargin = 50
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelSize(R.dimen.bullet_size_txt).toFloat()
            )

            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            gravity = Gravity.CENTER
            text = String.format(context.getString(R.string.reduce), NumberFormatter.format(bulletLevel))
            this.layoutParams = layoutParams
            // This runs before layout, while left is still 0, so x lands in translationX. For
            // example, 40 gives translationX 40, and the sideways animator below starts from that.
            x = (-100..100).random().toFloat()
            // Resolves to ShowNumView.addView because TextView has no addView; this is the label.
            addView(this)

            AnimatorSet().apply {
                play(propertyAnimator(this@textView, "scaleX", 2f, 0.9f, 400, 0))
                    .with(propertyAnimator(this@textView, "scaleY", 2f, 0.9f, 400, 0))
                    .with(rotateAnimator(this@textView, 0, 0, angs[Random().nextInt(angs.size)]))
                    .with(fadeAnimator(this@textView, 0f, 1f, 200, 0))
                    .with(propertyAnimator(this@textView, "scaleX", 0.9f, 1f, 350, 350))
                    .with(propertyAnimator(this@textView, "scaleY", 0.9f, 1f, 350, 350))
                    .with(translateYAnimator(this@textView, 0f, -600f, 1000, 400))
                    .with(translateXAnimator(this@textView, translationX, translationX + (Random().nextInt(200)) * signs[Random().nextInt(2)].toFloat(), 1000, 600))
                    .with(fadeAnimator(this@textView, 1f, 0f, 800, 400))
                    .with(propertyAnimator(this@textView, "scaleX", 1f, Random().nextInt(3).toFloat(), 1000, 400))
                    .with(propertyAnimator(this@textView, "scaleY", 1f, Random().nextInt(3).toFloat(), 1000, 400))
                start()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // this@textView names the label, because plain this here is the
                        // AnimatorSet.
                        removeViewInLayout(this@textView)
                    }
                })
            }
        }
    }
}
