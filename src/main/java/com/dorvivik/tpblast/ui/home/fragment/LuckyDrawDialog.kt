/*
 * Shows a prize-wheel dialog built from the LuckyDrawBean stored in its arguments, with one wheel
 * label per bean item. A click on the draw button passes DrawAction to prepareAd; when that action
 * runs, it shows the loading state and asks the view model for a reward. The rewards observer
 * finds the matching wheel slot, saves the new diamond and gold balances and spins the wheel. When
 * the spin ends, the draw count goes up, a shared countdown starts and a success dialog appears.
 * The countdown listeners keep the button locked until the countdown finishes, and drawNum and
 * totalCount decide whether it is then re-enabled; errors open a retry dialog that repeats the
 * reward request.
 */
package com.dorvivik.tpblast.ui.home.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Checkable
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.base.bean.luckydraw.LuckyDrawBean
import com.dorvivik.tpblast.base.bean.luckydraw.LuckyDrawInfo
import com.dorvivik.tpblast.base.dialog.BaseDialogFragment
import com.dorvivik.tpblast.databinding.DialogLuckyDrawBinding
import com.dorvivik.tpblast.ui.dialog.NetworkErrorDialog
import com.dorvivik.tpblast.ui.home.viewmodel.LuckyDrawViewModel
import com.dorvivik.tpblast.widget.countdowntime.LifeCountdownTimer
import com.dorvivik.tpblast.widget.luckyDraw.WheelSurfView
import java.util.ArrayList
import unnamed.ActivityStackManager
import unnamed.ShareEvents
import unnamed.ClickFeedback
import unnamed.CountdownManager
import unnamed.DensityUtils
import unnamed.ErrorState
import unnamed.FragmentBindingDelegate
import unnamed.LuckyDrawSuccessDialog
import unnamed.LuckyDrawTracker
import unnamed.UserSessionStore
import unnamed.getLastClickTime
import unnamed.setLastClickTime
import unnamed.prepareAd
import unnamed.visible

class LuckyDrawDialog : BaseDialogFragment() {
    private lateinit var mViewModel: LuckyDrawViewModel

    private val binding by FragmentBindingDelegate(DialogLuckyDrawBinding::class.java, this)
    /**
     * Read lazily from the key that newInstance writes; if the arguments are missing this is null,
     * so bindBean draws nothing and the rewards observer ignores every award.
     */
    private val bean by lazy { arguments?.getParcelable<LuckyDrawBean>("PARAM_BEAN") }

    /**
     * Both lists are cleared and refilled with six entries each by fillColors and loadBitmaps
     * whenever a bean is bound.
     */
    private val colors = ArrayList<Int>()
    private val bitmaps = ArrayList<Bitmap>()
    /**
     * Draws already used (from bean.num) and draws allowed (from bean.count); both stay -1 until a
     * bean is bound. The button is enabled only while they differ.
     */
    private var drawNum = -1
    private var totalCount = -1

    override fun dismiss() {
        // Hides the loading indicator and shows the button icon and text again before closing, if
        // a request was still pending.
        if (binding.mLoading.isVisible) {
            setLoading(false)
        }
        super.dismiss()
    }

    override fun getRootView(): View = binding.root

    override fun setupViews(savedInstanceState: Bundle?) {
        bindBean(bean)
        bindClickListeners()
        observeWheel()
    }

    override fun initViewModel() {
        mViewModel = createViewModel(LuckyDrawViewModel::class.java)
    }

