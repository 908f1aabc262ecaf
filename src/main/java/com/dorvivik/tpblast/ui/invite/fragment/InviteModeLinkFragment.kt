/*
 * Offers the invite link for sharing and loads the invite reward through the activity-scoped
 * InviteViewModel. A refresh calls loadReward only while ShareEvents.canRefresh() is true. The
 * reward observer ends the refresh, saves the bean to UserSessionStore and then calls
 * ShareEvents.refreshReward(). The first resume starts that refresh automatically.
 */
package com.dorvivik.tpblast.ui.invite.fragment

import android.os.Bundle
import android.view.View
import com.gl.baselibrary.base.fragment.BaseFragment
import com.dorvivik.tpblast.databinding.FragmentInviteModelLinkBinding
import com.dorvivik.tpblast.ui.invite.viewmodel.InviteViewModel
import unnamed.ShareEvents
import unnamed.UserSessionStore
import unnamed.FragmentBindingDelegate
import unnamed.click
import unnamed.setupRefresh
import unnamed.shareInviteLink

class InviteModeLinkFragment : BaseFragment() {

    private val binding by FragmentBindingDelegate(FragmentInviteModelLinkBinding::class.java, this)
    lateinit var mViewModel: InviteViewModel

    override fun createView(): View = binding.root

    override fun initData(savedInstanceState: Bundle?) {
        binding.frameLayout.click { requireContext().shareInviteLink() }
        binding.apply {
            mLinkRefresh.setEnableLoadMore(false)
            mLinkRefresh.setupRefresh({
                if (ShareEvents.canRefresh()) {
                    mViewModel.loadReward()
                }
            }, null)
        }
    }

    override fun initOnAttach() {
        mViewModel = getActivityViewModel(InviteViewModel::class.java)
    }

    override fun onFirstResume() {
        binding.mLinkRefresh.autoRefresh()
        // Load-more is switched off in initData and auto load-more here, so the layout only
        // supports pull-to-refresh.
        binding.mLinkRefresh.setEnableAutoLoadMore(false)
    }


    override fun initListeners() {
        // The bean is stored before ShareEvents.refreshReward() is called.
        mViewModel.rewardLiveData.observe(this) { bean ->
            binding.mLinkRefresh.finishRefresh()
            UserSessionStore.saveInviteReward(bean)
            ShareEvents.refreshReward()
        }
        // Any emission on the generic liveData just ends the refresh, so the spinner does not stay
        // on.
        mViewModel.liveData.observe(this) {
            binding.mLinkRefresh.finishRefresh()
        }
    }

    companion object Factory {
        fun create() = InviteModeLinkFragment()
    }
}
