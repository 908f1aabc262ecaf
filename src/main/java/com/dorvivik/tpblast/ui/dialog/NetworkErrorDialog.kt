/*
 * Shows a non-cancelable error dialog whose text and buttons depend on a result code passed in
 * fragment arguments. newInstance packs the code, message and optional left-button label into a
 * Bundle, and lazy properties read them back. setupViews uses them to pick one of three layouts,
 * then wires two throttled click listeners. Callers register left and right callbacks on the
 * instance. For codes 11, 403, 405 and NETWORK_ERROR_CODE the right button calls exitApp instead
 * of its callback, and each button dismisses the dialog after acting.
 */
package com.dorvivik.tpblast.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.core.view.isGone
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.base.dialog.BaseDialogFragment
import com.dorvivik.tpblast.databinding.DialogNetworkErrorBinding
import unnamed.ActivityStackManager
import unnamed.EventTracker
import unnamed.FragmentBindingDelegate
import unnamed.NETWORK_ERROR_CODE
import unnamed.getLastClickTime
import unnamed.setLastClickTime

class NetworkErrorDialog : BaseDialogFragment() {

    private val binding by FragmentBindingDelegate(DialogNetworkErrorBinding::class.java, this)

    /**
     * A null code was stored as 0 by newInstance, so it falls into the else branch of
     * updateButtons.
     */
    private val resultCode by lazy { arguments?.getInt(PARAM_RESULT_CODE) ?: 0 }
    private val resultMessage by lazy { arguments?.getString(PARAM_RESULT_MESSAGE) }
    private val leftButtonMessage by lazy { arguments?.getString(PARAM_LEFT_BUTTON_MESSAGE) }

    companion object {
        private const val PARAM_RESULT_CODE = "RESULT_CODE"
        private const val PARAM_RESULT_MESSAGE = "RESULT_MESSAGE"
        private const val PARAM_LEFT_BUTTON_MESSAGE = "LEFT_BUTTON_MESSAGE"

        /**
         * Example: newInstance(null, null) stores code 0 and no message. The dialog then shows
         * dialog_network_error_message with a left button labelled common_retry.
         */
        fun newInstance(resultCode: Int?, resultMessage: String?, leftButtonMessage: String? = null): NetworkErrorDialog {
            val args = Bundle().apply {
                putInt(PARAM_RESULT_CODE, resultCode ?: 0)
                putString(PARAM_RESULT_MESSAGE, resultMessage)
                putString(PARAM_LEFT_BUTTON_MESSAGE, leftButtonMessage)
            }
            return NetworkErrorDialog().apply { arguments = args }
        }
    }

    /**
     * These callbacks are held only as fields, not in the arguments Bundle, so set them on the
     * instance before showing it.
     */
    private var onLeftListener:(() -> Unit)? = null
    private var onRightListener:(() -> Unit)? = null

    fun setOnLeftClickListener(listener: () -> Unit) {
        onLeftListener = listener
    }

    fun setOnRightClickListener(listener: () -> Unit) {
        onRightListener = listener
    }

    override fun getRootView(): View = binding.root

    override fun setupViews(savedInstanceState: Bundle?) {
        // Back presses and outside touches no longer dismiss the dialog, so the buttons are the
        // only way out.
        isCancelable = false
        updateButtons()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.mLeftBtn.setOnClickListener(LeftClickListener(binding.mLeftBtn, 1000L, this))
        binding.btnRight.setOnClickListener(RightClickListener(binding.btnRight, 1000L, this))
    }

    private fun updateButtons() {
        // The first matching branch wins. Both of the first two branches hide the left button,
        // leaving only the right one.
        when (resultCode) {
            11, 403, 405 -> {
                binding.mLeftBtn.isGone = true
                binding.btnRight.text = getString(R.string.common_retry)
                // This may be null, because these codes get no fallback text.
                binding.tvMessage.text = resultMessage
            }
            NETWORK_ERROR_CODE -> {
                binding.mLeftBtn.isGone = true
                binding.btnRight.text = getString(R.string.common_retry)
                binding.tvMessage.text = getString(R.string.dialog_reconnect_content)
            }
            else -> {
                binding.tvMessage.text = resultMessage ?: getString(R.string.dialog_network_error_message)
                binding.mLeftBtn.text = leftButtonMessage ?: getString(R.string.common_retry)
            }
        }
    }

    // Repeated clicks within [delay] ms are ignored unless the view is checkable.
    private class LeftClickListener(
        private val target: View,
        private val delay: Long,
        private val dialog: NetworkErrorDialog
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            EventTracker.trackClick()
            val currentTime = System.currentTimeMillis()
            // Example with delay 1000: a click at 5400 after one recorded at 5000 gives 400, which
            // is not above 1000, so it is dropped unless the view is Checkable.
            if (currentTime - target.getLastClickTime() > delay || target is Checkable) {
                target.setLastClickTime(currentTime)
                // The callback runs before dismiss, while the dialog is still attached.
                dialog.onLeftListener?.invoke()
                dialog.dismiss()
            }
        }
    }

    private class RightClickListener(
        private val target: View,
        private val delay: Long,
        private val dialog: NetworkErrorDialog
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            EventTracker.trackClick()
            val currentTime = System.currentTimeMillis()
            if (currentTime - target.getLastClickTime() > delay || target is Checkable) {
                target.setLastClickTime(currentTime)
                // These are the same codes that hide the left button in updateButtons, so for them
                // onRightListener is never invoked.
                if (dialog.resultCode == 11 || dialog.resultCode == 403 || dialog.resultCode == 405 || dialog.resultCode == NETWORK_ERROR_CODE) {
                    ActivityStackManager.instance.exitApp()
                } else {
                    dialog.onRightListener?.invoke()
                }
                dialog.dismiss()
            }
        }
    }
}