    override fun observeData() {
        // Loading is hidden first, even when no item matches the award; in that case target stays
        // -1 and nothing is saved or spun.
        mViewModel.rewards.observe(viewLifecycleOwner) { award ->
            setLoading(false)
            bean?.items?.let { items ->
                var target = -1
                items.forEachIndexed { index, item ->
                    if (item.itemId == award.itemId) {
                        // With 6 items, index 0 maps to 1 and index 2 maps to 6 + 1 - 2 = 5. If
                        // several items share the awarded id, the last index wins here while find
                        // below returns the first.
                        target = computeTargetIndex(index, items.count())
                    }
                }
                if (target != -1) {
                    val result = items.find { item -> item.itemId == award.itemId }
                    UserSessionStore.saveDiamondAndGold(award.diamondNum, award.goldNum)
                    ShareEvents.refreshUserInfo()
                    spinToItem(target, result)
                    // Awards with item ids 1 to 3 also call markPropChanged with -1.
                    if (award.itemId in 1..3) {
                        LuckyDrawTracker.markPropChanged(-1)
                    }
                }
            }
        }

        mViewModel.liveData.observe(viewLifecycleOwner) { error ->
            setLoading(false)
            // The dialog's left button carries the retry text, and its click reruns the reward
            // request through ErrorRetryAction.
            val dialog = NetworkErrorDialog.newInstance(error.code, error.message, getString(R.string.common_retry)).apply {
                setOnLeftClickListener(ErrorRetryAction(this@LuckyDrawDialog, error))
            }
            // A freshly created fragment has no activity yet, so this normally falls back to the
            // top activity of the stack; if that is not a FragmentActivity, no error dialog is
            // shown.
            val ctx = dialog.activity
                ?: (ActivityStackManager.instance.currentActivity as? FragmentActivity)
            ctx?.let { act -> dialog.show(act.supportFragmentManager, "NetworkErrorDialog") }
        }
    }

