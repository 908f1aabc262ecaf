/*
 * Shows paged open-box history records in a full-height dialog list backed by BoxHistoryViewModel.
 * A refresh clears the adapter and requests page 1, and load more requests the page stored from
 * the last response. Results arrive through the history LiveData, which ends the loading state,
 * stores the next page and appends the records. Failures arrive through liveData, which stops both
 * indicators and shows an empty view whose retry starts a new refresh. The view model is created
 * in initOnAttach so that initListeners can observe it.
 */
package com.dorvivik.tpblast.ui.home.fragment

import android.os.Bundle
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.gl.baselibrary.base.dialog.BaseDialogFragment
import com.dorvivik.tpblast.base.bean.box.OpenBoxRecordBean
import com.dorvivik.tpblast.databinding.FragmentHistoryBoxBinding
import com.dorvivik.tpblast.ui.home.adapter.BoxHistoryAdapter
import com.dorvivik.tpblast.ui.home.viewmodel.BoxHistoryViewModel
import com.dorvivik.tpblast.widget.WrapContentLinearLayoutManager
import unnamed.ErrorState
import unnamed.ScreenUtils
import unnamed.FragmentBindingDelegate
import unnamed.finishLoadState
import unnamed.setupRefresh
import unnamed.showEmptyView

class BoxHistoryFragment : BaseDialogFragment() {

    private val binding: FragmentHistoryBoxBinding by FragmentBindingDelegate(FragmentHistoryBoxBinding::class.java, this)

    lateinit var mViewModel : BoxHistoryViewModel

    private val adapter by lazy { BoxHistoryAdapter(mutableListOf()) }

    /**
     * This is the page that load more requests. It starts at 1 and is replaced by each response's
     * nextPage.
     */
    private var nextPage = 1

    companion object { fun newInstance(): BoxHistoryFragment = BoxHistoryFragment() }

    override fun createView(): ConstraintLayout { return binding.root }

    override fun initOnAttach() { mViewModel = ViewModelProvider(this).get(BoxHistoryViewModel::class.java) }

    override fun initData(savedInstanceState: Bundle?) {
        setupListeners()
        refreshData()
        setupRefresh()
        setupRecyclerView()
    }

    override fun initListeners() {
        mViewModel.history.observe(this){ handleRecords(it) }
        mViewModel.liveData.observe(this) { handleRefresh(it) }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = WrapContentLinearLayoutManager(requireContext())
            adapter = this@BoxHistoryFragment.adapter
        }
    }

    private fun refreshData() {
        binding.mHistoryRf.autoRefresh()
    }

    /**
     * The second argument is 0 for refresh and 1 for load more. A refresh empties the list first
     * so that page 1 is not appended after the old rows.
     */
    private fun setupRefresh() = binding.mHistoryRf.setupRefresh(
        onRefresh = { adapter.data.clear();mViewModel.loadHistoryPage(1, 0)},
        onLoadMore = { mViewModel.loadHistoryPage(nextPage, 1) }
    )

    private fun handleRecords(bean: OpenBoxRecordBean) {
        binding.mHistoryRf.finishLoadState(bean.loadType, bean.isLast)
        nextPage = bean.nextPage
        if (!bean.logs.isEmpty()){ adapter.addData(bean.logs) } else {
            // A page with no logs shows the empty view, and its retry action starts a fresh
            // refresh.
            adapter.showEmptyView(requireContext()){ binding.mHistoryRf.autoRefresh() }
        }
    }

    private fun handleRefresh(errorState: ErrorState) {
        binding.mHistoryRf.finishRefresh()
        binding.mHistoryRf.finishLoadMore()
        // The empty view is shown for every error state, whatever rows the list already holds.
        adapter.showEmptyView(requireContext()){ binding.mHistoryRf.autoRefresh() }

    }

    private fun setupListeners() {
        binding.footerImage.setOnClickListener { dismiss() }
    }


    override fun setupDialog() {
        requireDialog().window?.apply {
            decorView?.setPadding(0,0,0,0)
            // Full screen height, including the navigation bar when there is one
            val screenHeight = (if (ScreenUtils.hasNavigationBar(requireContext())) ScreenUtils.getScreenHeight(requireContext()) + ScreenUtils.getNavigationBarHeight(requireContext()) else ScreenUtils.getScreenHeight(requireContext())) .takeIf { windowHeight -> windowHeight != 0 } ?: WindowManager.LayoutParams.MATCH_PARENT
            setLayout(WindowManager.LayoutParams.MATCH_PARENT,screenHeight)
            attributes = attributes?.apply {
                dimAmount = 0F
            }
        }
    }
}
