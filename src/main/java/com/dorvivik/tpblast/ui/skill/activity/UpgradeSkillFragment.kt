/*
 * Shows a horizontal list of props, loaded through a pull-to-refresh layout, and lets the user pay
 * to upgrade one row at a time. A tap on a row's upgrade button checks the stored balance, locks
 * the row and asks SkillViewModel for the upgrade. The reply unlocks the row, plays an animation
 * and deducts the price from AppPreferences.userMoney. It then stores the new prop by propId and
 * posts an event on ShareViewModel. The isLoading flag links a pending upgrade to the liveData
 * observer, and both view models must be set in initOnAttach before any listener uses them.
 */
package com.dorvivik.tpblast.ui.skill.activity

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.gl.baselibrary.base.fragment.BaseFragment
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.base.viewmodel.ShareViewModel
import com.dorvivik.tpblast.databinding.FragmentSkillBinding
import com.dorvivik.tpblast.ui.skill.adapter.UpdateSkillAdapter
import com.dorvivik.tpblast.ui.skill.viewmodel.SkillViewModel
import unnamed.AppPreferences.INSTANCE as AppPreferences
import unnamed.DebouncedClickListener
import unnamed.FragmentBindingDelegate
import unnamed.MoneyFormatter
import unnamed.MoneyNotifier
import unnamed.NumberFormatter
import unnamed.PropCache
import unnamed.ToastUtils
import unnamed.getLastClickTime
import unnamed.setLastClickTime
import unnamed.setupRefresh

/**
 * 升级技能列表
 */

class UpgradeSkillFragment : BaseFragment() {

    /**
     * createView returns this binding's root, so the fragment's layout is whatever
     * FragmentBindingDelegate inflates.
     */
    private val binding by FragmentBindingDelegate(FragmentSkillBinding::class.java, this)
    /**
     * Starts empty and is filled only by setList in the propLevelLiveData observer; its data
     * positions are the positions sent with upgrade requests and echoed back in replies.
     */
    private val adapter by lazy { UpdateSkillAdapter(mutableListOf()) }

    private  lateinit var mViewModel: SkillViewModel
    private lateinit var mShareViewModel: ShareViewModel
    /**
     * True from the moment an affordable upgrade is sent until its reply or the next liveData
     * emission arrives.
     */
    private var isLoading: Boolean = false

    companion object {
        fun newInstance(): UpgradeSkillFragment {
            return UpgradeSkillFragment()
        }
    }

