/*
 * Shows a dialog with no arguments whose only wired action is a tap on the close layout, which
 * dismisses it.
 */
package com.dorvivik.tpblast.ui.home.dialog

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import com.dorvivik.tpblast.base.dialog.BaseDialogFragment
import com.dorvivik.tpblast.databinding.DialogCongratulationBinding
import unnamed.ClickFeedback
import unnamed.FragmentBindingDelegate
import unnamed.getLastClickTime
import unnamed.setLastClickTime

class CongratulationBoxDialog : BaseDialogFragment() {
    private val binding: DialogCongratulationBinding by FragmentBindingDelegate(DialogCongratulationBinding::class.java, this)

    override fun getRootView(): View {
        return binding.root
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // 1000 is the minimum gap, in milliseconds, between accepted taps on the close layout.
        binding.closeLayout.setOnClickListener(DebouncedClickListener(1000, this))
    }

    companion object {
        fun newInstance(): CongratulationBoxDialog {
            return CongratulationBoxDialog()
        }
    }

    // Dismisses the dialog, ignoring repeated clicks within the interval
    private class DebouncedClickListener(
        private val interval: Long,
        private val dialog: CongratulationBoxDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            ClickFeedback.perform()
            val currentTime = System.currentTimeMillis()
            val lastClick = v.getLastClickTime()
            // A tap is accepted only when more than interval ms have passed since the last
            // accepted tap stored on this view, or when the view is Checkable. The new time is
            // stored before dismissing.
            if (currentTime - lastClick > interval || v is Checkable) {
                v.setLastClickTime(currentTime)
                dialog.dismiss()
            }
        }
    }
}
