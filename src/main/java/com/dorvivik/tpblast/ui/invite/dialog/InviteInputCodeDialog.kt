/*
 * Shows a dialog where the user enters an invite code, under a title that appends the invite
 * reward in a highlight color plus an edit icon. setupViews builds that title and schedules
 * keyboard focus, then wires the click handlers: tapping the root hides the keyboard, the icon
 * dismisses, and the title text runs the confirm callback before dismissing. Each click handler
 * applies the same per-view 1000 ms throttle, kept through the last-click-time extensions.
 */
package com.dorvivik.tpblast.ui.invite.dialog

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Checkable
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.base.dialog.BaseDialogFragment
import com.dorvivik.tpblast.databinding.DialogInputCodeBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import unnamed.ShareEvents
import unnamed.AppPreferences.INSTANCE as AppPreferences
import unnamed.FragmentBindingDelegate
import unnamed.CenteredImageSpan
import unnamed.KeyboardHelper
import unnamed.getLastClickTime
import unnamed.setLastClickTime

class InviteInputCodeDialog : BaseDialogFragment() {
    /**
     * Stays null until setConfirmListener is called; a title tap then only dismisses, since the
     * call is null-safe.
     */
    private var confirmListener: (() -> Unit)? = null
    private val binding by FragmentBindingDelegate(DialogInputCodeBinding::class.java, this)

    override fun getRootView(): View = binding.root

    override fun setupViews(savedInstanceState: Bundle?) {
        initView()
        bindClickListeners()
    }

    fun setConfirmListener(listener: () -> Unit) {
        this.confirmListener = listener
    }

    private fun bindClickListeners() {
        binding.apply {
            // Clicks within 1s of the previous one are ignored
            root.setOnClickListener {
                ShareEvents.logEvent(9)
                val currentTimeMillis = System.currentTimeMillis()
                // Views that implement Checkable skip the time check; otherwise a tap 400 ms after
                // the last accepted one on the same view fails 400 > 1000 and does nothing, though
                // the event above is still logged.
                if (currentTimeMillis - root.getLastClickTime() > 1000L || root is Checkable) {
                    root.setLastClickTime(currentTimeMillis)
                    KeyboardHelper.hideKeyboard(requireContext(), mInputCodeEt)
                }
            }
            iconImage.setOnClickListener {
                ShareEvents.logEvent(9)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - iconImage.getLastClickTime() > 1000L || iconImage is Checkable) {
                    iconImage.setLastClickTime(currentTimeMillis)
                    dismiss()
                }
            }
            titleText.setOnClickListener {
                ShareEvents.logEvent(9)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - titleText.getLastClickTime() > 1000L || titleText is Checkable) {
                    titleText.setLastClickTime(currentTimeMillis)
                    confirmListener?.invoke()
                    dismiss()
                }
            }
            mInputCodeEt.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    mInputCodeEt.hint = ""
                } else {
                    // Trimmed, so text of only spaces counts as empty and the hint comes back when
                    // focus leaves.
                    val source = mInputCodeEt.text.toString().trim()
                    if (source.isEmpty()) {
                        mInputCodeEt.hint = getString(R.string.invite_input_hint)
                    }
                }
            }
        }
    }

    private fun initView() {
        binding.apply {
            confirmText.text = buildTitle()

            // Runs once the activity is resumed and waits 500 ms; isAdded is checked because the
            // dialog may be dismissed during the wait, and requireContext would throw once it is
            // detached.
            requireActivity().lifecycleScope.launchWhenResumed {
                delay(500)
                withContext(Dispatchers.Main) {
                    if (isAdded) {
                        mInputCodeEt.requestFocus()
                        val manager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                        manager?.showSoftInput(mInputCodeEt, 0)
                    }
                }
            }
        }
    }

    private fun buildTitle(): SpannableString {
        val text = getString(R.string.invite_input_code_title)
        // Example: a 10-character title and reward 50 give content "<title> +50" of length 14, so
        // the color span covers indexes 10 to 14 (the space and "+50") and the icon span covers
        // index 14, the appended character.
        val start = text.length
        val rewardText = "+${AppPreferences.userInviteInputReward}"
        val content = "${text} ${rewardText}"
        val end = content.length

        // The trailing character is replaced by the icon span
        val textWithIcon = "${content}1"
        val spannableString = SpannableString(textWithIcon)
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_edit)
        drawable?.let {
            // Bounds give the drawable its minimum size before it is wrapped in the span.
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
        }
        val drawableSpan = drawable?.let { CenteredImageSpan(it) }
        val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.lightPrimary))
        spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(drawableSpan, end, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }

    companion object Factory {
        fun create(): InviteInputCodeDialog {
            return InviteInputCodeDialog()
        }
    }
}
