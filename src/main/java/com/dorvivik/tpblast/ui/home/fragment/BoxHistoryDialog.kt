/*
 * Lists opened-box records a page at a time in a refreshing list inside a dialog. A refresh resets
 * pageNumber to 1 and asks the view model for that page with loadType 0, while load-more asks for
 * the stored pageNumber with loadType 1. Each loaded page reaches PageLoadedHandler through the
 * history LiveData; it ends the loading state, stores the next page number and replaces or appends
 * rows. Failures reach LoadErrorHandler through liveData. pageNumber is the state that both
 * handlers and the refresh callbacks share.
 */
package com.dorvivik.tpblast.ui.home.fragment

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.dorvivik.tpblast.base.bean.box.OpenBoxRecordBean
import com.dorvivik.tpblast.base.dialog.BaseDialogFragment
import com.dorvivik.tpblast.databinding.FragmentHistoryBoxBinding
import com.dorvivik.tpblast.ui.home.adapter.BoxHistoryAdapter
import com.dorvivik.tpblast.ui.home.viewmodel.BoxHistoryViewModel
import com.dorvivik.tpblast.widget.WrapContentLinearLayoutManager
import unnamed.ClickFeedback
import unnamed.ErrorState
import unnamed.FragmentBindingDelegate
import unnamed.finishLoadState
import unnamed.getLastClickTime
import unnamed.setLastClickTime
import unnamed.setupRefresh
import unnamed.showEmptyView

class BoxHistoryDialog : BaseDialogFragment() {

    private val binding: FragmentHistoryBoxBinding by FragmentBindingDelegate(FragmentHistoryBoxBinding::class.java, this)
    /**
     * Assigned in initViewModel. The refresh callbacks and observeData read it, and touching it
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewModel: BoxHistoryViewModel

    /**
     * Created on first use with an empty list, and every page result goes into this one instance.
     */
    private val adapter: BoxHistoryAdapter by lazy { BoxHistoryAdapter(mutableListOf()) }

    override fun getRootView(): ConstraintLayout {
        return binding.root
    }

    override fun initViewModel() {
        mViewModel = createViewModel(BoxHistoryViewModel::class.java)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        setupCloseButton()
        startRefresh()
        setupRefresh()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = WrapContentLinearLayoutManager(requireContext())
            adapter = this@BoxHistoryDialog.adapter
        }
    }

    private fun startRefresh() {
        binding.mHistoryRf.autoRefresh()
    }

    private fun setupCloseButton() {
        binding.footerImage.setOnClickListener(DebouncedClickListener(1000, this))
    }

    /**
     * The page the next load-more requests. A refresh sets it to 1, and each loaded page
     * overwrites it with that page's nextPage.
     */
    private var pageNumber = 1

    private fun setupRefresh() {
        binding.mHistoryRf.setupRefresh(
            {
                pageNumber = 1
                // The second argument comes back as loadType on the page. 0 takes the
                // first adapter branch and any other value the second.
                mViewModel.loadHistoryPage(pageNumber, 0)
            },
            {
                // After a refresh whose page reports nextPage 2, this requests page 2 with
                // loadType 1.
                mViewModel.loadHistoryPage(pageNumber, 1)
            }
        )
    }


    companion object {
        fun newInstance(): BoxHistoryDialog = BoxHistoryDialog()
    }

    override fun observeData() {
        // Both observers are tied to the view lifecycle, so they stop receiving values once the
        // dialog's view is destroyed.
        mViewModel.history.observe(viewLifecycleOwner, Observer(PageLoadedHandler(binding, this)))
        mViewModel.liveData.observe(viewLifecycleOwner, Observer(LoadErrorHandler(binding, this)))
    }

    // Dismisses the dialog, ignoring repeated clicks within the interval
    private class DebouncedClickListener(
        private val interval: Long,
        private val dialog: BoxHistoryDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            ClickFeedback.perform()
            val currentTime = System.currentTimeMillis()
            val lastClick = v.getLastClickTime()
            if (currentTime - lastClick > interval || v is Checkable) {
                v.setLastClickTime(currentTime)
                dialog.dismiss()
            }
        }
    }

    private class PageLoadedHandler(
        private val binding: FragmentHistoryBoxBinding,
        private val dialog: BoxHistoryDialog
    ) : (OpenBoxRecordBean) -> Unit {
        override fun invoke(page: OpenBoxRecordBean) {
            binding.mHistoryRf.finishLoadState(page.loadType, page.isLast)
            // Stored even when logs is empty, so the next load-more follows the page's own
            // nextPage.
            dialog.pageNumber = page.nextPage
            if (page.logs.isNotEmpty()) {
                // 如果加载的数据不为空，则更新列表
                if (page.loadType == 0) {
                    // Replaces the rows, so a refresh drops any earlier pages; the else branch
                    // appends a load-more page after the existing rows.
                    dialog.adapter.setList(page.logs)
                } else {
                    dialog.adapter.addData(page.logs)
                }
            } else {
                // Any empty page, from refresh or load-more, shows the empty view. Its action
                // calls autoRefresh() on the refresh layout.
                dialog.adapter.showEmptyView(dialog.requireContext(), AutoRefreshAction(binding))
            }
        }

        private class AutoRefreshAction(
            private val binding: FragmentHistoryBoxBinding
        ) : () -> Unit {
            override fun invoke() {
                binding.mHistoryRf.autoRefresh()
            }
        }
    }

    private class LoadErrorHandler(
        private val binding: FragmentHistoryBoxBinding,
        private val dialog: BoxHistoryDialog
    ) : (ErrorState) -> Unit {
        override fun invoke(error: ErrorState) {
            // pageNumber decides how the failed load is finished: 1 finishes it as a refresh (0),
            // any other value as a load-more (1), and true is passed in the isLast position. For
            // example, after a page with nextPage 3, a failed load-more finishes with 1.
            binding.mHistoryRf.finishLoadState(if (dialog.pageNumber == 1) 0 else 1, true)
            // Either kind of failure shows the empty view, whose action calls autoRefresh.
            dialog.adapter.showEmptyView(dialog.requireContext(), AutoRefreshAction(binding))
        }

        private class AutoRefreshAction(
            private val binding: FragmentHistoryBoxBinding
        ) : () -> Unit {
            override fun invoke() {
                binding.mHistoryRf.autoRefresh()
            }
        }
    }
}
