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
import com.gl.baselibrary.base.dialog.BaseDialogFragment
import com.dorvivik.tpblast.databinding.DialogVirtualCheckDialogBinding
import unnamed.FragmentBindingDelegate
import unnamed.dp

class VirtualErrorDialog : BaseDialogFragment() {

    val binding by FragmentBindingDelegate(DialogVirtualCheckDialogBinding::class.java, this)
    @JvmField
    var listener: (() -> Unit)? = null

    override fun initData(savedInstanceState: Bundle?) {
        setClickListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set before the view is returned so back presses and outside taps never close this
        // dialog. Closing is left to whoever handles the listener.
        isCancelable = false
        dialog?.run {
            setCanceledOnTouchOutside(false)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.run {
                decorView.setPadding(0, 0, 0, 0)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                // peekDecorView returns null until the decor exists. The 45dp insets on each side
                // keep the card off the screen edges.
                peekDecorView()?.run {
                    val leftPadding = 45f.dp()
                    val rightPadding = 45f.dp()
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

    /**
     * Posts to the main looper so callers on any thread can update the label. For example, 5 shows
     * "5s".
     */
    fun showCountdown(num: Int) {
        Handler(Looper.getMainLooper()).post {
            try {
                binding.confirmButton.text = "${num}s"
            } catch (e: Exception) {
            }
        }
    }

}
