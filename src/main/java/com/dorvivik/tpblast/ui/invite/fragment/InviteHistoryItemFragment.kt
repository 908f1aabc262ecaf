/*
 * Shows one page of invite history in a RecyclerView with pull-to-refresh, the page chosen by the
 * position stored through newInstance. mViewModel is set in initOnAttach and read by the refresh
 * callback and initListeners, so attach must come first. Each refresh calls loadHistory; a
 * historyLiveData result is shown as activeLogs on page 0 and notActiveLogs on any other page,
 * while any liveData emission replaces the list with the empty view.
 */
package com.dorvivik.tpblast.ui.invite.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gl.baselibrary.base.fragment.BaseFragment
import com.dorvivik.tpblast.base.bean.invite.ActiveLog
import com.dorvivik.tpblast.databinding.FragmentHistoryInviteItemBinding
import com.dorvivik.tpblast.ui.invite.adapter.InviteHistoryAdapter
import com.dorvivik.tpblast.ui.invite.viewmodel.InviteHistoryViewModel
import unnamed.ShareEvents
import unnamed.FragmentBindingDelegate
import unnamed.setupRefresh
import unnamed.showEmptyView

class InviteHistoryItemFragment : BaseFragment() {

    private val binding: FragmentHistoryInviteItemBinding by FragmentBindingDelegate(FragmentHistoryInviteItemBinding::class.java, this)
    private lateinit var mViewModel: InviteHistoryViewModel

    /**
     * Null when the fragment was created without arguments.
     */
    private val position by lazy {
        arguments?.getInt("PARAM_POSITION")
    }

    private val adapter by lazy { InviteHistoryAdapter(arrayListOf()) }

    override fun createView(): View {
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        setupRefresh()

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The label is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@InviteHistoryItemFragment.adapter
        }
    }

    override fun initOnAttach() {
        mViewModel = getActivityViewModel(InviteHistoryViewModel::class.java)
    }

    override fun onFirstResume() {
        // Nothing is triggered on first resume unless ShareEvents.canRefresh() returns true.
        if (ShareEvents.canRefresh()) {
            binding.mRefreshLayout.autoRefresh()
        }
    }

    override fun initListeners() {
        mViewModel.historyLiveData.observe(this) {
            // Stopped before the branch, so the refresh indicator ends even when position is null
            // and nothing else changes.
            binding.mRefreshLayout.finishRefresh()
            when (position) {
                null -> {}

                0 -> {
                    // A null response and an empty list both fall into the empty view, whose
                    // callback calls mRefreshLayout.autoRefresh().
                    if (it?.activeLogs.isNullOrEmpty()) {
                        adapter.showEmptyView(requireContext()) {
                            binding.mRefreshLayout.autoRefresh()
                        }
                    } else {
                        // Entries are copied into new ActiveLog objects whose last argument is 0
                        // here and 1 for notActiveLogs, so both pages feed the adapter one type.
                        val data = arrayListOf<ActiveLog>()
                        it?.activeLogs?.forEach { log ->
                            data.add(ActiveLog(log.createTime, log.reward, log.uid, 0))
                        }
                        adapter.setList(data)
                    }
                }

                else -> {
                    if (it?.notActiveLogs.isNullOrEmpty()) {
                        adapter.showEmptyView(requireContext()) {
                            binding.mRefreshLayout.autoRefresh()
                        }
                    } else {
                        val data = arrayListOf<ActiveLog>()
                        it?.notActiveLogs?.forEach { log ->
                            data.add(ActiveLog(log.createTime, log.reward, log.uid, 1))
                        }
                        adapter.setList(data)
                    }
                }
            }
        }
        // Any value on liveData, whatever its content, ends the refresh and shows the empty view.
        mViewModel.liveData.observe(this) {
            binding.mRefreshLayout.finishRefresh()
            adapter.showEmptyView(requireContext()) {
                binding.mRefreshLayout.autoRefresh()
            }
        }
    }

    private fun setupRefresh() {
        binding.mRefreshLayout.setupRefresh({
            mViewModel.loadHistory()
        }, null)
    }

    companion object {
        /**
         * The position travels in the arguments Bundle, which the framework restores when it
         * recreates the fragment, and is read back lazily under the same key.
         */
        fun newInstance(position: Int): InviteHistoryItemFragment {
            val fragment = InviteHistoryItemFragment()
            fragment.arguments = Bundle().apply {
                putInt("PARAM_POSITION", position)
            }
            return fragment
        }
    }
}
