/*
 * Shows a three-column grid of ad-reward offers (prop, gold, diamond) built from the view model's
 * welfare data, and lets the user watch an ad to claim each one. Tapping an item's button prepares
 * an ad, puts that item into a loading state and asks StoreViewModel for the reward. The result
 * comes back through one of three observers: reward, ad error, or a general response. On a reward,
 * the fragment stores the new balance or refreshes props, starts a 31-second cooldown on that
 * item, reloads the welfare data and shows a toast. mViewModel and shareViewModel are lateinit and
 * set in initOnAttach, so observers and clicks that use them need that call to have run first.
 */
package com.dorvivik.tpblast.ui.store.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.gl.baselibrary.base.fragment.BaseFragment
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.app.App
import com.dorvivik.tpblast.base.bean.store.StoreAdInfo
import com.dorvivik.tpblast.base.viewmodel.ShareViewModel
import com.dorvivik.tpblast.databinding.FragmentStoreBinding
import com.dorvivik.tpblast.ui.store.adapter.StoreAdapter
import com.dorvivik.tpblast.ui.store.viewmodel.StoreViewModel
import com.dorvivik.tpblast.widget.countdowntime.LifeCountdownTimer
import unnamed.ShareEvents
import unnamed.AppPreferences.INSTANCE as AppPreferences
import unnamed.CommonDialog
import unnamed.FragmentBindingDelegate
import unnamed.ToastUtils
import unnamed.prepareAd
import unnamed.setupRefresh
import java.util.ArrayList

/**
 * 功能描述：金币商店
 */
class StoreFragment : BaseFragment() {
    companion object {
        fun newInstance(): StoreFragment{
            return StoreFragment()
        }
    }

    /**
     * Starts empty; setList replaces its data on each welfare result, and every position used
     * below indexes into that list.
     */
    private val adapter: StoreAdapter by lazy {
        StoreAdapter(arrayListOf())
    }

    /**
     * 道具获得倒数计时
     */
    private var goldTimer: LifeCountdownTimer? = null//金币获得倒计时
    /**
     * Each slot keeps the latest cooldown for its reward kind, so startCountdown can stop the
     * previous one before replacing it.
     */
    private var diamondTimer: LifeCountdownTimer? = null//钻石获得倒计时
    private var propTimer: LifeCountdownTimer? = null//道具获得倒计时

    private lateinit var mViewModel: StoreViewModel
    private lateinit var shareViewModel : ShareViewModel

    private val binding by FragmentBindingDelegate(FragmentStoreBinding::class.java, this)

    override fun createView(): View = binding.root

    override fun initData(savedInstanceState: Bundle?) {
        //初始化RecyclerView
        initRecyclerView()
        //初始化刷新布局
        initRefreshLayout()
    }

    override fun initOnAttach() {
        mViewModel = getActivityViewModel(StoreViewModel::class.java)
        shareViewModel = getAppViewModel(ShareViewModel::class.java)
    }

    override fun onFirstResume() {
        binding.mStoreRefreshLayout.autoRefresh()
    }

    override fun initListeners() {
        // Builds the list in a fixed order: prop, gold, diamond. A null section is skipped, which
        // shifts positions; with prop null, gold sits at 0. When data itself is null, the refresh
        // still finishes but the old list stays.
        mViewModel.welfareLiveData.observe(this){
            binding.mStoreRefreshLayout.finishRefresh()
            val storeList = ArrayList<StoreAdInfo>()
            if (it.data != null){
                if (it.data.prop != null) {
                    storeList.add(
                        StoreAdInfo(
                            it.data.prop.type,
                            it.data.prop.rewardNum,
                            it.data.prop.currentNum,
                            it.data.prop.totalAdNum,
                            it.data.propDisable
                        )
                    )
                }
                if (it.data.gold != null) {
                    storeList.add(
                        StoreAdInfo(
                            it.data.gold.type,
                            it.data.gold.rewardNum,
                            it.data.gold.currentNum,
                            it.data.gold.totalAdNum,
                            it.data.goldDisable
                        )
                    )
                }
                if (it.data.diamond != null) {
                    storeList.add(
                        StoreAdInfo(
                            it.data.diamond.type,
                            it.data.diamond.rewardNum,
                            it.data.diamond.currentNum,
                            it.data.diamond.totalAdNum,
                            it.data.diamondDisable
                        )
                    )
                }
                adapter.setList(storeList)
            }
        }

        //mType：12 金币，13 钻石，其余为道具
        mViewModel.storeAdRewardLiveData.observe(this){
            // Clears the loading state of the rewarded item before its cooldown takes over the
            // button.
            refreshPosition(it.position,false)
            // Gold and diamond store the returned balance and refresh user info. Every other type
            // refreshes props with -1. Each branch restarts only its own kind's timer.
            when(it.mType){
                12 -> {
                    AppPreferences.userGold = it.goldNum
                    goldTimer = startCountdown(goldTimer,it.position)
                    ShareEvents.refreshUserInfo()
                }
                13 -> {
                    AppPreferences.userJewel = it.diamondNum
                    diamondTimer = startCountdown(diamondTimer,it.position)
                    ShareEvents.refreshUserInfo()
                }
                else -> {
                    ShareEvents.refreshProps(-1)
                    propTimer = startCountdown(propTimer,it.position)
                }
            }
            // Requests fresh welfare data; the toast below still reads rewardNum from the
            // adapter's current list at the same position.
            mViewModel.loadWelfare()
            when(it.mType){
                12 -> {
                    ToastUtils.show(
                        String.format(getString(R.string.store_welfare_toast_golds), adapter.data[it.position].rewardNum))
                }
                13 -> {
                    ToastUtils.show(
                        String.format(getString(R.string.store_welfare_toast_diamond), adapter.data[it.position].rewardNum))
                }
                else -> {
                    // The random-prop toast formats its string with 1 and passes propId to
                    // ToastUtils.show as a second argument.
                    ToastUtils.show(
                        String.format(getString(R.string.store_welfare_toast_random), 1),it.propId)
                }
            }
        }

        // On an ad error the item leaves loading and a dialog appears. Cancelling does nothing.
        // Confirming puts the item back into loading and retries with the same requestType and
        // position.
        mViewModel.storeAdErrorLiveData.observe(this){
            refreshPosition(it.position,false)
            //弹窗提示
            CommonDialog(
                requireContext(),
                getString(R.string.prompt_no_ad),
                onCancel = {}
            ) {
                refreshPosition(it.position,true)
                mViewModel.receiveReward(it.requestType,it.position)
            }.show()
        }

        // A general response ends any refresh, clears loading on every item (-1 means all), and
        // shows its message only when one is present.
        mViewModel.liveData.observe(this){
            binding.mStoreRefreshLayout.finishRefresh()
            refreshPosition(-1,false)
            it.message?.let {
                ToastUtils.show(it)
            }
        }
    }

