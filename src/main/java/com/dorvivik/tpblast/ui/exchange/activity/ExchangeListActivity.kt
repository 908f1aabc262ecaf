/*
 * Shows the gold-store items in a refreshable list and lets the user exchange an item by tapping
 * its exchange button. Each refresh calls loadGoldStore, and the observers fill the list and end
 * the refresh. A purchase goes from the item click through VerifyDialog to buyGoldStoreItem. The
 * row stays in its loading state until buyResult or buyError returns the same position. Gold and
 * jewel balances live in AppPreferences, and SingleChannel announces changes to them.
 */
package com.dorvivik.tpblast.ui.exchange.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.base.activity.BaseVerticalActivity
import com.dorvivik.tpblast.databinding.ActivityExchangeListBinding
import com.dorvivik.tpblast.ui.exchange.adapter.GoldStoreAdapter
import com.dorvivik.tpblast.ui.exchange.dialog.VerifyDialog
import com.dorvivik.tpblast.ui.exchange.viewmodel.ExchangeViewModel
import com.dorvivik.tpblast.widget.WrapContentLinearLayoutManager

import unnamed.ActivityBindingDelegate
import unnamed.AppPreferences.INSTANCE as AppPreferences
import unnamed.ClickFeedback
import unnamed.getLastClickTime
import unnamed.setLastClickTime
import unnamed.setupRefresh
import unnamed.SingleChannel
import unnamed.ToastUtils
import unnamed.toggleLoading

class ExchangeListActivity : BaseVerticalActivity() {

    private val binding: ActivityExchangeListBinding by ActivityBindingDelegate(
        ActivityExchangeListBinding::class.java,
        this
    )
    /**
     * Created on first use in initViews. The same instance backs the list and the row lookups in
     * setItemLoading.
     */
    private val adapter by lazy { GoldStoreAdapter() }
    /**
     * This must be assigned in beforeInit before any observer or click handler reaches it.
     */
    private lateinit var mViewModel: ExchangeViewModel