    /**
     * 监听数据变化
     */
    override fun initListeners() {
        binding.apply {

            mViewModel.propLevelLiveData.observe(this@UpgradeSkillFragment) {
                mSkillRefreshLayout.finishRefresh()
                // A null list counts as size 0, so null and empty replies both show the empty view
                // and leave the old list and the cache untouched.
                if ((it.propLevels?.size ?: 0) > 0) {
                    mUpgradeEmptyIv.visibility = View.GONE
                    adapter.setList(it.propLevels)
                    PropCache.savePropLevels(it)
                } else {
                    mUpgradeEmptyIv.visibility = View.VISIBLE
                }
            }

            mViewModel.upgradeRequestLiveData.observe(this@UpgradeSkillFragment) {

                //恢复当前item的点击状态
                isLoading = false
                // Runs before the result check, so the row is unlocked even when result is null.
                setItemLoading(false, it.position)


                val result = it.result
                if (result != null) {

                    playUpgradeAnimation(it.position)

                    // The stored balance is reduced by the price carried in this reply, not by the
                    // price shown on the row at tap time.
                    var money = MoneyFormatter.format(
                        AppPreferences.userMoney
                    )

                    val price = MoneyFormatter.format(it.upgradeMoney)

                    //刷新用户金额
                    AppPreferences.userMoney = MoneyFormatter.format(
                        NumberFormatter.subtract(money, price)
                    )
                    // The saved balance is read back and formatted again before being pushed, so
                    // MoneyNotifier gets the value that was stored.
                    MoneyNotifier.refreshMoney(NumberFormatter.format(
                        MoneyFormatter.format(
                            AppPreferences.userMoney
                        )
                    ))

                    result.obj?.let { prop->

                        //更新存储
                        when (prop.propId) {
                            0 -> {
                                // For propId 0 the type decides the target: type 3 stores effect
                                // as the slides level and posts it converted to Int; any other
                                // type stores and posts level as the bullet level.
                                if (prop.type == 3) {
                                    AppPreferences.setSlidesLevel(prop.effect)
                                    mShareViewModel.slidesLevelEvent.postValue( MoneyFormatter.format(prop.effect).toInt() )

                                } else {
                                    AppPreferences.setBulletLevel(prop.level)
                                    mShareViewModel.bulletLevelEvent.postValue( prop.level )
                                }

                            }
                            // Props 1 to 3 each have their own PropCache slot and post their own
                            // id on propChangedEvent; any other propId only updates the row below.
                            1 -> {
                                PropCache.savePropIdOne(prop)
                                mShareViewModel.propChangedEvent.postValue(1)
                            }
                            2 -> {
                                PropCache.savePropIdTwo(prop)
                                mShareViewModel.propChangedEvent.postValue(2)
                            }
                            3 -> {
                                PropCache.savePropIdThree(prop)
                                mShareViewModel.propChangedEvent.postValue(3)
                            }
                        }

                        // Replacing the row's item and notifying only that position rebinds the
                        // row with the upgraded values, including its maxLevel state.
                        adapter.setData(it.position,prop)
                        adapter.notifyItemChanged(
                           it.position
                        )

                    }

                }
            }

            // Passing -1 makes setItemLoading rebind every row, because this path gives no row
            // position; isLoading is not cleared here.
            mViewModel.upgradeErrorLiveData.observe(this@UpgradeSkillFragment) {
                //重置item能被点击
                setItemLoading(false, -1)
            }

            mViewModel.liveData.observe(this@UpgradeSkillFragment) {
                mSkillRefreshLayout.finishRefresh()
                // While an upgrade is pending, this emission is taken as its end and the empty
                // view stays hidden over the list already shown.
                if (!isLoading) {
                    mUpgradeEmptyIv.visibility = View.VISIBLE
                }
                // A failed upgrade ends here, so the next failed load shows the empty view again.
                isLoading = false
            }
        }
    }


    /**
     * 初始化
     */
    override fun initData(savedInstanceState: Bundle?) {
        initClickListeners()
        initRefresh()
        initRecyclerView()
    }

    override fun initOnAttach() {
        // Both view models are lateinit, so every observer and click handler relies on this having
        // run first.
        mViewModel = getActivityViewModel(SkillViewModel::class.java)
        mShareViewModel = getAppViewModel<ShareViewModel>(ShareViewModel::class.java)
    }

    override fun onFirstResume() {
        // The first load happens through the refresh layout, so its refresh callback calls
        // loadPropLevel.
        binding.mSkillRefreshLayout.autoRefresh()
    }

    override fun createView(): ConstraintLayout {
        return binding.root
    }

