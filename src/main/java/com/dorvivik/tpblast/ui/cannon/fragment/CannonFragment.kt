/*
 * Shows the cannon list and handles equipping and unlocking. A pull-to-refresh calls
 * CannonViewModel.loadCannon(), and its result fills the adapter; an emission on the inherited
 * liveData shows an empty image instead. Tapping an unlocked cannon's background posts its id on
 * the shared bulletTypeEvent, and tapping a locked one asks the ViewModel to unlock it. The
 * ViewModels are fetched in initOnAttach, so they exist before initData and initListeners use
 * them.
 */
package com.dorvivik.tpblast.ui.cannon.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gl.baselibrary.base.fragment.BaseFragment
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.base.viewmodel.ShareViewModel
import com.dorvivik.tpblast.databinding.FragmentCannonBinding
import com.dorvivik.tpblast.ui.cannon.adapter.CannonAdapter
import com.dorvivik.tpblast.ui.cannon.viewmodel.CannonViewModel
import unnamed.AppPreferences.INSTANCE as AppPreferences
import unnamed.FragmentBindingDelegate
import unnamed.setupRefresh

class CannonFragment : BaseFragment() {
    private val binding by FragmentBindingDelegate(FragmentCannonBinding::class.java, this)
    private val cannonAdapter: CannonAdapter by lazy { CannonAdapter(mutableListOf()) }
    private lateinit var mViewModel: CannonViewModel
    private lateinit var mShareViewModel: ShareViewModel

    override fun createView(): View {
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        setupViews()
        setupEmptyButton()
    }

    override fun initOnAttach() {
        mViewModel = getActivityViewModel(CannonViewModel::class.java)
        mShareViewModel = getAppViewModel(ShareViewModel::class.java)
    }

    /**
     * The first resume starts a refresh, which runs the callback set in setupViews and so calls
     * loadCannon().
     */
    override fun onFirstResume() {
        binding.mCannonRefresh.autoRefresh()
    }

    override fun initListeners() {
        mViewModel.beanLiveData.observe(this, {
            binding.mCannonRefresh.finishRefresh()
            // setList replaces the whole adapter data with the loaded list.
            cannonAdapter.setList(it.list)
        })

        // After an unlock, the returned diamond balance is stored, and the unlocked id goes to
        // bulletTypeEvent, as when an unlocked cannon is tapped.
        mViewModel.unlockLiveData.observe(this, {
            // Refreshing reloads the list so the unlocked cannon's row changes state.
            binding.mCannonRefresh.autoRefresh()
            AppPreferences.userJewel = it.diamond
            // balanceEvent carries no data; it only signals that the balance changed.
            mShareViewModel.balanceEvent.postValue(Unit)
            mShareViewModel.bulletTypeEvent.postValue(it.id)
        })

        // Any emission on the inherited liveData shows the empty image; tapping it hides the image
        // and calls autoRefresh() again.
        mViewModel.liveData.observe(this, {
            binding.mCannonRefresh.finishRefresh()
            binding.mCannonEmptyIv.visibility = View.VISIBLE
        })
    }

    private fun setupEmptyButton() {
        binding.mCannonEmptyIv.setOnClickListener {
            binding.mCannonEmptyIv.visibility = View.GONE
            binding.mCannonRefresh.autoRefresh()
        }
    }

    private fun setupViews() {
        // Load-more is off, so only pull-to-refresh loads data.
        binding.mCannonRefresh.setEnableLoadMore(false)
        binding.mCannonRefresh.setupRefresh({
            mViewModel.loadCannon()
        }, null)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = cannonAdapter
        }
        // Only taps on the iv_bg view reach the child click listener; the adapter disables that
        // view for the equipped cannon.
        cannonAdapter.addChildClickViewIds(R.id.iv_bg)
        cannonAdapter.setOnItemChildClickListener { adapter, view, position ->
            mShareViewModel.sortEvent.postValue(9)
            val cannonInfo = cannonAdapter.data[position]
            if (cannonInfo.unlock) {
                mShareViewModel.bulletTypeEvent.postValue(cannonInfo.id)
                // Rebinding all rows recomputes each row's status from AppPreferences.bulletType.
                cannonAdapter.notifyDataSetChanged()
            } else {
                // No change on screen here; the result comes back through unlockLiveData.
                mViewModel.unlockCannon(cannonInfo.id)
            }
        }
    }

    companion object {
        fun newInstance(): CannonFragment {
            // The arguments Bundle is empty.
            val args = Bundle()
            val fragment = CannonFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