    /**
     * initViews runs first so that the refresh callback from setupRefresh is in place when
     * refreshList starts a refresh.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initViews()
        bindClickListeners()
        refreshList()
    }

    override fun beforeInit() {
        mViewModel = getViewModel(ExchangeViewModel::class.java)
    }

    private fun refreshList() {
        // The load itself comes from the callback registered in initViews. The observers in
        // observeVirtualError end the refresh with finishRefresh.
        binding.mRefreshLayout.autoRefresh()
    }

    private fun bindClickListeners() {
        val rightImage = binding.rightImage
        rightImage.setOnClickListener {
            ClickFeedback.perform()
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within one second
            if (currentTimeMillis - rightImage.getLastClickTime() > 1000L || rightImage is Checkable) {
                // The time is recorded only for accepted clicks, so the window counts from the
                // last accepted click. For example, after an accepted tap at 5000 ms, a tap at
                // 5800 ms is dropped (800 is not over 1000), while one at 6001 ms passes.
                rightImage.setLastClickTime(currentTimeMillis)
                finish()
            }
        }

        val listLayout = binding.listLayout
        listLayout.setOnClickListener {
            ClickFeedback.perform()
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - listLayout.getLastClickTime() > 1000L || listLayout is Checkable) {
                listLayout.setLastClickTime(currentTimeMillis)
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing ExchangeRecordActivity in the task
                // forward and clears the activities above it, rather than stacking a second copy.
                startActivity(
                    Intent(this@ExchangeListActivity, ExchangeRecordActivity::class.java).setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                                or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                )
            }
        }
    }

    private fun initViews() {
        binding.recyclerView.layoutManager =
            WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        adapter.addChildClickViewIds(R.id.exchange_tv)
        val quickAdapter: BaseQuickAdapter<*, *> = adapter
        quickAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                ClickFeedback.perform()
                val currentTimeMillis = System.currentTimeMillis()
                // Ignore repeated clicks within one second
                if (currentTimeMillis - view.getLastClickTime() > 1000L || quickAdapter is Checkable) {
                    view.setLastClickTime(currentTimeMillis)
                    // The clicked position indexes the adapter's current data directly.
                    val exchangeInfo = this@ExchangeListActivity.adapter.data[position]
                    // A balance equal to the price is enough. For example, userGold 100 against
                    // price 100 passes.
                    if (AppPreferences.userGold >= exchangeInfo.price) {
                        // Type 1 items are bought in place after VerifyDialog confirms. Every
                        // other type opens ExchangeActivity instead.
                        if (exchangeInfo.type == 1) {
                            // The dialog is given the item's num.
                            val dialog = VerifyDialog.newInstance(exchangeInfo.num)
                            dialog.setConfirmListener {
                                // The row is put into its loading state before the request. Its
                                // position goes along with it so that buyResult or buyError can
                                // restore the same row.
                                setItemLoading(true, position)
                                mViewModel.buyGoldStoreItem(exchangeInfo.id, position)
                            }
                            VerifyDialog.run { dialog.show(supportFragmentManager) }
                        } else {
                            startActivity(Intent(this@ExchangeListActivity, ExchangeActivity::class.java))
                        }
                    } else {
                        // With too little gold, only a toast is shown and nothing is bought.
                        ToastUtils.show(getString(R.string.gold_no))
                    }
                }
            }
        })
        // Every pull or auto refresh reloads the whole store through loadGoldStore.
        binding.mRefreshLayout.setupRefresh({ mViewModel.loadGoldStore() })
    }

    override fun observeVirtualError() {
        super.observeVirtualError()
        binding.apply {
            mViewModel.goldStoreLiveData.observe(this@ExchangeListActivity) {
                mRefreshLayout.finishRefresh()
                // setList replaces the whole list with the loaded items.
                adapter.setList(it.list)
            }
            mViewModel.liveData.observe(this@ExchangeListActivity) {
                // This stops the refresh spinner and leaves the current list as it is.
                mRefreshLayout.finishRefresh()
            }
            mViewModel.buyResult.observe(this@ExchangeListActivity) {
                setItemLoading(false, it.position)
                AppPreferences.userGold = it.gold
                // A diamond value of -1 leaves the stored jewel balance unchanged.
                if (it.diamond != -1) {
                    AppPreferences.userJewel = it.diamond
                }
                // This is posted only after AppPreferences is updated, so listeners read the new
                // balances.
                SingleChannel.get().userInfoChanged.postValue(Unit)
                startActivity(
                    Intent(this@ExchangeListActivity, ExchangeRecordActivity::class.java).setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                                or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                )
            }
            mViewModel.buyError.observe(this@ExchangeListActivity) {
                // A failed purchase only restores the row. Balances are left as they were.
                setItemLoading(false, it.position)
            }
            SingleChannel.get().showExchangeRecord.observe(this@ExchangeListActivity) {
                startActivity(
                    Intent(
                        this@ExchangeListActivity,
                        ExchangeRecordActivity::class.java
                    ).setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                                or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                )
            }
        }
    }

    private fun setItemLoading(loading: Boolean, position: Int) {
        with(binding) {
            // getViewByPosition can yield null for a row that is not currently bound. The safe
            // calls then skip that view, so no lookup throws.
            val lottieView = adapter.getViewByPosition(position, R.id.anim_view) as? LottieAnimationView
            lottieView?.toggleLoading(loading)
            // Disabling exchange_tv blocks a second purchase tap on the same row while the request
            // is running.
            adapter.getViewByPosition(position, R.id.exchange_tv)?.isEnabled = !loading
            adapter.getViewByPosition(position, R.id.exchange_tv_icon)?.isVisible = !loading
            adapter.getViewByPosition(position, R.id.exchange_tv_num)?.isVisible = !loading
        }
    }

    override fun finish() {
        super.finish()
        // Passing 0 for both animations closes the screen without a transition animation.
        overridePendingTransition(0, 0)
    }
}
