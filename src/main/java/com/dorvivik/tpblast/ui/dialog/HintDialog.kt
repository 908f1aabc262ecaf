/*
 * Shows a full-screen hint that cannot be cancelled, with an image and text chosen by an integer
 * type passed in the arguments. newInstance stores the type under HINT_TYPE, and initData reads it
 * lazily to pick the drawable and string. The close button calls the overridden dismiss. That
 * dismiss may run a callback registered through setListener, depending on the type, and then
 * closes the dialog.
 */
package com.dorvivik.tpblast.ui.dialog

import android.os.Bundle
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.gl.baselibrary.base.dialog.BaseDialogFragment
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.databinding.DialogHintBinding
import unnamed.ScreenUtils
import unnamed.FragmentBindingDelegate

class HintDialog : BaseDialogFragment() {

    private val binding by FragmentBindingDelegate(DialogHintBinding::class.java, this)

    /**
     * This is null only when the fragment has no arguments. getInt returns 0 for a missing key, so
     * a bundle without HINT_TYPE displays as type 0.
     */
    private val hintType: Int? by lazy {
        arguments?.getInt("HINT_TYPE")
    }

    /**
     * The optional callback is stored by setListener and read only in dismiss, so it must be set
     * before the dialog closes.
     */
    private var listener: (() -> Unit)? = null

    companion object Factory {

        fun newInstance(hintType: Int) = HintDialog().apply {
            val bundle = Bundle()
            bundle.putInt("HINT_TYPE", hintType)
            arguments = bundle
        }
    }

    override fun setupDialog() {
        val win = requireDialog().window
        win?.decorView?.setPadding(0, 0, 0, 0)
        // The width stays MATCH_PARENT here. The height given in this call is replaced by the
        // computed value in the second setLayout below.
        win?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // Height is the screen plus the navigation bar when a navigation bar exists; a sum of 0 falls
        // back to MATCH_PARENT, full height.
        var height = if (ScreenUtils.hasNavigationBar(requireContext())) {
            ScreenUtils.getScreenHeight(requireContext()) + ScreenUtils.getNavigationBarHeight(requireContext())
        } else {
            ScreenUtils.getScreenHeight(requireContext())
        }
        win?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, if (height == 0) WindowManager.LayoutParams.MATCH_PARENT else height)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Back presses and outside taps do not close the dialog, which leaves the close button's
        // dismiss as the exit shown here.
        isCancelable = false
        // Any type other than 0, 1 or 2 sets neither image nor text, so the layout's defaults stay
        // visible.
        when (hintType) {
            0 -> {
                binding.hintImage.setImageResource(R.drawable.ic_buy_success)
                binding.hintText.text = requireContext().getString(R.string.buy_success)
            }

            1 -> {
                binding.hintImage.setImageResource(R.drawable.ic_success)
                binding.hintText.text = requireContext().getString(R.string.fill_success)
            }

            2 -> {
                binding.hintImage.setImageResource(R.drawable.ic_success)
                binding.hintText.text = requireContext().getString(R.string.buy_success_hint)
            }
        }
        bindListeners()
    }

    override fun createView(): ConstraintLayout {
        return binding.root
    }

    private fun bindListeners() {
        // This goes through the overridden dismiss, so the listener can run for types 0 and 2.
        binding.closeButton.setOnClickListener { dismiss() }
    }

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun dismiss() {
        // Only hint types 0 and 2 notify the listener
        when (hintType) {
            0 -> {
                listener?.invoke()
            }

            2 -> {
                listener?.invoke()
            }
        }
        super.dismiss()
    }
}
