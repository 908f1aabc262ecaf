/*
 * Shows a prize wheel built from a LuckyDrawBean and runs an 11-second cooldown after each prize.
 * loadWheelData stores num and count from the bean, builds the wheel and sets the first button
 * state. A caller then drives spinTo, which rotates the wheel and hands off to onRewardResult when
 * rotation ends. onRewardResult bumps num and starts the countdown; when the countdown ends,
 * updateCountText re-enables the controls only while num differs from count. Clicking the enabled
 * action prepares an ad, whose reward calls the listener set by setOnFinishListener. spinTo,
 * startCountdown, updateCountText and showLoading all set the enabled state, so whichever runs
 * last decides it.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.base.bean.luckydraw.LuckyDrawBean
import com.dorvivik.tpblast.base.bean.luckydraw.LuckyDrawInfo
import com.dorvivik.tpblast.base.bean.luckydraw.LuckyDrawReward
import com.dorvivik.tpblast.databinding.DialogLuckyDrawBinding
import com.dorvivik.tpblast.widget.luckyDraw.WheelSurfView

class LuckyDrawDialog(private val mContext: Context, private val luckyDrawBean: LuckyDrawBean?) : BaseDialog(mContext) {
    private val binding by ViewBindingDialogDelegate(DialogLuckyDrawBinding::class.java)
    /**
     * Lazily created; it counts 11 down to 0, and startCountdown gives it an 11000 ms duration, so
     * the value drops about once per second.
     */
    private val countdown by lazy { ValueAnimator.ofInt(11, 0) }
    /**
     * Set by setOnFinishListener and invoked from the ad's onReward callback in bindClicks; while
     * null, a reward does nothing here.
     */
    private var onAdRewarded: (() -> Unit)? = null
    private val colors = ArrayList<Int>()
    private val bitmaps = ArrayList<Bitmap>()
    /**
     * num and count stay -1 until loadWheelData gets a non-null bean; onRewardResult increments
     * num and passes both values to startCountdown.
     */
    private var num = -1
    private var count = -1
    private val rotateAnimation: Animation = AnimationUtils.loadAnimation(mContext, R.anim.lucky_draw_rotate)
    /**
     * Restarted on the action view by every updateCountText call, each time with a 500 ms start
     * offset.
     */
    private val flashAnimation: Animation = AnimationUtils.loadAnimation(mContext, R.anim.lucky_draw_rotate)

    fun setOnFinishListener(listener: () -> Unit) {
        onAdRewarded = listener
    }

    /**
     * Disables all three controls so no second draw can start mid-spin, rotates the wheel to
     * index, and registers a listener that runs onRewardResult with this item and info.
     */
    fun spinTo(index: Int, item: LuckyDrawReward, info: LuckyDrawInfo?) {
        with(binding) {
            mLuckyDrawAction.isEnabled = false
            mActionBtnTv.isEnabled = false
            mActionBtnIv.isEnabled = false
            wheelView.startRotate(index)
            wheelView.setRotateListener {
                onRewardResult(item, info)
            }
        }
    }

    override fun setupWindow() {
        // When a navigation bar is present, its height is added to the screen height; for example,
        // 2000 + 120 gives 2120.
        val windowHeight =
            if (ScreenUtils.hasNavigationBar(mContext)) {
                ScreenUtils.getScreenHeight(mContext) + ScreenUtils.getNavigationBarHeight(mContext)
            } else {
                ScreenUtils.getScreenHeight(mContext)
            }
        with(window) {
            // 设置宽度，例如全屏宽度
            this?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (windowHeight == 0) {
                    ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    windowHeight
                }
            )
            val params = this?.attributes
            // 设置背景透明度（dimAmount 范围：0.0 - 1.0）
            params?.dimAmount = 0.0f
            this?.attributes = params
        }
    }

    override fun setupViews() {
        loadWheelData(luckyDrawBean)
        bindClicks()
    }

    override fun dismiss() {
        if (binding.mLoading.isVisible) {
            showLoading(false)
        }
        // Cancelling a started ValueAnimator also delivers onAnimationEnd, so the countdown's
        // listener runs updateCountText before the dialog is dismissed.
        countdown.cancel()
        super.dismiss()
    }

    /**
     * Writes the count text from total and current, then enables the controls only once the
     * countdown has stopped and current differs from total. For example, after the countdown ends,
     * 2 of 5 enables them while 5 of 5 leaves them disabled. While the countdown is still running,
     * the loading view is left as it is.
     */
    fun updateCountText(current: Int, total: Int) {
        with(binding) {
            mActionBtnTv.text = mContext.getString(R.string.lucky_draw_tv).format(total, current)
            val gone = current == total
            // Buttons stay disabled while the countdown is still running
            var enabled = false
            if (!countdown.isRunning) {
                showLoading(false)
                enabled = !gone
            }
            mLuckyDrawAction.isEnabled = enabled
            mActionBtnTv.isEnabled = enabled
            mActionBtnIv.isEnabled = enabled
            flashAnimation.startOffset = 500
            mLuckyDrawAction.startAnimation(flashAnimation)
        }
    }


    /**
     * Disables the controls and counts 11 down to 0 over 11 s with linear timing, writing the
     * seconds left into the button text; current and total are captured so the end listener
     * restores the count text with them.
     */
    @SuppressLint("SetTextI18n")
    fun startCountdown(current: Int, total: Int) {
        with(binding) {
            mLuckyDrawAction.isEnabled = false
            mActionBtnTv.isEnabled = false
            mActionBtnIv.isEnabled = false
            countdown.duration = 11000
            countdown.applyDurationScale(context.contentResolver)
            countdown.interpolator = TimeInterpolator { it }  // 保持线性插值
            // The listeners of an earlier call go first, so only this call's counts are shown.
            countdown.removeAllUpdateListeners()
            countdown.removeAllListeners()
            countdown.addUpdateListener { animator ->
                mActionBtnTv.text = "   ${animator.animatedValue as Int}s  "
            }
            countdown.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    updateCountText(current, total)
                }
            })
            countdown.start()
        }
    }

    /**
     * Runs when the wheel stops. It increments num, starts the cooldown with the new value, tells
     * the tracker whether draws remain, shows the success dialog and flushes the tracker. For
     * example, num 2 and count 3 give num 3 and setDrawsLeft(false), and after 11 s
     * updateCountText(3, 3) keeps the controls disabled.
     */
    fun onRewardResult(item: LuckyDrawReward, info: LuckyDrawInfo?) {
        ++num
        startCountdown(num, count)
        LuckyDrawTracker.setDrawsLeft(num != count)
        LuckyDrawSuccessDialog(mContext, info, null, null).show()
        val itemId = item.itemId
        // Prizes with item ids 1 through 3 mark every prop (-1) as changed; flush() posts it.
        if (itemId in 1..3) {
            LuckyDrawTracker.markPropChanged(-1)
        }
        LuckyDrawTracker.flush()
    }


    /**
     * Adds six entries of one color to match the six bitmaps from loadBitmaps, while the number of
     * texts follows bean.items.
     */
    private fun fillColors() {
        colors.clear()
        for (i in 0 until 6) {
            colors.add(ContextCompat.getColor(context, R.color.color_64968D))
        }
    }


    /**
     * A null bean changes nothing, leaving num and count at -1. Otherwise each item becomes a
     * slice label such as " +5" for an item num of 5. On a first call the countdown hasn't
     * started, so updateCountText enables the controls unless num equals count.
     */
    fun loadWheelData(bean: LuckyDrawBean?) {
        with(binding) {
            bean?.let {
                val texts = ArrayList<String>()
                count = it.count
                num = it.num
                for (item in it.items) {
                    texts.add(" +${item.num}")
                }
                fillColors()
                loadBitmaps()
                setupWheel(colors.toTypedArray(), texts.toTypedArray(), bitmaps)
                mLuckyDrawAction.visible()
                wheelView.startAnimation(rotateAnimation)
                updateCountText(it.num, it.count)
            }
        }
    }

    /**
     * Clears the list and decodes the same six drawables again on each call, always in this order.
     */
    private fun loadBitmaps() {
        bitmaps.clear()
        bitmaps.add(BitmapFactory.decodeResource(context.resources, R.drawable.png_pipe1))
        bitmaps.add(BitmapFactory.decodeResource(context.resources, R.drawable.png_pipe2))
        bitmaps.add(BitmapFactory.decodeResource(context.resources, R.drawable.png_pipe3))
        bitmaps.add(BitmapFactory.decodeResource(context.resources, R.drawable.png_cloud_1))
        bitmaps.add(BitmapFactory.decodeResource(context.resources, R.drawable.png_cloud_2))
        bitmaps.add(BitmapFactory.decodeResource(context.resources, R.drawable.ic_question))
    }

    private fun bindClicks() {
        with(binding) {
            btnClose.setOnClickListener { dismiss() }
            mLuckyDrawAction.setOnClickListener {
                // A disabled action view shows the out-of-time toast instead of preparing an ad.
                if (!it.isEnabled) {
                    ToastUtils.show(context.getString(R.string.lucky_wheel_out_of_time))
                    return@setOnClickListener
                }
                (mContext as Activity).prepareAd(
                    onReward = { onAdRewarded?.invoke() }
                )
            }
        }
    }

    private fun setupWheel(luckyColors: Array<Int>, luckyTexts: Array<String>, bitmaps: ArrayList<Bitmap>) {
        // The builder gets icons from WheelSurfView.prepareBitmaps rather than the raw bitmaps,
        // and the slice count comes from the number of texts.
        val roundedBitmaps: List<Bitmap> = WheelSurfView.prepareBitmaps(bitmaps)
        val config =
            WheelSurfView.Builder()
                .setColors(luckyColors)
                .setTexts(luckyTexts)
                .setIcons(roundedBitmaps)
                .setType(1)
                .setTextColor(ContextCompat.getColor(context, R.color.white))
                .setTypeNum(luckyTexts.size)
                .setTextSize(DensityUtils.dpToPx(17f))
                .build()
        binding.wheelView.setConfig(config)
    }

    /**
     * While show is true, the loading view replaces the button icon and text and the action is
     * disabled; false restores them and enables the action.
     */
    fun showLoading(show: Boolean) {
        with(binding) {
            mLoading.isVisible = show
            mActionBtnIv.isVisible = !show
            mActionBtnTv.isVisible = !show
            mLuckyDrawAction.isEnabled = !show
        }
    }
}
