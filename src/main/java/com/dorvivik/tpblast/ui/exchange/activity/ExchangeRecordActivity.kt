/*
 * Shows the gold store's purchase records in a list that refreshes and loads more through
 * ExchangeViewModel.loadGoldRecords. A refresh asks for page 1 with type 0 and replaces the list,
 * while a load-more asks for nextPage with type 1 and appends to it. Each answer carries the next
 * page and whether it is the last one, and these set nextPage and the refresh layout's state.
 */
package com.dorvivik.tpblast.ui.exchange.activity

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.dorvivik.tpblast.base.activity.BaseVerticalActivity
import com.dorvivik.tpblast.databinding.ActivityExchangeRecordBinding
import com.dorvivik.tpblast.ui.exchange.adapter.GoldStoreRecordAdapter
import com.dorvivik.tpblast.ui.exchange.viewmodel.ExchangeViewModel
import com.dorvivik.tpblast.widget.WrapContentLinearLayoutManager
import unnamed.ActivityBindingDelegate
import unnamed.click
import unnamed.finishLoadState
import unnamed.setupRefresh
import unnamed.showEmptyView

/**
 * The gold store's records, newest first, a page at a time.
 */
class ExchangeRecordActivity : BaseVerticalActivity() {

    private val binding: ActivityExchangeRecordBinding by ActivityBindingDelegate(
        ActivityExchangeRecordBinding::class.java,
        this
    )
    private val adapter by lazy { GoldStoreRecordAdapter() }
    private lateinit var mViewModel: ExchangeViewModel

    /**
     * The page a load-more asks for, as the last answer gave it.
     */
    private var nextPage = 1

    override fun beforeInit() {
        mViewModel = getViewModel(ExchangeViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rightImage.click { finish() }
        binding.recyclerView.layoutManager = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        // The empty view's retry goes through autoRefresh, the same path as a pull.
        adapter.showEmptyView(this) { binding.refreshLayout.autoRefresh() }
        // A refresh always restarts at page 1, whatever nextPage holds, while a load-more uses the
        // value from the latest answer: after page 1 returns a nextPage of 2, load-more asks for
        // page 2.
        binding.refreshLayout.setupRefresh({ mViewModel.loadGoldRecords(1, 0) }, { mViewModel.loadGoldRecords(nextPage, 1) })
        mViewModel.goldRecordLiveData.observe(this) {
            nextPage = it.nextPage
            if (it.refreshType == 0) adapter.setList(it.logs) else adapter.addData(it.logs)
            binding.refreshLayout.finishLoadState(it.refreshType, it.isLast)
        }
        // Any error closes both the refresh and the load-more indicator as failed, so neither is
        // left running.
        mViewModel.liveData.observe(this) {
            binding.refreshLayout.finishRefresh(false)
            binding.refreshLayout.finishLoadMore(false)
        }
        // The first page is fetched only after both observers are in place.
        binding.refreshLayout.autoRefresh()
    }

    override fun finish() {
        super.finish()
        // Closing runs no exit animation.
        overridePendingTransition(0, 0)
    }
}