    /**
     * 初始化列表，并为Adapter添加子View点击事件
     */
    private fun initRecyclerView(){
        // Three columns, so the three possible offers fit in one row.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
        /**
         * 添加子View点击事件
         */
        adapter.addChildClickViewIds(R.id.btnSeeAd)
        // Logs event 9, then waits for prepareAd's callback before showing loading and requesting
        // the reward with that item's type.
        adapter.setOnItemChildClickListener { _, _, position ->
            ShareEvents.logEvent(9)
            requireActivity().prepareAd {
                refreshPosition(position,true)
                mViewModel.receiveReward(adapter.data[position].type,position)
            }
        }
    }

    private fun initRefreshLayout() {
        binding.apply {
            // Load-more is off. The refresh callback loads welfare only when
            // ShareEvents.canRefresh() is true.
            mStoreRefreshLayout.setEnableLoadMore(false)
            mStoreRefreshLayout.setupRefresh({
                if (ShareEvents.canRefresh()){
                    mViewModel.loadWelfare()
                }
            }, null)
        }
    }

    private fun refreshPosition(position:Int, isShowLoading : Boolean) {
        // -1 applies the state to every item; with three offers that is indices 0, 1 and 2.
        if (position == -1) {
            for (index in 0 until adapter.data.size) {
                updateItemState(index, isShowLoading)
            }
        } else {
            updateItemState(position, isShowLoading)
        }
    }

    private fun updateItemState(index :Int, isShowLoading :Boolean){
        // When no view is found for an index, the ?. calls skip it, so only items with a view
        // change. Loading disables the button and swaps the video icon for the loading indicator.
        adapter.getViewByPosition(index,R.id.btnSeeAd)?.apply {
           isEnabled = !isShowLoading
        }
        adapter.getViewByPosition(index,R.id.iv_video_icon)?.apply {
            visibility = if (isShowLoading) View.GONE else View.VISIBLE
        }
        adapter.getViewByPosition(index,R.id.ivLoading)?.apply {
            visibility = if (isShowLoading) View.VISIBLE else View.GONE
        }
    }

    /**
     * 领取奖励后按钮的倒计时
     */
    private fun startCountdown(timer: LifeCountdownTimer?, position: Int): LifeCountdownTimer {
        // Milliseconds left, reduced by 100 each tick. The first tick gives 30900, shown as "
        // 30s" by integer division. 1000 shows "  1s" and 0 shows "  0s" before the button is
        // restored.
        var countTime = 31000
        // Stops any earlier cooldown of the same kind so two timers never write to the button.
        timer?.stop()
        // The timer follows this view's lifecycle, so it stops when the view is gone.
        val downTimer = LifeCountdownTimer(viewLifecycleOwner, 100)
        // The item views are looked up once here, when the cooldown starts, and reused by every
        // tick.
        val adView = adapter.getViewByPosition(position, R.id.btn_layout)
        val seeAdButton = adapter.getViewByPosition(position, R.id.btnSeeAd)
        val textView = adapter.getViewByPosition(position, R.id.btn) as? TextView
        downTimer.addTimeListener {
            countTime -= 100
            if (countTime >= 0) {
                adView?.isEnabled = false
                seeAdButton?.isEnabled = false
                if (textView != null) {
                    textView.isEnabled = false
                    textView.text = "  " + (countTime / 1000) + "s"
                }
                if (countTime == 0) {
                    // At zero, the enabled state and label come from the adapter's data at this
                    // position. The button is enabled unless disable is set, and the text shows
                    // currentNum out of totalAdNum.
                    val disable = adapter.data[position].disable
                    val num = adapter.data[position].currentNum
                    val totalNum = adapter.data[position].totalAdNum
                    val isEnable = !disable
                    adView?.isEnabled = isEnable
                    seeAdButton?.isEnabled = isEnable
                    if (textView != null) {
                        textView.isEnabled = isEnable
                        textView.text = String.format(
                            App.instance.getString(R.string.store_action_btn), num, totalNum
                        )
                    }
                    // Stops itself after the final update, so countTime never drops below zero
                    // inside a tick.
                    downTimer.stop()
                }
            }
        }
        return downTimer
    }
}