    private fun updateActionButton(drawn: Int, total: Int) {
        // The format receives total first and drawn second, so the string resource must use that
        // order. For example, count 3 and num 3 disables the button.
        binding.mActionBtnTv.text = String.format(getString(R.string.lucky_draw_tv), total, drawn)
        val shouldEnable = drawn != total
        binding.mLuckyDrawAction.apply {
            isEnabled = shouldEnable
            binding.mActionBtnTv.isEnabled = shouldEnable
            binding.mActionBtnIv.isEnabled = shouldEnable
            // The rotate animation starts after a 500 ms offset.
            startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.lucky_draw_rotate).apply {
                startOffset = 500
            })
        }
    }

    private fun showRewardDialog(result: LuckyDrawInfo?) {
        // drawNum is only raised after the wheel stops, so the countdown finish listener compares
        // the updated value with totalCount.
        drawNum++
        CountdownManager.instance.startCountdown(LifeCountdownTimer(ProcessLifecycleOwner.get(), 100))
        // Reports true while draws remain after this one.
        LuckyDrawTracker.setDrawsLeft(drawNum != totalCount)
        val activity = ActivityStackManager.instance.currentActivity
        activity?.let {
            LuckyDrawSuccessDialog(it, result, null, null).show()
        }
    }

    // Wheel position to rotate to for the item at the given index
    private fun computeTargetIndex(index: Int, size: Int): Int =
        if (index == 0) 1 else size + 1 - index


    /**
     * These listeners are set on the CountdownManager singleton. A tick keeps the draw button
     * disabled and shows the remaining time. Finish applies the same enable rule and label as
     * updateActionButton.
     */
    private fun observeWheel() {
        binding.apply {
            val manager = CountdownManager.instance
            manager.setOnTickListener { remainingTime ->
                if (!isAdded) {
                    return@setOnTickListener
                }
                mLuckyDrawAction.isEnabled = false
                mActionBtnTv.isEnabled = false
                mActionBtnIv.isEnabled = false
                mActionBtnTv.text = "   ${remainingTime}s  "
            }
            manager.setOnFinishListener { _ ->
                if (!isAdded) {
                    return@setOnFinishListener
                }
                val shouldEnable = drawNum != totalCount
                mLuckyDrawAction.isEnabled = shouldEnable
                mActionBtnTv.isEnabled = shouldEnable
                mActionBtnIv.isEnabled = shouldEnable
                mActionBtnTv.text = String.format(getString(R.string.lucky_draw_tv), totalCount, drawNum)
            }
        }
    }


    private fun fillColors() {
        colors.clear()
        // Six white segments, one per entry in the fixed bitmap list.
        repeat(6) { colors.add(ContextCompat.getColor(requireContext(), R.color.white)) }
    }

    private fun bindBean(data: LuckyDrawBean?) {
        binding.apply {
            data?.let {
                val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.lucky_draw_rotate)
                val items = arrayListOf<String>().apply {
                    // Counts are stored here before the wheel and button are built, and each item
                    // becomes a " +num" label.
                    totalCount = it.count
                    drawNum = it.num
                    it.items.forEach { add(" +${it.num}") }
                }
                fillColors()
                loadBitmaps()
                // The color list is copied into an array, while the bitmap list is passed as the
                // field itself.
                setupWheel(colors.toTypedArray(), items.toTypedArray(), bitmaps)
                mLuckyDrawAction.visible()
                wheelView.startAnimation(anim)
                updateActionButton(it.num, it.count)
            }
        }
    }

    private fun loadBitmaps() {
        bitmaps.clear()
        bitmaps.add(BitmapFactory.decodeResource(requireContext().resources, R.drawable.png_pipe1))
        bitmaps.add(BitmapFactory.decodeResource(requireContext().resources, R.drawable.png_pipe2))
        bitmaps.add(BitmapFactory.decodeResource(requireContext().resources, R.drawable.png_pipe3))
        bitmaps.add(BitmapFactory.decodeResource(requireContext().resources, R.drawable.png_cloud_1))
        bitmaps.add(BitmapFactory.decodeResource(requireContext().resources, R.drawable.png_cloud_2))
        // The six icons always come in this fixed order, whatever the bean's items are.
        bitmaps.add(BitmapFactory.decodeResource(requireContext().resources, R.drawable.ic_question))
    }

    private fun setupWheel(colors: Array<Int>, items: Array<String>, bitmaps: ArrayList<Bitmap>) {
        val drawableArray = WheelSurfView.prepareBitmaps(bitmaps)
        val config = WheelSurfView.Builder()
            .setColors(colors)
            .setTexts(items)
            .setIcons(drawableArray)
            .setType(1)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.color1F3751))
            .setTypeNum(items.size)
            .setTextSize(DensityUtils.dpToPx(17f))
            .build()
        binding.wheelView.setConfig(config)
    }

    /**
     * Turning loading off re-enables the action button regardless of how many draws remain.
     */
    private fun setLoading(show: Boolean) {
        binding.apply {
            mLoading.isVisible = show
            mActionBtnIv.isVisible = !show
            mActionBtnTv.isVisible = !show
            mLuckyDrawAction.isEnabled = !show
        }
    }

    private fun spinToItem(target: Int, result: LuckyDrawInfo?) {
        binding.apply {
            // The button stays disabled through the spin and the countdown that follows; only the
            // countdown finish listener can re-enable it.
            mLuckyDrawAction.isEnabled = false
            mActionBtnTv.isEnabled = false
            mActionBtnIv.isEnabled = false
            wheelView.startRotate(target)
            // When rotation completes, the callback shows the reward and starts the countdown.
            wheelView.setRotateListener {
                showRewardDialog(result)
            }
        }
    }


    private fun bindClickListeners() {
        binding.apply {
            // Clicks within 1 second of the last handled one are ignored
            btnClose.setOnClickListener {
                ClickFeedback.perform()
                val currentTime = System.currentTimeMillis()
                // Views that implement Checkable bypass the one-second gap check.
                if (currentTime - btnClose.getLastClickTime() > 1000L || btnClose is Checkable) {
                    btnClose.setLastClickTime(currentTime)
                    dismiss()
                }
            }
            mLuckyDrawAction.setOnClickListener {
                ClickFeedback.perform()
                val currentTime = System.currentTimeMillis()
                if (currentTime - mLuckyDrawAction.getLastClickTime() > 1000L || mLuckyDrawAction is Checkable) {
                    mLuckyDrawAction.setLastClickTime(currentTime)
                    // DrawAction is handed to prepareAd, which controls when the reward request
                    // actually runs.
                    requireActivity().prepareAd(DrawAction(this@LuckyDrawDialog))
                }
            }
        }
    }

    companion object {
        /**
         * Stores the bean under the same key that the lazy bean property reads.
         */
        fun newInstance(bean: LuckyDrawBean): LuckyDrawDialog {
            return LuckyDrawDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("PARAM_BEAN", bean)
                }
            }
        }
    }

    /**
     * Implements Function0 so it can be passed wherever a () -> Unit callback is expected.
     */
    class DrawAction(private val dialog: LuckyDrawDialog) : Function0<Unit> {
        override fun invoke() {
            dialog.setLoading(true)
            // A new draw and a retry after an error both ask for the next reward.
            dialog.mViewModel.loadRewards()
        }
    }

    /**
     * Runs the same loading-and-request steps as DrawAction, so a retry asks for a new reward.
     */
    class ErrorRetryAction(private val dialog: LuckyDrawDialog, private val error: ErrorState) : Function0<Unit> {
        override fun invoke() {
            dialog.setLoading(true)
            dialog.mViewModel.loadRewards()
        }
    }
}
