/*
 * Shows a non-cancelable consent dialog with a privacy-policy link, which the user must agree to
 * or decline. setupViews builds the message with a clickable span that opens the policy URL in
 * WebViewActivity. It then binds titleText to the agree path and messageText to the decline path.
 * Agreeing only invokes the callback set through setOnAgreeClickListener and leaves dismissal to
 * that callback. Declining reports a refused grant to UMConfigure and calls exitApp.
 */
package com.dorvivik.tpblast.ui.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Checkable
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.app.App
import com.dorvivik.tpblast.base.dialog.BaseDialogFragment
import com.dorvivik.tpblast.databinding.DialogUmPermissionBinding
import com.dorvivik.tpblast.ui.web.WebViewActivity
import com.umeng.commonsdk.UMConfigure
import unnamed.ActivityStackManager
import unnamed.AppUrls
import unnamed.EventTracker
import unnamed.FragmentBindingDelegate
import unnamed.getLastClickTime
import unnamed.setLastClickTime

class UMPermissionDialog : BaseDialogFragment() {
    private var onAgreeListener: (() -> Unit)? = null

    private val binding by FragmentBindingDelegate(DialogUmPermissionBinding::class.java, this)

    companion object {
        fun newInstance(): UMPermissionDialog {
            return UMPermissionDialog()
        }
    }

    fun setOnAgreeClickListener(listener: () -> Unit) {
        onAgreeListener = listener
    }

    override fun getRootView(): View {
        return binding.root
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        isCancelable = false
        with(binding) {
            confirmText.text = buildPrivacySpan()
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            confirmText.movementMethod = LinkMovementMethod.getInstance()
            titleText.setOnClickListener(AgreeClickListener(titleText, 1000L, this@UMPermissionDialog))
            messageText.setOnClickListener(DisagreeClickListener(messageText, 1000L))
        }
    }

    /**
     * Joins the prefix, link text and suffix, then marks only the link text. Example: a prefix of
     * length 4 and a link of length 6 give a span from 4 to 10, with content.length as the end.
     */
    private fun buildPrivacySpan(): SpannableString {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // requireContext throws if the fragment is detached when the span is tapped.
                WebViewActivity.start(requireContext(), AppUrls.privacyPolicyUrl())
            }
        }
        val prefix = getString(R.string.text_privacy_policy1)
        val content = prefix + getString(R.string.dialog_um_permission_link_content)
        val suffix = getString(R.string.text_privacy_policy2)
        val spannableString = SpannableString(content + suffix)
        val startIndex = prefix.length
        val endIndex = content.length
        spannableString.setSpan(
            clickableSpan,
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    // Repeated clicks within [delay] ms are ignored unless the view is checkable.
    private class AgreeClickListener(
        private val target: View,
        private val delay: Long,
        private val dialog: UMPermissionDialog
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            EventTracker.trackClick()
            val currentTime = System.currentTimeMillis()
            if (currentTime - target.getLastClickTime() > delay || target is Checkable) {
                target.setLastClickTime(currentTime)
                // The dialog stays open, so the callback must dismiss it if that is needed.
                dialog.onAgreeListener?.invoke()
            }
        }
    }

    private class DisagreeClickListener(
        private val target: View,
        private val delay: Long
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            EventTracker.trackClick()
            val currentTime = System.currentTimeMillis()
            if (currentTime - target.getLastClickTime() > delay || target is Checkable) {
                target.setLastClickTime(currentTime)
                // Reports the refusal with the application context before exitApp is called.
                UMConfigure.submitPolicyGrantResult(App.instance.applicationContext, false)
                ActivityStackManager.instance.exitApp()
            }
        }
    }
}
