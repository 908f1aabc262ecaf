/*
 * Shows a reward amount, prefixed with "+", from an Int that newInstance stores in the arguments
 * bundle. Tapping the close image only dismisses the dialog. Tapping the title text runs the
 * confirm listener and then dismisses. Both taps go through a per-view time check that ignores a
 * tap arriving within 1000 ms of the last accepted tap on that view. The show extension does
 * nothing when a fragment under the "VerifyDialog" tag is already added.
 */
package com.dorvivik.tpblast.ui.exchange.dialog

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.dorvivik.tpblast.base.dialog.BaseDialogFragment
import com.dorvivik.tpblast.databinding.DialogVerifyBinding
import unnamed.ClickFeedback
import unnamed.FragmentBindingDelegate
import unnamed.getLastClickTime
import unnamed.setLastClickTime

class VerifyDialog : BaseDialogFragment() {

    private val binding: DialogVerifyBinding by FragmentBindingDelegate(DialogVerifyBinding::class.java, this)

    /**
     * Null until setConfirmListener is called, and it lives only in this instance, so a confirm
     * tap with no listener set just dismisses.
     */
    private var confirmListener: (() -> Unit)? = null

    fun setConfirmListener(listener: () -> Unit) {
        confirmListener = listener
    }

    /**
     * Read once, on first use. With no arguments or no key it is 0, so newInstance(50) shows "+50"
     * while a bare VerifyDialog() shows "+0".
     */
    private val rewardInfo by lazy { arguments?.getInt(KEY_REWARD_INFO) ?: 0 }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.messageText.text = "+$rewardInfo"
        binding.closeImage.setOnClickListener(DebouncedClickListener(1000, this))
        binding.titleText.setOnClickListener(ConfirmClickListener(1000, this))
    }

    override fun getRootView(): ConstraintLayout {
        return binding.root
    }

    companion object {
        private const val KEY_REWARD_INFO = "REWARD_INFO"

        fun newInstance(rewardInfo: Int): VerifyDialog {
            return VerifyDialog().apply {
                arguments = Bundle().apply {
                    putInt(KEY_REWARD_INFO, rewardInfo)
                }
            }
        }

        fun VerifyDialog.show(fm: FragmentManager) {
            // Looks up the same tag that the show call below uses, so a second call while one
            // dialog is attached returns early.
            if (fm.findFragmentByTag("VerifyDialog")?.isAdded == true) {
                // 防止重复弹出
                return
            }
            show(fm, "VerifyDialog")
        }
    }

    // Dismisses the dialog, ignoring repeated clicks within the interval
    private class DebouncedClickListener(
        private val interval: Long,
        private val dialog: VerifyDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            ClickFeedback.perform()
            val currentTime = System.currentTimeMillis()
            val lastClick = v.getLastClickTime()
            // For example, with the last accepted tap at 10,000 ms, a tap at 10,800 gives 800,
            // which is not above 1000, so it is dropped; a tap at 11,001 is accepted. Checkable
            // views skip the check entirely.
            if (currentTime - lastClick > interval || v is Checkable) {
                v.setLastClickTime(currentTime)
                dialog.dismiss()
            }
        }
    }

    // Notifies the confirm listener and dismisses, ignoring repeated clicks within the interval
    private class ConfirmClickListener(
        private val interval: Long,
        private val dialog: VerifyDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            ClickFeedback.perform()
            val currentTime = System.currentTimeMillis()
            val lastClick = v.getLastClickTime()
            if (currentTime - lastClick > interval || v is Checkable) {
                v.setLastClickTime(currentTime)
                // The listener runs before dismiss, so it is called while the dialog is still
                // showing.
                dialog.confirmListener?.invoke()
                dialog.dismiss()
            }
        }
    }
}
