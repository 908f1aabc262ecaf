package com.dorvivik.tpblast.ui.invite.fragment

import android.os.Bundle
import android.view.View
import com.gl.baselibrary.base.fragment.BaseFragment
import com.dorvivik.tpblast.databinding.FragmentInviteModelLinkBinding
import com.dorvivik.tpblast.ui.invite.viewmodel.InviteViewModel
import unnamed.AppSession
import unnamed.UserSessionStore
import unnamed.ViewBindingDelegate
import unnamed.click
import unnamed.setOnLoadMore

class InviteModeLinkFragment : BaseFragment() {

    private val binding by ViewBindingDelegate(FragmentInviteModelLinkBinding::class.java, this)
    lateinit var mViewModel: InviteViewModel

    override fun createView(): View = binding.root

    override fun initData(savedInstanceState: Bundle?) {
        binding.frameLayout.click { shareInviteLink() }
        binding.apply {
            mLinkRefresh.C(false)
            // A load-more while logged out requests nothing.
            mLinkRefresh.setOnLoadMore({
                if (AppSession.isLoggedIn()) {
                    mViewModel.loadReward()
                }
            }, null)
        }
    }

    override fun initOnAttach() {
        mViewModel = getActivityViewModel(InviteViewModel::class.java)
    }

    override fun onFirstResume() {
        binding.mLinkRefresh.j()
        binding.mLinkRefresh.D(false)
    }


    override fun initListeners() {
        // The bean is stored before AppSession.refreshReward() is called.
        mViewModel.rewardLiveData.observe(this) { bean ->
            binding.mLinkRefresh.q()
            UserSessionStore.saveInviteReward(bean)
            AppSession.refreshReward()
        }
        // Emissions on this second stream also end the refresh state, not just reward results.
        mViewModel.liveData.observe(this) {
            binding.mLinkRefresh.q()
        }
    }

    companion object Factory {
        fun create() = InviteModeLinkFragment()
    }
}
