/*
 * Shows a three-step task dialog built from an UpdateBoxBean that newInstance stores in the
 * arguments under ITEM_INFO. In initData the confirm views start disabled, then bindData fills the
 * texts, sums a progress score from 0 to 100 and sets each step's views through updateStepState,
 * and only then are the click handlers attached. Confirm, user-bind and lucky-draw clicks send
 * tracking event 9, dismiss the dialog and then call the listener the host set beforehand.
 * setupDialog sizes the window to full width and screen height with no dimming.
 */
package com.dorvivik.tpblast.ui.home.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.gl.baselibrary.base.dialog.BaseDialogFragment
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.base.bean.updatebox.UpdateBoxBean
import com.dorvivik.tpblast.databinding.DialogBoxUpdateBinding
import unnamed.TrackingHelper
import unnamed.ScreenUtils
import unnamed.UserSessionStore
import unnamed.FragmentBindingDelegate

class BoxUpdateDialog:BaseDialogFragment() {
    private val binding: DialogBoxUpdateBinding by FragmentBindingDelegate(DialogBoxUpdateBinding::class.java, this)
    /**
     * Read lazily from the arguments on first use. It is null when the dialog was not built
     * through newInstance, and then bindData leaves every view as laid out.
     */
    private val bean : UpdateBoxBean? by lazy {
        arguments?.getParcelable("ITEM_INFO")
    }
    /**
     * Built up only in bindData. It reaches 100 only when all three steps are done, because an
     * unfinished draw step is capped at 50.
     */
    private var progress : Int = 0

