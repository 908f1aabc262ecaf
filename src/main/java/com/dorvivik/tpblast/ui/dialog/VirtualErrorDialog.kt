/*
 * Shows a dialog that cannot be cancelled, whose confirm button displays a seconds countdown
 * started from initData through countdownThenExit. newInstance stores the start time in the
 * arguments, and onCreateView configures the window before returning the bound view. setListener
 * supplies the callback that a confirm tap runs. The countdown runs in the fragment's
 * lifecycleScope, so it is cancelled when that lifecycle is destroyed.
 */
package com.dorvivik.tpblast.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.gl.baselibrary.base.dialog.BaseDialogFragment
import com.dorvivik.tpblast.databinding.DialogVirtualCheckDialogBinding
import kotlinx.coroutines.launch
import unnamed.DensityUtils
import unnamed.FragmentBindingDelegate
import unnamed.countdownThenExit

class VirtualErrorDialog : BaseDialogFragment() {

    val binding by FragmentBindingDelegate(DialogVirtualCheckDialogBinding::class.java, this)
    @JvmField
    var listener: (() -> Unit)? = null

    companion object {
        private const val PARAM_TIME = "TIME"

        /**
         * The dialog counts [time] seconds down on its button, then the app exits.
         */
        fun newInstance(time: Int) = VirtualErrorDialog().apply {
            arguments = Bundle().apply { putInt(PARAM_TIME, time) }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        setClickListeners()
        // Both a missing bundle and a missing key give 0, since getInt returns 0 for an absent
        // key.
        val time = arguments?.getInt(PARAM_TIME) ?: 0
        lifecycleScope.launch { countdownThenExit(time, this@VirtualErrorDialog) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Together with setCanceledOnTouchOutside below, this stops back presses and outside taps
        // from closing the dialog.
        isCancelable = false
        dialog?.run {
            setCanceledOnTouchOutside(false)
            // requestWindowFeature must be called before the dialog's content is set, which is why
            // it runs here while the view is still being created.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.run {
                decorView.setPadding(0, 0, 0, 0)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                // peekDecorView returns null if no decor view exists yet, and then this step is
                // skipped; otherwise 45 dp on each side replaces the zero padding set above.
                peekDecorView()?.run {
                    val leftPadding = DensityUtils.dpToPx(45f)
                    val rightPadding = DensityUtils.dpToPx(45f)
                    setPadding(leftPadding, 0, rightPadding, 0)
                }
            }
        }
        return binding.root
    }

    override fun createView() = binding.root
    fun setClickListeners() {
        binding.confirmButton.setOnClickListener {
            listener?.invoke()
        }
    }

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    fun showCountdown(num: Int) {
        // Posting to the main looper lets any thread call this; num 5 shows "5s", and any
        // exception thrown while setting the text is dropped.
        Handler(Looper.getMainLooper()).post {
            try {
                binding.confirmButton.text = "${num}s"
            } catch (e: Exception) {
            }
        }
    }

}
