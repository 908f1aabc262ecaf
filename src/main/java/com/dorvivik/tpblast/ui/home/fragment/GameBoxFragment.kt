/*
 * Shows the user's boxes as a list in a full-width dialog with pull-to-refresh. The view models
 * are fetched in initOnAttach, which has to come before initListeners and any refresh, because
 * both read those lateinit fields. A refresh calls boxViewModel.loadUserBox. The result comes back
 * through userBox, or through the shared userBoxEvent, and goes to bindBoxBean. That method saves
 * the box flags in AppPreferences and rebuilds the adapter list. A load error, or a bean with no
 * ids, shows an empty view whose retry starts another refresh.
 */
package com.dorvivik.tpblast.ui.home.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.gl.baselibrary.base.dialog.BaseDialogFragment
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.base.bean.box.UserBoxBean
import com.dorvivik.tpblast.base.bean.box.UserBoxInfo
import com.dorvivik.tpblast.base.viewmodel.ShareViewModel
import com.dorvivik.tpblast.databinding.FragmentGameBoxBinding
import com.dorvivik.tpblast.ui.home.adapter.GameBoxAdapter
import com.dorvivik.tpblast.ui.home.viewmodel.BoxViewModel
import com.dorvivik.tpblast.widget.WrapContentLinearLayoutManager
import unnamed.AppPreferences.INSTANCE as AppPreferences
import unnamed.FragmentBindingDelegate
import unnamed.ScreenUtils
import unnamed.setupRefresh
import unnamed.encodeIds
import unnamed.hasIds
import unnamed.showEmptyView
import unnamed.splitIds

/**
 * Full-width dialog whose height is the screen plus the navigation bar, when one is shown.
 */
class GameBoxFragment : BaseDialogFragment() {
    companion object {
        fun newInstance(): GameBoxFragment {
            return GameBoxFragment()
        }
    }

    /**
     * Bound through the delegate; createView hands its root to the base dialog.
     */
    private val binding by FragmentBindingDelegate(FragmentGameBoxBinding::class.java, this)
    private lateinit var shareViewModel: ShareViewModel
    private lateinit var boxViewModel: BoxViewModel

    /**
     * The same lazily built adapter, starting empty, is used by setupRecyclerView and by
     * bindBoxBean.
     */
    private val adapter: GameBoxAdapter by lazy { GameBoxAdapter(arrayListOf()) }

    override fun setupDialog() {
        val window = requireDialog().window
        if (window != null) {
            // Clears the decor padding so the content can reach the window edges.
            window.decorView?.setPadding(0, 0, 0, 0)
        }

        // 计算高度：如果有导航栏，则 屏幕 + 导航栏；否则仅屏幕
        val height = if (ScreenUtils.hasNavigationBar(requireContext())) {
            val screen = ScreenUtils.getScreenHeight(requireContext())
            val nav = ScreenUtils.getNavigationBarHeight(requireContext())
            screen + nav
        } else {
            ScreenUtils.getScreenHeight(requireContext())
        }

        // 设置窗口尺寸：宽度填满屏幕，高度使用计算值（若为 0 则回退到 MATCH_PARENT）
        window?.setLayout(MATCH_PARENT, if (height == 0) MATCH_PARENT else height)
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        window?.attributes = window?.attributes?.let {
            it.apply {
                dimAmount = 0f
            }
        }
    }

    override fun createView(): View = binding.root

    override fun initData(savedInstanceState: Bundle?) {
        setupRecyclerView()
        setupClickListeners()
        setupRefresh()
    }


    override fun initOnAttach() {
        // Activity-scoped, so the box view model is shared with the host activity, while the share
        // view model is app-scoped.
        boxViewModel = getActivityViewModel(BoxViewModel::class.java)
        shareViewModel = getAppViewModel(ShareViewModel::class.java)
    }

    override fun initListeners() {
        // Both the success and the error observer end the refresh animation, so it never keeps
        // spinning.
        boxViewModel.userBox.observe(this) {
            binding.refreshLayout.finishRefresh()
            bindBoxBean(it)
        }
        // The empty view's retry calls autoRefresh, which runs the refresh callback and loads
        // again.
        boxViewModel.liveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            adapter.showEmptyView(requireContext()) { binding.refreshLayout.autoRefresh() }
        }
        // A shared event rebinds the list without touching the refresh state.
        shareViewModel.userBoxEvent.observe(this) {
            bindBoxBean(it)
        }
    }

    override fun onResume() {
        // Every resume triggers a reload through the refresh callback set in setupRefresh.
        binding.refreshLayout.autoRefresh()
        super.onResume()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = WrapContentLinearLayoutManager(requireContext())
            adapter = this@GameBoxFragment.adapter
        }

        // Only taps on the clSignIn child view reach the listener below.
        this@GameBoxFragment.adapter.addChildClickViewIds(R.id.clSignIn)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            shareViewModel.sortEvent.postValue(9)
            try {
                shareViewModel.openBoxEvent.postValue(Unit)
            } catch (e: Exception) {
                binding.refreshLayout.autoRefresh()
            }
        }
    }

    private fun setupClickListeners() {
        binding.headerImage.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Adds one row per id from splitIds, and every row carries the same treasureType and isFirst.
     * For example, three ids give three identical rows, and no ids give the empty view.
     */
    fun bindBoxBean(bean: UserBoxBean) {
        adapter.data.clear()
        AppPreferences.boxFirst = bean.isFirst
        AppPreferences.boxIds = bean.treasureIds

        val ids = encodeIds(bean.treasureIds)
        if (ids.hasIds()) {
            val list = ArrayList<UserBoxInfo>()
            ids.splitIds().forEach { id ->
                list.add(UserBoxInfo(bean.treasureType, bean.isFirst))
            }

            adapter.setList(list)
        } else {
            // Notifies after the clear so old rows disappear before the empty view appears.
            adapter.notifyDataSetChanged()
            adapter.showEmptyView(requireContext()) { binding.refreshLayout.autoRefresh() }
        }
    }

    private fun setupRefresh() {
        binding.refreshLayout.apply {
            // Load-more is off, so pull-to-refresh is the only way to reload.
            this.setEnableLoadMore(false)
            this.setupRefresh({
                boxViewModel.loadUserBox()
            })
        }
    }
}
