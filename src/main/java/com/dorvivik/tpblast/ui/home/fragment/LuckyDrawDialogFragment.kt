/*
 * Hosts a LuckyDrawDialog for a draw whose item list comes from the bean passed in through
 * setBean. The view model is created and observed in onCreate. A reward is matched to an item by
 * itemId, turned into a dialog index, and stored as new diamond and gold totals before the dialog
 * spins. On failure, a retry dialog shows the loading state again and reloads the rewards.
 * onCreateDialog returns the lazily built custom dialog, so the fragment manages its lifecycle.
 */
package com.dorvivik.tpblast.ui.home.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.base.bean.luckydraw.LuckyDrawBean
import com.dorvivik.tpblast.base.bean.luckydraw.LuckyDrawReward
import com.dorvivik.tpblast.ui.home.viewmodel.LuckyDrawViewModel
import unnamed.ShareEvents
import unnamed.CommonDialog
import unnamed.ErrorState
import unnamed.LuckyDrawDialog
import unnamed.LuckyDrawFinishListener
import unnamed.UserSessionStore

class LuckyDrawDialogFragment : DialogFragment() {

    companion object {
        const val PARAM_BEAN = "PARAM_BEAN"

        /**
         * A new fragment on each call, so no bean, dialog or activity of an earlier draw is kept.
         */
        fun getInstance(): LuckyDrawDialogFragment {
            return LuckyDrawDialogFragment()
        }
    }


    private lateinit var viewModel: LuckyDrawViewModel

    /**
     * Null when no arguments were set. In that case onRewardReceived stops right after hiding the
     * loading state.
     */
    private val bean: LuckyDrawBean? by lazy {
        arguments?.getParcelable<LuckyDrawBean>(PARAM_BEAN)
    }

    /**
     * Built on first use with the current bean. The finish listener gets both the dialog and this
     * fragment.
     */
    private val luckyDrawDialog by lazy {
        LuckyDrawDialog(requireContext(), bean).apply {
            setOnFinishListener(LuckyDrawFinishListener(this, this@LuckyDrawDialogFragment))
        }
    }

    /**
     * Index 0 maps to 1, and every other index counts back from the end. With size 8, index 1
     * gives 8 and index 7 gives 2.
     */
    private fun computeRewardIndex(index: Int, size: Int): Int {
        if (index == 0) return 1
        return size + 1 - index
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this).get(LuckyDrawViewModel::class.java)
    }

    private fun observeViewModel() {
        // Both observers use this fragment as the lifecycle owner, so they stop when it is
        // destroyed.
        viewModel.rewards.observe(this) { reward ->
            onRewardReceived(reward)
        }
        viewModel.liveData.observe(this) { error ->
            onLoadFailed(error)
        }
    }

    /**
     * 奖励到达回调
     */
    private fun onRewardReceived(reward: LuckyDrawReward) {
        luckyDrawDialog.showLoading(false)

        val beans = bean ?: return
        val luckyBeans = beans.items ?: return

        // Stays -1 when no item has the reward's itemId. If several items match, the last one sets
        // it.
        var targetIndex = -1
        luckyBeans.forEachIndexed { index, itemBean ->
            if (itemBean.itemId == reward.itemId) {
                targetIndex = computeRewardIndex(index, luckyBeans.size)
            }
        }


        // With no match, nothing is saved and the dialog does not spin.
        if (targetIndex == -1) {
            return
        }

        // Takes the first item with the reward's itemId and passes it to spinTo.
        val luckyRewardBaseBean = luckyBeans.find { it.itemId == reward.itemId }

        // The new balances are stored and broadcast before the spin starts.
        UserSessionStore.saveDiamondAndGold(reward.diamondNum, reward.goldNum)
        ShareEvents.refreshUserInfo()


        luckyDrawDialog.spinTo(targetIndex, reward, luckyRewardBaseBean)
    }

    /**
     * 显示错误提示
     */
    private fun onLoadFailed(error: ErrorState) {
        luckyDrawDialog.showLoading(false)
        //加载失败
        CommonDialog(
            requireContext(),
            message = getString(R.string.unknown_error),
            onRetry = {
                luckyDrawDialog.showLoading(true)
                viewModel.loadRewards()
            },
            onCancel = {
            }
        ).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViewModel()
        observeViewModel()
    }

    // 重写 onCreateDialog 返回自定义 Dialog
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The superclass dialog is created but not used; the custom dialog is returned in its
        // place.
        super.onCreateDialog(savedInstanceState)
        return luckyDrawDialog
    }

    override fun dismiss() {
        // Closes the custom dialog before the fragment itself is dismissed.
        luckyDrawDialog.dismiss()
        super.dismiss()
    }

    fun setBean(bean: LuckyDrawBean) {
        // It must run before bean is first read.
        arguments = Bundle().apply {
            putParcelable(PARAM_BEAN, bean)
        }
    }
}
