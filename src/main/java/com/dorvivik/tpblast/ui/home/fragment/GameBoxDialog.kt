/*
 * Shows a dialog listing the user's boxes in a refreshable list, and forwards taps on a row's
 * sign-in view to a shared view model. Each resume starts an auto-refresh; its handler clears the
 * adapter and asks BoxViewModel to load. The loaded result goes to showBoxes, which stores it in
 * AppPreferences and rebuilds the rows, while the error stream shows an empty view with a retry
 * action. Box data can also be pushed through the application-scoped ShareViewModel, and row
 * clicks post to its open event. Row clicks and close clicks each use a one-second guard stored on
 * the clicked view.
 */
package com.dorvivik.tpblast.ui.home.fragment

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.base.bean.box.UserBoxBean
import com.dorvivik.tpblast.base.bean.box.UserBoxInfo
import com.dorvivik.tpblast.base.dialog.BaseDialogFragment
import com.dorvivik.tpblast.base.viewmodel.ShareViewModel
import com.dorvivik.tpblast.databinding.DialogGameBoxBinding
import com.dorvivik.tpblast.ui.home.adapter.GameBoxAdapter
import com.dorvivik.tpblast.ui.home.viewmodel.BoxViewModel
import com.dorvivik.tpblast.widget.WrapContentLinearLayoutManager
import com.gl.baselibrary.base.application.BaseApplication
import unnamed.AppPreferences.INSTANCE as AppPreferences
import unnamed.ClickFeedback
import unnamed.FragmentBindingDelegate
import unnamed.encodeIds
import unnamed.hasIds
import unnamed.getLastClickTime
import unnamed.setLastClickTime
import unnamed.setupRefresh
import unnamed.showEmptyView
import unnamed.splitIds

/**
 * 游戏盒子
 */
class GameBoxDialog : BaseDialogFragment() {

    private val binding by FragmentBindingDelegate(DialogGameBoxBinding::class.java, this)

    private val adapter by lazy { GameBoxAdapter(mutableListOf()) }

    /**
     * Assigned in initViewModel; observeData and the refresh handler from initRefresh dereference
     * it, so both rely on that having run first.
     */
    private lateinit var mViewModel: BoxViewModel

    /**
     * Scoped to the BaseApplication instance, so every screen that asks the same owner gets the
     * same ShareViewModel and its events.
     */
    private val shareViewModel by lazy { ViewModelProvider(BaseApplication.getInstance()).get(ShareViewModel::class.java) }

    override fun getRootView(): View {
        return binding.root
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        initRecyclerView()
        initCloseButton()
        initRefresh()
    }

    override fun initViewModel() {
        mViewModel = createViewModel(BoxViewModel::class.java)
    }

    override fun observeData() {
        mViewModel.userBox.observe(viewLifecycleOwner) {
            // finishRefresh() is called on both the success and the error path.
            binding.refreshLayout.finishRefresh()
            showBoxes(it)
        }
        mViewModel.liveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            adapter.showEmptyView(requireContext()) { binding.refreshLayout.autoRefresh() }
        }
        // Box data can also arrive from the ShareViewModel, so this screen updates without its own load.
        shareViewModel.userBoxEvent.observe(viewLifecycleOwner) { showBoxes(it) }
    }

    override fun onResume() {
        // Runs before super.onResume on every resume, so the list reloads each time the dialog
        // returns to the foreground; the handler set in initRefresh does the actual load.
        binding.refreshLayout.autoRefresh()
        super.onResume()
    }

    private fun initRecyclerView() {
        binding.recyclerView.run {
            layoutManager = WrapContentLinearLayoutManager(requireContext())
            adapter = this@GameBoxDialog.adapter
        }
        // Only taps on clSignIn reach the child-click listener below; taps elsewhere on the row
        // are not handled here.
        adapter.addChildClickViewIds(R.id.clSignIn)
        val itemAdapter: BaseQuickAdapter<*, *> = adapter
        itemAdapter.setOnItemChildClickListener { _, view, _ ->
            ClickFeedback.perform()
            // 防抖：1 秒内重复点击无效
            val currentTime = System.currentTimeMillis()
            if (currentTime - view.getLastClickTime() > 1000L || itemAdapter is Checkable) {
                view.setLastClickTime(currentTime)
                // If posting the open event throws, the exception is swallowed and the refresh
                // layout's autoRefresh() runs instead.
                val posted = kotlin.runCatching {
                    shareViewModel
                        .openBoxEvent
                        .postValue(Unit)
                }.isSuccess

                if (!posted) {
                    binding.refreshLayout.autoRefresh()
                }
            }
        }
    }

    private fun initCloseButton() {
        val closeImage = binding.closeImage
        closeImage.setOnClickListener {
            ClickFeedback.perform()
            // 防抖：1 秒内重复点击无效
            val currentTime = System.currentTimeMillis()
            if (currentTime - closeImage.getLastClickTime() > 1000L || closeImage is Checkable) {
                closeImage.setLastClickTime(currentTime)
                dismiss()
            }
        }
    }

    private fun initRefresh() {
        binding.refreshLayout.run {
            setEnableLoadMore(false)
            // The handler empties the adapter's backing list before requesting data; the result or
            // error then arrives through the observers in observeData, which end the refresh.
            setupRefresh({
                adapter.data.clear()
                mViewModel.loadUserBox()
            })
        }
    }

    internal fun showBoxes(bean: UserBoxBean) {
        val beans = mutableListOf<UserBoxInfo>()
        // Clearing first means updates from the view model and from the ShareViewModel replace the list
        // instead of appending to it.
        adapter.data.clear()
        AppPreferences.boxFirst = bean.isFirst
        AppPreferences.boxIds = bean.treasureIds
        // The preferences keep the raw treasureIds, while only the encoded form is tested and
        // split here.
        val ids = encodeIds(bean.treasureIds)

        if (ids.hasIds()) {
            val sourceList = ids.splitIds()
            // One row is made per split id, but each row carries only the bean's treasureType and
            // isFirst, not the id itself; for example, three ids give three identical rows.
            for (index in sourceList.indices) {
                beans.add(UserBoxInfo(bean.treasureType, bean.isFirst))
            }
            adapter.setList(beans)
        } else {
            // The list was cleared above without notifying the adapter, so it must redraw before
            // the empty view appears.
            adapter.notifyDataSetChanged()
            adapter.showEmptyView(requireContext()) { binding.refreshLayout.autoRefresh() }
        }
    }

    companion object {
        fun create(): GameBoxDialog {
            return GameBoxDialog()
        }
    }
}
