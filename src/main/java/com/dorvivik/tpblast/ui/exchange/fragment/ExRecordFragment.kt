/*
 * Shows one page of exchange records, one record type per page, fetched through an activity-scoped
 * ExchangeViewModel. newInstance stores the type in the arguments. initOnAttach obtains the view
 * model, and it must run before initData and initListeners read mViewModel. Pull-to-refresh, also
 * started on every resume, calls loadRecords for the page's type. Results come back through the
 * observers set in initListeners, which stop the refresh and fill the adapter or show the empty
 * view.
 */
package com.dorvivik.tpblast.ui.exchange.fragment

import android.os.Bundle
import android.view.View
import com.gl.baselibrary.base.fragment.BaseFragment
import com.dorvivik.tpblast.databinding.FragmentHistoryExchangeItemBinding
import com.dorvivik.tpblast.ui.exchange.adapter.ExchangeHistoryAdapter
import com.dorvivik.tpblast.ui.exchange.viewmodel.ExchangeViewModel
import com.dorvivik.tpblast.widget.WrapContentLinearLayoutManager
import unnamed.FragmentBindingDelegate
import unnamed.setupRefresh
import unnamed.showEmptyView

class ExRecordFragment : BaseFragment() {
    /**
     * Reading this before initOnAttach assigns it throws, because it is lateinit.
     */
    private lateinit var mViewModel: ExchangeViewModel

    private val binding by FragmentBindingDelegate(FragmentHistoryExchangeItemBinding::class.java, this)
    /**
     * Null when the fragment has no arguments. In that case refreshing loads nothing, and the
     * observer falls back to type 1.
     */
    private val recordType by lazy { arguments?.getInt(PARAM_POSITION) }
    private val adapter by lazy { ExchangeHistoryAdapter(mutableListOf()) }

    override fun createView(): View {
        return binding.root

    }

    override fun initData(savedInstanceState: Bundle?) {

        binding.recyclerView.run {
            layoutManager = WrapContentLinearLayoutManager(requireContext())

        adapter = this@ExRecordFragment.adapter
        }
        // The refresh only asks the view model to load. The spinner stops only when one of the
        // observers in initListeners receives a result.
        binding.mRefreshLayout.setupRefresh({
            recordType?.let {
                mViewModel.loadRecords(it)
            }
        })
        // All records arrive in one load, so paging by load-more is turned off.
        binding.mRefreshLayout.setEnableLoadMore(false)
    }

    override fun initOnAttach() {
        // This view model is scoped to the activity, so every record page shares it; each page
        // observes the LiveData of its own type.
        mViewModel = getActivityViewModel(ExchangeViewModel::class.java)
    }


    override fun initListeners() {
        mViewModel.getRecordLiveData(recordType ?: 1).observe(this){ record->
            binding.mRefreshLayout.finishRefresh()
            // A null or empty log clears the rows and shows the empty view. Its retry action
            // starts the same auto-refresh as onResume.
            if(record.log.isNullOrEmpty()){
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                adapter.showEmptyView(requireContext()){refreshData()}
            }else{
                // Types 1 to 3 are handled alike. Any other type leaves the list as it was, though
                // the refresh has already stopped.
                when(record.type){
                    1->{
                        adapter.data.clear()
                        adapter.notifyDataSetChanged()
                        adapter.setCurrentType(record.type)
                        adapter.setList(record.log)
                    }
                    2->{
                        adapter.data.clear()
                        adapter.notifyDataSetChanged()
                        adapter.setCurrentType(record.type)
                        adapter.setList(record.log)
                    }
                    3->{
                        adapter.data.clear()
                        adapter.notifyDataSetChanged()
                        adapter.setCurrentType(record.type)
                        adapter.setList(record.log)
                    }
                }
            }
        }
        // Because the view model is shared, every record page observing it receives this event and
        // shows its own empty view, with a retry that refreshes that page.
        mViewModel.liveData.observe(this){
            binding.mRefreshLayout.finishRefresh()
            adapter.showEmptyView(requireContext()){
                binding.mRefreshLayout.autoRefresh()
            }
        }
    }

    private fun refreshData(){
        binding.mRefreshLayout.autoRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads the page. autoRefresh fires the refresh callback set in initData.
        refreshData()
    }
    companion object {
        private const val PARAM_POSITION = "PARAM_POSITION"
        /**
         * The type is stored in the arguments, which the lazy recordType reads back under the same
         * key.
         */
        fun newInstance(recordType: Int): ExRecordFragment {
            val instance = ExRecordFragment()
            val b = Bundle()
            b.putInt(PARAM_POSITION, recordType)
            instance.arguments = b
            return instance
        }
    }
}