    /**
     * Callbacks live only in these fields, not in the arguments. Each click uses a safe call, so a
     * listener that was never set is skipped.
     */
    private var onConfirmListener: (() -> Unit)? = null
    private var onLuckyDrawListener: (() -> Unit)? = null
    private var onUserBindListener :(() -> Unit)? = null

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirmListener = listener
    }

    fun setOnLuckyDrawListener(listener: () -> Unit) {
        onLuckyDrawListener = listener
    }

    fun setOnUserBindListener(listener: () -> Unit) {
        onUserBindListener = listener
    }


    companion object {
        fun newInstance(
            bean:UpdateBoxBean
        ): BoxUpdateDialog {

            val argumentList = Bundle().apply {
                // This key must match the one the lazy bean reads back.
                putParcelable("ITEM_INFO",bean)
            }
            return BoxUpdateDialog().apply {
                arguments = argumentList
            }
        }
    }

    override fun createView(): ConstraintLayout {
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // All three confirm views stay disabled unless bindData finds that the bar's progress
        // equals exactly 100.
        binding.mConfirmBtn.isEnabled = false
        binding.mConfirmBg.isEnabled = false
        binding.mConfirmTv.isEnabled = false
        bindData()
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.mCloseBtn.setOnClickListener { onCloseClick(it) }
        binding.mConfirmBtn.setOnClickListener { onConfirmClick(it) }
        binding.mUserBindBtn.setOnClickListener { onUserBindClick(it) }
        binding.mLuckyDrawNumBtn.setOnClickListener { onLuckyDrawClick(it) }
        binding.mOpenBoxBtn.setOnClickListener { onOpenBoxClick(it) }
    }

    private fun onCloseClick(view: View){
        dismiss()
    }

    private fun onConfirmClick(view: View){
        TrackingHelper.trackClick(9)
        // Dismiss comes first, so the listener runs after the dialog has been asked to close.
        dismiss()
        onConfirmListener?.invoke()
    }

    private fun onUserBindClick(view: View){
        TrackingHelper.trackClick(9)
        dismiss()
        onUserBindListener?.invoke()
    }

    private fun onLuckyDrawClick(view: View){
        TrackingHelper.trackClick(9)
        dismiss()
        onLuckyDrawListener?.invoke()
    }

    private fun onOpenBoxClick(view: View){
        dismiss()
    }

    @SuppressLint("SetTextI18n")
    private fun bindData() {
        bean?.let {
            // The format string receives the total count twice and then the real count.
            binding.mLuckyDrawNumTv.text = requireContext().getString(R.string.update_box_dialog_lucky_draw).format(it.bigTurntableTotalCount,
                it.bigTurntableTotalCount,it.bigTurntableRealCount)
            binding.mOpenBoxTv.text = requireContext().getString(R.string.update_box_dialog_open_box).format(it.treasureTotalCount,
                it.treasureTotalCount,it.treasureRealCount)
            // Progress: 20 for the user step, 20 for opening a box, up to 60 for the lucky draw
            if(!UserSessionStore.isStatusZero()){
                progress += 20
            }
            val treasureStatus = it.treasureRealCount >= 1
            if(treasureStatus){
                progress += 20
            }
            // The draw step is done once real draws reach the total, worth 60; otherwise each draw
            // adds 10 up to 50, e.g. 3 of 6 draws gives 30 and 8 of 10 gives 50.
            val turntableStatus = it.bigTurntableTotalCount <= it.bigTurntableRealCount
            if(turntableStatus){
                progress += 60
            }else{
                progress += minOf(it.bigTurntableRealCount * 10, 50)
            }
            // Step 2 gets the draw status and step 3 the treasure status, which is the reverse of
            // the order in which their points were added.
            updateStepState(1,!UserSessionStore.isStatusZero())
            updateStepState(2,turntableStatus)
            updateStepState(3,treasureStatus)

            // Example: isStatusZero() false, one treasure and 3 of 6 draws give 20 + 20 + 30,
            // shown as 70 followed by a percent sign.
            binding.mProgressTv.text =  requireContext().getString(R.string.dialog_progress_title)
                .format(progress) + "%"
            binding.mProgressBar.progress = progress

            if(binding.mProgressBar.progress == 100){
                binding.mConfirmBtn.isEnabled = true
                binding.mConfirmBg.isEnabled = true
                binding.mConfirmTv.isEnabled = true
            }
        }
    }

    /**
     * For steps 1 to 3, a true status shows the done view and hides the action button and its
     * background, and false does the opposite. Any other step number changes nothing.
     */
    fun updateStepState(step: Int, status:Boolean) {
        when (step) {
            1 -> { binding.mUserBindOk.visibility = if (status) View.VISIBLE else View.GONE;binding.mUserBindBtn.visibility = if (!status) View.VISIBLE else View.GONE; binding.mUserBtnBg.visibility = if (status) View.GONE else View.VISIBLE }
            2 -> { binding.mLuckyDrawNumOk.visibility = if (status) View.VISIBLE else View.GONE;binding.mLuckyDrawNumBtn.visibility = if (!status) View.VISIBLE else View.GONE ;binding.mLuckyBtnBg.visibility = if (status) View.GONE else View.VISIBLE }
            3 -> { binding.mOpenBoxOk.visibility = if (status) View.VISIBLE else View.GONE;binding.mOpenBoxBtn.visibility = if (!status) View.VISIBLE else View.GONE ;binding.mOpenBtnBg.visibility = if (status) View.GONE else View.VISIBLE }
        }
    }

    override fun setupDialog() {
        requireDialog().window?.apply {
            decorView?.setPadding(0,0,0,0)
            // Full screen height, including the navigation bar when there is one
            val screenHeight =  (if (ScreenUtils.hasNavigationBar(requireContext())) ScreenUtils.getScreenHeight(requireContext()) + ScreenUtils.getNavigationBarHeight(requireContext())  else ScreenUtils.getScreenHeight(requireContext())) .takeIf { windowHeight -> windowHeight != 0 } ?: WindowManager.LayoutParams.MATCH_PARENT
            // A computed height of 0 falls back to MATCH_PARENT.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT,screenHeight)
            attributes = attributes?.apply {
                // A dim amount of zero leaves the content behind the dialog undimmed.
                dimAmount = 0F
            }
        }
    }
}
