/*
 * Shows an update prompt whose force flag and download URL come from fragment arguments.
 * setupViews fills the views from those values, then binds two throttled listeners: versionText
 * dismisses the dialog and titleText opens the URL through IntentUtils. When isForce is true,
 * versionText is gone and the dialog is non-cancelable, so the prompt cannot be closed from inside
 * it.
 */
package com.dorvivik.tpblast.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.base.dialog.BaseDialogFragment
import com.dorvivik.tpblast.databinding.DialogUpdateBinding
import unnamed.AppUtils
import unnamed.EventTracker
import unnamed.FragmentBindingDelegate
import unnamed.IntentUtils
import unnamed.getLastClickTime
import unnamed.setLastClickTime

class UpdateAppDialog : BaseDialogFragment() {

    private val binding by FragmentBindingDelegate(DialogUpdateBinding::class.java, this)

    /**
     * Defaults to false when arguments are missing, which leaves the dialog closable.
     */
    private val isForce by lazy { arguments?.getBoolean(PARAM_IS_FORCE, false) ?: false }
    private val url by lazy { arguments?.getString(PARAM_URL) }

    companion object {
        private const val PARAM_IS_FORCE = "PARAM_IS_FORCE"
        private const val PARAM_URL = "PARAM_URL"

        fun newInstance(isForce: Boolean, url: String?): UpdateAppDialog {
            val args = Bundle().apply {
                putBoolean(PARAM_IS_FORCE, isForce)
                putString(PARAM_URL, url)
            }
            return UpdateAppDialog().apply { arguments = args }
        }
    }

    override fun getRootView(): View {
        return binding.root
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        updateViews()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        with(binding) {
            versionText.setOnClickListener(CloseClickListener(versionText, 1000L, this@UpdateAppDialog))
            titleText.setOnClickListener(UpdateClickListener(titleText, 1000L, this@UpdateAppDialog))
        }
    }

    /**
     * Suppresses the lint warning for concatenated text in setText on the version line.
     */
    @SuppressLint("SetTextI18n")
    private fun updateViews() {
        // Applies to both forced and optional updates; in the optional case versionText is the
        // only way to close the dialog.
        isCancelable = false
        with(binding) {
            versionText.visibility = if (isForce) View.GONE else View.VISIBLE
            // The version name comes first, and the title string is appended directly with no
            // separator.
            progressText.text = AppUtils.getVersionName(requireContext()) + getString(R.string.dialog_update_app_version_title)
        }
    }

    // Repeated clicks within [delay] ms are ignored unless the view is checkable.
    private class CloseClickListener(
        private val target: View,
        private val delay: Long,
        private val dialog: UpdateAppDialog
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            EventTracker.trackClick()
            val currentTime = System.currentTimeMillis()
            if (currentTime - target.getLastClickTime() > delay || target is Checkable) {
                target.setLastClickTime(currentTime)
                dialog.dismiss()
            }
        }
    }

    private class UpdateClickListener(
        private val target: View,
        private val delay: Long,
        private val dialog: UpdateAppDialog
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            EventTracker.trackClick()
            val currentTime = System.currentTimeMillis()
            if (currentTime - target.getLastClickTime() > delay || target is Checkable) {
                target.setLastClickTime(currentTime)
                // url may be null and is passed as it is; the dialog stays open after the URL is
                // opened.
                IntentUtils.openUrl(dialog.requireContext(), dialog.url)
            }
        }
    }
}
