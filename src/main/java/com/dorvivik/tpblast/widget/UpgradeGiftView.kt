/*
 * Shows an upgrade gift entry with two states that follow the user's sign status in
 * AppPreferences. When signed, an animation group is shown; otherwise a countdown group runs and
 * can switch to the animation group through LottieShowAction. Root clicks go to
 * UpgradeGiftClickListener, which is handed the binding and this view. The callback from
 * setClickListener can be read from outside only through the companion getClickListener.
 */
package com.dorvivik.tpblast.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.dorvivik.tpblast.databinding.LayoutUpgradeGiftBinding
import unnamed.AppPreferences.INSTANCE as AppPreferences
import unnamed.CommonProductUtils
import unnamed.UpgradeGiftClickListener
import unnamed.ViewBindingDelegate

class UpgradeGiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutUpgradeGiftBinding
        by ViewBindingDelegate(LayoutUpgradeGiftBinding::class.java, LayoutInflater.from(getContext()))
    /**
     * Read only through the companion getClickListener, which takes the view itself.
     */
    private var clickListener: ((Int) -> Unit)? = null

    init {
        initClickListener()
    }

    private fun initClickListener() {
        val root = binding.root
        // 点击间隔 1000ms
        root.setOnClickListener(UpgradeGiftClickListener(root, 1000L, binding, this))
    }

    /**
     * A disabled root does not fire its click listener on touch.
     */
    fun setViewEnabled(status: Boolean) {
        binding.root.isEnabled = status
    }

    /**
     * 更新View的VisibilityView状态
     */
    fun updateVisibility(status: Boolean) {
        // Showing the box leaves the other groups as they are. Hiding it makes exactly one of them
        // visible: with sign status true, the animation group shows and the countdown hides.
        binding.mUpgradeBox.isVisible = status
        if (!status) {
            val signStatus = AppPreferences.getUserSignStatus()
            binding.lottieViewGroup.isVisible = signStatus
            binding.countdownGroup.isVisible = !signStatus
        }
    }

    /**
     * 设置回调
     */
    fun setClickListener(listener: (Int) -> Unit) {
        this.clickListener = listener
    }

    /**
     * 获取签到状态以设置Visibility状态
     */
    fun setCountDownTimeStatus(owner: LifecycleOwner) {
        binding.run {
            // return leaves setCountDownTimeStatus itself, since run is inline, so no visibility
            // changes in that case.
            if (CommonProductUtils.isLiu()) return
            val signStatus = AppPreferences.getUserSignStatus()
            mUpgradeBox.isVisible = false
            lottieViewGroup.isVisible = signStatus
            countdownGroup.isVisible = !signStatus
            if (!signStatus) {
                // The stored time is multiplied by 1000 and added to now, so it is treated as
                // seconds: 90 ends the countdown 90000 ms from now.
                countDownView.start(
                    owner,
                    System.currentTimeMillis() + 1000L * AppPreferences.getUserSignStatusTime(),
                    LottieShowAction(this)
                )
            }
        }
    }

    /**
     * A nested class that holds only the binding; invoking it hides the countdown and shows the
     * animation group.
     */
    class LottieShowAction(private val binding: LayoutUpgradeGiftBinding) : () -> Unit {
        override fun invoke() {
            showLottieView()
        }

        fun showLottieView() {
            binding.run {
                lottieViewGroup.isVisible = true
                countdownGroup.isVisible = false
            }
        }
    }

    companion object {
        /**
         * JvmStatic lets Java call UpgradeGiftView.getClickListener(view) directly.
         */
        @JvmStatic
        fun getClickListener(view: UpgradeGiftView) = view.clickListener
    }
}