    private fun initRecyclerView() {

        val rv = binding.recyclerView
        rv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rv.adapter = adapter
        // Only taps on iv_upgrade reach the child click listener below.
        adapter.addChildClickViewIds(R.id.iv_upgrade)

        adapter.setOnItemChildClickListener { _, _, position ->
            mShareViewModel.sortEvent.postValue( 9 )
            val currentTimeMillis = System.currentTimeMillis()

            // The last click time is stored on the RecyclerView, not on the row, so one 800 ms
            // window covers all rows: a tap at 1000 ms then one at 1500 ms is dropped (500 ≤ 800),
            // while one at 1900 ms passes (900 > 800).
            if (currentTimeMillis - rv.getLastClickTime() > 800 || rv is Checkable) {
                rv.setLastClickTime(currentTimeMillis)

                // The row is locked before the balance check and unlocked again in the else branch
                // when money is short.
                setItemLoading(true, position)

                val currentMoney: String = MoneyFormatter.format(
                    AppPreferences.userMoney
                )

                val upgradeMoneyStr = adapter.data[position].upgradeMoneyStr
                val upgradeMoney = MoneyFormatter.format(upgradeMoneyStr)
                if (NumberFormatter.isEnough(
                        currentMoney,
                        upgradeMoney
                    )
                ) {
                    // Set only for requests actually sent, so the liveData observer knows a reply
                    // is pending.
                    isLoading = true
                    // The position travels with the request so the reply can unlock, animate and
                    // update the same row.
                    mViewModel.upgradeProp(
                        adapter.data[position].propId,
                        adapter.data[position].type,
                        upgradeMoneyStr,
                        currentMoney,
                        position
                    )
                } else {
                    //金币不足，item重新启用
                    setItemLoading(false, position)
                    ToastUtils.show(getString(R.string.money_insufficient))
                }
            }
        }

    }

    fun playUpgradeAnimation(position:Int){
        // getViewByPosition gives null for a row that is not currently bound, and then no
        // animation plays.
        val view = adapter.getViewByPosition(position, R.id.anim_view)
        val anim = (view as? LottieAnimationView)
        anim?.let { item ->
            item.visibility = View.VISIBLE
            item.playAnimation()
            // The listener hides the view again when playback ends, so it is visible only during
            // the upgrade animation.
            item.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    anim.visibility = View.GONE
                    super.onAnimationEnd(animation)
                }
            })
        }
    }


    private fun initClickListeners() {

        // Tapping the empty view starts the same refresh as a pull, at most once per 1000 ms.
        binding.mUpgradeEmptyIv.setOnClickListener(
            DebouncedClickListener(
                binding.mUpgradeEmptyIv,
                1000L
            ) { binding.mSkillRefreshLayout.autoRefresh() }
        )

    }

    /**
     * 刷新
     */
    private fun initRefresh(){
        binding.apply {
            // Load-more is off, which is why the second setupRefresh argument is null.
            mSkillRefreshLayout.setEnableLoadMore(false)
            mSkillRefreshLayout.setupRefresh(
                {
                    // The empty view is hidden when a refresh starts, and the load result decides
                    // whether it shows again.
                    mUpgradeEmptyIv.visibility = View.GONE
                    mViewModel.loadPropLevel()
                },
                null
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItemLoading(loading: Boolean, position: Int) {
        // -1 means no known row: notifyDataSetChanged rebinds every row from adapter data instead
        // of changing single views.
        if (position == -1) {

            adapter.notifyDataSetChanged()

        } else {

            val view = adapter.getViewByPosition(position, R.id.iv_upgrade_loading)
            // The loading view is enabled while loading and disabled otherwise, the reverse of the
            // three clickable views below.
            view?.isEnabled = loading

            if (!loading) {

                val propInfo = adapter.data[position]
                // A row at max level stays locked after unlocking: maxLevel true gives canUpgrade
                // false, so all three views remain disabled.
                val canUpgrade = !propInfo.maxLevel

                //已满级时子视图不可点击
                adapter.getViewByPosition(position, R.id.iv_upgrade)?.isEnabled = canUpgrade
                adapter.getViewByPosition(position, R.id.iv_add)?.isEnabled = canUpgrade
                adapter.getViewByPosition(position, R.id.tv_name)?.isEnabled = canUpgrade

            } else {
                //升级中子视图不可点击
                adapter.getViewByPosition(position, R.id.iv_upgrade)?.isEnabled = !loading
                adapter.getViewByPosition(position, R.id.iv_add)?.isEnabled = !loading
                adapter.getViewByPosition(position, R.id.tv_name)?.isEnabled = !loading
            }

        }

    }


}
