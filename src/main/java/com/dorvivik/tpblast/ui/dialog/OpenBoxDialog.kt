/*
 * Plays a box-opening animation, then reveals the OpenBoxReward passed in the arguments. initData
 * loads two copies of the reveal animation. showReward then picks the animation assets by a stored
 * box type, sets the prize image and amount, and starts playback. When playback ends,
 * ItemRevealAnimatorListener swaps the box for the reward views and animates them and the button.
 * The end of revealAnimation then lets NumberScrollAnimationListener scroll the gold and diamond
 * counters. Dismissing runs the listener, cancels playback and closes the dialog.
 */
package com.dorvivik.tpblast.ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.gl.baselibrary.base.dialog.BaseDialogFragment
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.base.bean.box.OpenBoxReward
import com.dorvivik.tpblast.databinding.DialogOpenBoxBinding
import unnamed.AppPreferences.INSTANCE as AppPreferences
import unnamed.ScreenUtils
import unnamed.FragmentBindingDelegate

class OpenBoxDialog : BaseDialogFragment() {

    private val binding by FragmentBindingDelegate(DialogOpenBoxBinding::class.java, this)

    private lateinit var revealAnimation: Animation

    private lateinit var buttonAnimation: Animation

    /**
     * The reward is read once from the arguments. It is null if the bundle or the key is missing,
     * in which case showReward skips all prize setup but still plays the animation.
     */
    private val reward: OpenBoxReward? by lazy {
        arguments?.getParcelable("SUCCESS_ITEM_INFO")
    }

    /**
     * The callback is stored by setListener and invoked in dismiss.
     */
    private var listener: (() -> Unit)? = null

    companion object Factory {

        fun newInstance(reward: OpenBoxReward) = OpenBoxDialog().apply {
            val bundle = Bundle()
            bundle.putParcelable("SUCCESS_ITEM_INFO", reward)
            arguments = bundle
        }
    }

    override fun setupDialog() {
        val win = requireDialog().window
        win?.decorView?.setPadding(0, 0, 0, 0)
        var height = if (ScreenUtils.hasNavigationBar(requireContext())) {
            ScreenUtils.getScreenHeight(requireContext()) + ScreenUtils.getNavigationBarHeight(requireContext())
        } else {
            ScreenUtils.getScreenHeight(requireContext())
        }
        // MATCH_PARENT fills the width; the height is the screen plus the navigation bar, or full
        // height when that sum is 0.
        win?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, if (height == 0) WindowManager.LayoutParams.MATCH_PARENT else height)
        val params = win?.attributes
        // A dimAmount of 0 removes the dimming behind the dialog window. The attributes must be
        // written back to the window for the change to apply.
        params?.dimAmount = 0f
        win?.attributes = params
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        revealAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.animation_open_view)
        // Two instances of the same resource, so the 500 ms start offset set on buttonAnimation does
        // not delay the views driven by revealAnimation.
        buttonAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.animation_open_view)
        showReward()
        bindListeners()
    }

    override fun createView(): RelativeLayout {
        return binding.root
    }

    private fun bindListeners() {
        // Routes through the overridden dismiss, so the listener runs and playback is cancelled.
        binding.mOpenGiftBtn.setOnClickListener { dismiss() }

        binding.openAnimation.addAnimatorListener(ItemRevealAnimatorListener(binding, this))

        // The counters scroll only after revealAnimation ends, so the numbers change once the reward
        // views have appeared.
        revealAnimation.setAnimationListener(NumberScrollAnimationListener(binding, this))
    }

    /** Scrolls the gold and diamond counters once the reveal animation ends. */
    private class NumberScrollAnimationListener(
        private val binding: DialogOpenBoxBinding,
        private val dialog: OpenBoxDialog
    ) : Animation.AnimationListener {

        override fun onAnimationStart(animation: Animation) {}

        override fun onAnimationEnd(animation: Animation) {
            binding.mGoldNumTv.setPrefixString("  +")
            // The amounts reach the counter widgets as strings, each set right after its prefix.
            binding.mGoldNumTv.setNumber(dialog.reward?.addGold.toString())
            binding.mDiamondNum.setPrefixString(" +")
            binding.mDiamondNum.setNumber(dialog.reward?.addDiamondNum.toString())
        }

        override fun onAnimationRepeat(animation: Animation) {}
    }

    /** Reveals the reward views when the box animation ends. */
    private class ItemRevealAnimatorListener(
        private val binding: DialogOpenBoxBinding,
        private val dialog: OpenBoxDialog
    ) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            // The box gives way to the rewards it held.
            binding.openAnimation.isVisible = false
            binding.mPropContentGroup.isVisible = true
            binding.boxBackground.startAnimation(dialog.revealAnimation)
            binding.resultImage.startAnimation(dialog.revealAnimation)
            binding.mPropNumTv.startAnimation(dialog.revealAnimation)
            binding.mDiamondNum.startAnimation(dialog.revealAnimation)
            binding.boxImage.startAnimation(dialog.revealAnimation)
            // A null reward also compares as not equal to 0, so it shows the gold group. With
            // addGold 50 the group appears and animates; with addGold 0 it is hidden and its views
            // are never animated.
            if (dialog.reward?.addGold != 0) {
                binding.mGoldNumGroup.isVisible = true
                binding.mGoldNumTv.startAnimation(dialog.revealAnimation)
                binding.coinImage.startAnimation(dialog.revealAnimation)
            } else {
                binding.mGoldNumGroup.isVisible = false
            }
            // The offset is set just before start, so the button appears 500 ms after the reward
            // views begin their reveal.
            dialog.buttonAnimation.startOffset = 500
            binding.mOpenGiftBtn.isVisible = true
            binding.mOpenGiftBtn.startAnimation(dialog.buttonAnimation)
            super.onAnimationEnd(animation)
        }
    }

    private fun showReward() {
        // The local copy lets the compiler smart-cast the lazy property to non-null inside the
        // branch.
        val reward = reward
        if (reward != null) {
            // Box type 1 selects one asset folder and data file, and any other stored value
            // selects the other. The data file and image folder must come from the same set.
            if (AppPreferences.progressBoxType == 1) {
                binding.openAnimation.setAnimation("acquireboxcom/data.json")
                binding.openAnimation.setImageAssetsFolder("acquireboxcom/images")
            } else {
                binding.openAnimation.setAnimation("acquireboxsp/data.json")
                binding.openAnimation.setImageAssetsFolder("acquireboxsp/images")
            }
            // propIds 1 to 3 each pick a prize image. Any other id hides the amount text, although
            // the text is still assigned below.
            when (reward.propId) {
                1 -> {
                    binding.resultImage.setImageResource(R.drawable.gold)
                }

                2 -> {
                    binding.resultImage.setImageResource(R.drawable.diamond)
                }

                3 -> {
                    binding.resultImage.setImageResource(R.drawable.coin)
                }

                else -> {
                    binding.mPropNumTv.isVisible = false
                }
            }
            // For example, getNum 20 displays as two spaces followed by +20.
            binding.mPropNumTv.text = "  +" + reward.getNum
        }
        // Playback starts even when the reward is null, and its end drives the reveal listener.
        binding.openAnimation.playAnimation()
    }

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun dismiss() {
        // The listener runs on every dismiss call, before the animation is cancelled and the
        // dialog is removed.
        listener?.invoke()
        binding.openAnimation.cancelAnimation()
        super.dismiss()
    }
}
