/*
 * Shows an app-update prompt in one of two layouts, chosen by a force flag, and opens the given
 * URL with a VIEW intent. newInstance packs the flag and URL into the arguments bundle, and the
 * lazy properties read them back on first use. setupDialog sizes the window to the full screen
 * with no dimming. initData sets visibility and text, then wires the clicks. In forced mode the
 * dialog becomes non-cancelable, so back presses and outside touches no longer close it.
 */
package com.dorvivik.tpblast.ui.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.gl.baselibrary.base.dialog.BaseDialogFragment
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.databinding.DialogUpdateBinding
import unnamed.AppUtils
import unnamed.FragmentBindingDelegate
import unnamed.ScreenUtils
import unnamed.ToastUtils

class UpdateDialog : BaseDialogFragment() {

    companion object {
        private const val PARAM_IS_FORCE = "PARAM_IS_FORCE"
        private const val PARAM_URL = "PARAM_URL"
        /**
         * Keeping the values in the arguments Bundle lets the fragment manager restore them when
         * it recreates the dialog; a null url is stored as is.
         */
        fun newInstance(isForce: Boolean, url: String?): UpdateDialog {
            return UpdateDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(PARAM_IS_FORCE, isForce)
                    putString(PARAM_URL, url)
                }
            }
        }
    }

    val binding by FragmentBindingDelegate(DialogUpdateBinding::class.java, this)

    /**
     * With no arguments bundle, or no key, this falls back to false and the optional-update layout
     * is used.
     */
    val isForce by lazy { arguments?.getBoolean(PARAM_IS_FORCE, false) ?: false }

    /**
     * Null when there are no arguments or null was passed; the click listeners check for this.
     */
    val url by lazy { arguments?.getString(PARAM_URL) }


    override fun setupDialog() {
        requireDialog().window?.run {
            decorView.setPadding(0, 0, 0, 0)
            val width = WindowManager.LayoutParams.MATCH_PARENT
            // Cover the navigation bar area as well when it is shown
            val height =
                when {
                    // For example, a 2000 px screen height plus a 120 px bar gives a 2120 px
                    // window.
                    ScreenUtils.hasNavigationBar(requireContext()) -> ScreenUtils.getScreenHeight(requireContext()) + ScreenUtils.getNavigationBarHeight(requireContext())
                    else -> ScreenUtils.getScreenHeight(requireContext())
                }
            // A computed height of 0 falls back to MATCH_PARENT rather than a zero-height window.
            setLayout(width, if (height == 0) WindowManager.LayoutParams.MATCH_PARENT else height)
            attributes =
                attributes?.also {
                    // Zero dim leaves the screen behind undimmed; assigning attributes back makes
                    // the window apply the change.
                    it.dimAmount = 0f
                }
        }
    }

    override fun createView(): View = binding.root

    override fun initData(savedInstanceState: Bundle?) {
        updateUi()
        setClickListeners()
    }

    fun setClickListeners() {
        // dismiss() is not a cancel, so this still closes the dialog after isCancelable is set to
        // false.
        binding.versionText.setOnClickListener { dismiss() }

        // On both buttons a null url shows the network error toast instead of starting a VIEW
        // intent.
        binding.titleText.setOnClickListener {
            if (url == null) {
                ToastUtils.show(getString(R.string.network_error_dialog))
            } else {
                val intent = Intent("android.intent.action.VIEW")
                intent.data = Uri.parse(url)
                context?.startActivity(intent)
            }
        }
        binding.mForceActionFl.setOnClickListener {
            if (url == null) {
                ToastUtils.show(getString(R.string.network_error_dialog))
            } else {
                val intent = Intent("android.intent.action.VIEW")
                intent.data = Uri.parse(url)
                context?.startActivity(intent)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateUi() {
        // Forced mode shows only mForceActionFl, and optional mode shows only mUpdateLl.
        if (isForce) {
            binding.run {
                mForceActionFl.visibility = View.VISIBLE
                mUpdateLl.visibility = View.GONE
            }
            isCancelable = false
        } else {
            binding.run {
                mUpdateLl.visibility = View.VISIBLE
                mForceActionFl.visibility = View.GONE
            }

        }
        // The app name and the string resource are joined directly, with no separator added.
        binding.progressText.text = AppUtils.getAppName(requireContext()) + getString(R.string.download_uploading)
    }
}
