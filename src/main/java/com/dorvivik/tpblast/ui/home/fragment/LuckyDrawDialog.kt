package com.dorvivik.tpblast.ui.home.fragment

import android.animation.ValueAnimator
import android.content.Context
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
import unnamed.ClickFeedback
import unnamed.CountdownManager
import unnamed.DensityUtils
import unnamed.FragmentBindingDelegate
import unnamed.LiveDataBus
import unnamed.LuckyDrawResultDialog
import unnamed.RequestError
import unnamed.RotateListener
import unnamed.UserManager
import unnamed.getLastClickTime
import unnamed.setLastClickTime
import unnamed.runAction
import unnamed.visible

class LuckyDrawDialog : BaseDialogFragment() {
    private lateinit var mViewModel: LuckyDrawViewModel

    private val bindingDelegate = FragmentBindingDelegate(DialogLuckyDrawBinding::class.java, this)
    /**
     * This is null when the argument is missing, and bindBean then leaves the wheel and action
     * button unset.
     */
    private val beanDelegate = lazy { arguments?.getParcelable<LuckyDrawBean>("PARAM_BEAN") }

    private val binding by bindingDelegate
    private val bean by beanDelegate

    private val colors = ArrayList<Int>()
    private val bitmaps = ArrayList<Bitmap>()
    private var drawNum = -1
    private var totalCount = -1

