/*
 * Lets the user type and submit someone else's invite code, and shows whether they may still do
 * so. A pull-to-refresh asks the activity-scoped InviteInputViewModel for the invite status. The
 * status observer ends the refresh, stores the returned code in AppPreferences and as the field
 * hint, and locks the input when the status says so. Tapping frameLayout submits the typed text. A
 * result with code 1 shows its message, refreshes the status, stores the new gold and asks
 * ShareEvents to refresh the user info. setLoading swaps the button text for a spinner while a
 * request runs, and every observer turns it off again.
 */
package com.dorvivik.tpblast.ui.invite.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.gl.baselibrary.base.fragment.BaseFragment
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.base.viewmodel.ShareViewModel
import com.dorvivik.tpblast.databinding.FragmentInviteInputCodeBinding
import com.dorvivik.tpblast.ui.invite.viewmodel.InviteInputViewModel
import unnamed.AppPreferences.INSTANCE as AppPreferences
import unnamed.ShareEvents
import unnamed.CenteredImageSpan
import unnamed.KeyboardHelper
import unnamed.FragmentBindingDelegate
import unnamed.click
import unnamed.setupRefresh
import unnamed.ToastUtils

class InviteInputCodeFragment : BaseFragment() {

    private val binding by FragmentBindingDelegate(FragmentInviteInputCodeBinding::class.java, this)
    lateinit var mViewModel: InviteInputViewModel
    lateinit var mShareViewModel: ShareViewModel

    override fun createView(): View = binding.root

    override fun initData(savedInstanceState: Bundle?) {
        initRefresh()
        bindClicks()
    }

    override fun initOnAttach() {
        // Both properties are lateinit, so they must be set here before initListeners or any click
        // handler reads them.
        mViewModel = getActivityViewModel(InviteInputViewModel::class.java)
        mShareViewModel = getAppViewModel(ShareViewModel::class.java)
    }

    override fun onFirstResume() {
        binding.mInputRefreshLayout.autoRefresh()
    }


    override fun initListeners() {
        // This observer is tied to the view lifecycle, while the others below are tied to the
        // fragment itself.
        mViewModel.statusLiveData.observe(viewLifecycleOwner) { status ->
            binding.mInputRefreshLayout.finishRefresh()
            // This must run before setInputEnabled, because it re-enables frameLayout and would
            // otherwise undo a lock that the status asks for.
            setLoading(false)
            // A null disable leaves the input as it is, and true locks it.
            status.disable?.let { setInputEnabled(!it) }
            status.inviteCode?.let {
                AppPreferences.userInviteInputCode = it
                binding.mInputCodeEt.hint = it
            }
        }
        mViewModel.inputResultLiveData.observe(this) { result ->
            setLoading(false)
            // Only code 1 counts as success; the refresh that follows fetches the status again,
            // which can then lock the input.
            if (result.code == 1) {
                ToastUtils.show(result.message.toString())
                binding.mInputRefreshLayout.autoRefresh()
                AppPreferences.setUserGold(result.data?.gold)
                ShareEvents.refreshUserInfo()
            } else {
                ToastUtils.show(result.message.toString())
            }
        }
        // Any emission here just ends the refresh and hides the spinner, so neither stays on
        // screen.
        mViewModel.liveData.observe(this) {
            binding.mInputRefreshLayout.finishRefresh()
            setLoading(false)
        }
        mShareViewModel.hideKeyboardEvent.observe(this) { hideKeyboard() }
        // A click event on the shared view model re-runs the status check through the refresh
        // handler.
        mShareViewModel.clickEvent.observe(this) { binding.mInputRefreshLayout.autoRefresh() }
    }

    private fun setInputEnabled(enable: Boolean) {
        binding.apply {
            mInputCodeEt.isEnabled = enable
            mInputCodeEt.isFocusable = enable
            mInputCodeEt.isFocusableInTouchMode = enable
            frameLayout.isEnabled = enable
            // frameLayout.isEnabled was just set to enable, so this branch runs exactly when the
            // input is locked.
            if (!frameLayout.isEnabled) {
                mActionBtnTv.text = getString(R.string.referral_code_when_invited)
            }
            if (!enable) {
                binding.mInputCodeEt.hint = AppPreferences.userInviteInputCode
            }
        }

    }

    private fun hideKeyboard() =
        KeyboardHelper.hideKeyboard(requireContext(), binding.mInputCodeEt)

    private fun bindClicks() {
        binding.frameLayout.click {
            // The raw text is sent as typed; an empty field is submitted as an empty string.
            mViewModel.submitInviteCode(binding.mInputCodeEt.text.toString())
        }

        binding.actionLayout.setOnClickListener {
            ShareEvents.logEvent(9)
            hideKeyboard()
        }

    }

    private fun initRefresh() {
        binding.apply {
            mInputRefreshLayout.setEnableLoadMore(false)
            mInputRefreshLayout.setupRefresh({
                // While logged out, a refresh neither shows loading nor requests status, and ends at
                // once.
                if (ShareEvents.canRefresh()){
                    // The title is rebuilt on every refresh, so it shows the reward currently
                    // stored in AppPreferences.
                    actionText.text = buildTitle()
                    setLoading(true)
                    mViewModel.checkInviteStatus()
                } else {
                    mInputRefreshLayout.finishRefresh()
                }
            })

        }

    }

    private fun setLoading(isLoading: Boolean) {
        binding.apply {
            mActionBtnTv.visibility = if (isLoading) View.GONE else View.VISIBLE
            mLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
            // Disabling frameLayout while loading stops the same code from being submitted again.
            frameLayout.isEnabled = !isLoading
        }
    }

    private fun buildTitle(): SpannableString {
        val base = getString(R.string.invite_input_code_title)
        val plus = " +${AppPreferences.userInviteInputReward}"

        // The trailing "1" is a placeholder that the icon span replaces
        val spannable = SpannableString(base + plus + "1")
        val start = base.length
        // For example, a 10-character base and a reward of 50 give plus = " +50", so the colour
        // covers indices 10 to 14 and the icon covers 14 to 15.
        val end = (base + plus).length

        val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_right)?.apply {
            // The drawable is drawn at its bounds, so they are set to its minimum size before the
            // span uses it.
            setBounds(0, 0, minimumWidth, minimumHeight)
        }

        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.text_yellow)),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            icon?.let { CenteredImageSpan(it) },
            end,
            end + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    companion object Factory {
        fun create() = InviteInputCodeFragment()
    }

}
