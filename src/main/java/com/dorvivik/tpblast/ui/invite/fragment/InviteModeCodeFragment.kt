/*
 * Shows the user's own invite code and lets them copy or share it: frameLayout and footerText
 * copy, and qrImage shares the invite link. On first resume, updateCopyText puts the stored code
 * into the invite_copy format string. If ShareEvents.canRefresh() is still false, it posts itself
 * on the root view and tries again one second later.
 */
package com.dorvivik.tpblast.ui.invite.fragment

import android.os.Bundle
import com.gl.baselibrary.base.fragment.BaseFragment
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.databinding.FragmentInviteModelCodeBinding
import unnamed.AppPreferences.INSTANCE as AppPreferences
import unnamed.ShareEvents
import unnamed.FragmentBindingDelegate
import unnamed.click
import unnamed.copyClipboard
import unnamed.shareInviteLink

class InviteModeCodeFragment : BaseFragment() {

    private val binding by FragmentBindingDelegate(FragmentInviteModelCodeBinding::class.java, this)

    override fun createView() = binding.root

    override fun initData(savedInstanceState: Bundle?) {
        binding.apply {
            frameLayout.click { requireContext().copyClipboard() }
            qrImage.click { requireContext().shareInviteLink() }
            footerText.click { requireContext().copyClipboard() }
        }
    }


    override fun onFirstResume() {
        updateCopyText()
    }

    private fun updateCopyText() {
        if (ShareEvents.canRefresh()) {
        binding.footerText.text = String.format(getString(R.string.invite_copy), AppPreferences.userInviteCode)
        }else{
            // The retry repeats every second for as long as canRefresh() stays false.
            binding.root.postDelayed({
                updateCopyText()
            }, 1000)
        }
    }

    companion object Factory {
        fun create() = InviteModeCodeFragment()
    }
}