    /**
     * The loading state is cleared first so the action button views are visible again before
     * dismissing.
     */
    override fun dismiss() {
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
        mViewModel.rewardLiveData.observe(viewLifecycleOwner) { award ->
            setLoading(false)
            bean?.items?.let { items ->
                var target = -1
                items.forEachIndexed { index, item ->
                    if (item.itemId == award.itemId) {
                        // For a six-item wheel, index 0 maps to 1, index 1 to 6 and index 2 to 5
                        // (6 + 1 - 2). If an itemId repeats, the last matching index wins.
                        target = computeTargetIndex(index, items.count())
                    }
                }
                // When the awarded itemId is not on the wheel, the target stays -1, so there is no
                // balance update, no spin and no result dialog. Only the loading state is cleared.
                if (target != -1) {
                    val result = items.find { item -> item.itemId == award.itemId }
                    // The balance and asset refresh are posted before the spin starts, so other
                    // screens can show the new amounts while the wheel is still turning.
                    UserManager.updateBalance(award.diamondNum, award.goldNum)
                    LiveDataBus.instance.assetsRefresh.postValue(Unit)
                    spinToItem(target, result)
                    if (award.itemId in 1..3) {
                        LiveDataBus.instance.rewardRefresh.postValue(-1)
                    }
                }
            }
        }

        mViewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            setLoading(false)
            val dialog = NetworkErrorDialog.newInstance(error.errorCode, error.errorMessage, getString(R.string.common_retry)).apply {
                setLeftListener(ErrorRetryAction(this@LuckyDrawDialog, error))
            }
            // A dialog just built by newInstance is not attached yet, so its activity is null and
            // the current activity from the stack is used. If neither is available, no error
            // dialog is shown.
            val ctx = dialog.activity
                ?: (ActivityStackManager.instance.currentActivity as? FragmentActivity)
            ctx?.let { act -> dialog.show(act.supportFragmentManager, "NetworkErrorDialog") }
        }
    }

    private fun updateActionButton(drawn: Int, total: Int) {
        binding.mActionBtnTv.text = String.format(getString(R.string.lucky_draw_tv), total, drawn)
        // The button is disabled once every draw is used, for example 3 of 3.
        val shouldEnable = drawn != total
        binding.mLuckyDrawAction.apply {
            isEnabled = shouldEnable
            binding.mActionBtnTv.isEnabled = shouldEnable
            binding.mActionBtnIv.isEnabled = shouldEnable
            // The button animation starts 500 ms after it is loaded.
            startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.luckydraw_anim_set).apply {
                startOffset = 500
            })
        }
    }

    private fun showRewardDialog(result: LuckyDrawInfo?) {
        // The draw is counted only once the wheel stops, not when the reward arrives. Until then,
        // the button state still uses the old count.
        drawNum++
        CountdownManager.instance.startCountdown(LifeCountdownTimer(ProcessLifecycleOwner.get(), 100))
        LiveDataBus.instance.luckyDrawAvailable.postValue(drawNum != totalCount)
        val activity = ActivityStackManager.instance.currentActivity as? Context
        activity?.let {
            LuckyDrawResultDialog(it, result).show()
        }
    }

    // Wheel position to rotate to for the item at the given index
    private fun computeTargetIndex(index: Int, size: Int): Int =
        if (index == 0) 1 else size + 1 - index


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
                // The button is enabled again after the cooldown only while drawn draws differ
                // from the total.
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
        // There are six fixed colors, matching the six bitmaps from loadBitmaps. The sector count,
        // however, comes from the number of bean items.
        repeat(6) { colors.add(ContextCompat.getColor(requireContext(), R.color.colorFFFFFF)) }
    }

    private fun bindBean(data: LuckyDrawBean?) {
        binding.apply {
            data?.let {
                val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.luckydraw_anim_set)
                val items = arrayListOf<String>().apply {
                    // These counters come from the bean and drive the button text and enabled
                    // state until showRewardDialog advances drawNum.
                    totalCount = it.count
                    drawNum = it.num
                    it.items.forEach { add(" +${it.num}") }
                }
                fillColors()
                loadBitmaps()
                setupWheel(colors.toTypedArray(), items.toTypedArray(), bitmaps)
                mLuckyDrawAction.visible()
                viewWheel.startAnimation(anim)
                updateActionButton(it.num, it.count)
            }
        }
    }

    private fun loadBitmaps() {
        bitmaps.clear()
        bitmaps.add(BitmapFactory.decodeResource(requireContext().resources, R.drawable.img_gold_1))
        bitmaps.add(BitmapFactory.decodeResource(requireContext().resources, R.drawable.img_gold_2))
        bitmaps.add(BitmapFactory.decodeResource(requireContext().resources, R.drawable.img_gold_3))
        bitmaps.add(BitmapFactory.decodeResource(requireContext().resources, R.drawable.img_diamond))
        bitmaps.add(BitmapFactory.decodeResource(requireContext().resources, R.drawable.img_diamond2))
        bitmaps.add(BitmapFactory.decodeResource(requireContext().resources, R.drawable.img_diamond3))
    }

    private fun setupWheel(colors: Array<Int>, items: Array<String>, bitmaps: ArrayList<Bitmap>) {
        val drawableArray = WheelSurfView.prepareIcons(bitmaps)
        val config = WheelSurfView.Builder()
            .setColors(colors)
            .setTexts(items)
            .setIcons(drawableArray)
            .setType(1)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.color1F3751))
            .setSectorCount(items.size)
            .setTextSize(DensityUtils.dpToPx(17f))
            .build()
        binding.viewWheel.setConfig(config)
    }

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
            // The button stays disabled during the spin. It is re-enabled only by the cooldown's
            // finish callback.
            mLuckyDrawAction.isEnabled = false
            mActionBtnTv.isEnabled = false
            mActionBtnIv.isEnabled = false
            viewWheel.startRotate(target)
            viewWheel.setRotateListener(object : RotateListener {
                override fun onRotating(animator: ValueAnimator?) {}
                override fun onRotateEnd(index: Int, value: String?) {
                    showRewardDialog(result)
                }
            })
        }
    }


    private fun bindClickListeners() {
        binding.apply {
            // Clicks within 1 second of the last handled one are ignored
            closeBtn.setOnClickListener {
                ClickFeedback.perform()
                val currentTime = System.currentTimeMillis()
                // Checkable views skip the one-second throttle.
                if (currentTime - closeBtn.getLastClickTime() > 1000L || closeBtn is Checkable) {
                    closeBtn.setLastClickTime(currentTime)
                    dismiss()
                }
            }
            mLuckyDrawAction.setOnClickListener {
                ClickFeedback.perform()
                val currentTime = System.currentTimeMillis()
                if (currentTime - mLuckyDrawAction.getLastClickTime() > 1000L || mLuckyDrawAction is Checkable) {
                    mLuckyDrawAction.setLastClickTime(currentTime)
                    requireActivity().runAction(RetryDrawAction(this@LuckyDrawDialog))
                }
            }
        }
    }

    companion object {
        fun newInstance(bean: LuckyDrawBean): LuckyDrawDialog {
            return LuckyDrawDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("PARAM_BEAN", bean)
                }
            }
        }
    }

    class RetryDrawAction(private val dialog: LuckyDrawDialog) : Function0<Unit> {
        override fun invoke() {
            dialog.setLoading(true)
            // A new draw sends the current drawNum. A retry after an error sends the error's
            // retryArg instead.
            dialog.mViewModel.luckyDraw(dialog.drawNum)
        }
    }

    class ErrorRetryAction(private val dialog: LuckyDrawDialog, private val error: RequestError) : Function0<Unit> {
        override fun invoke() {
            dialog.setLoading(true)
            dialog.mViewModel.luckyDraw(error.retryArg)
        }
    }
}
