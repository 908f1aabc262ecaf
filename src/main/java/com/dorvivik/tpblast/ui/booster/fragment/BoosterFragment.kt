/*
 * Shows the auto booster and the purchasable props in a horizontal list inside a pull-to-refresh
 * view. A refresh calls loadStoreInfo. The store info observer then stores autoInfo and calls
 * loadStoreBeans. The store bean observer builds the list with autoInfo at position 0. A tap on an
 * item's button shows that item's loading state, then either posts buyAutoBoosterEvent or calls
 * buyProp. The purchase and share-event observers clear that state. Countdown callbacks on
 * BoosterCallbacks drive the views of position 0 and are cleared when the view is destroyed.
 */
package com.dorvivik.tpblast.ui.booster.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.gl.baselibrary.base.fragment.BaseFragment
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.base.bean.store.StoreBean
import com.dorvivik.tpblast.base.bean.store.StoreInfo
import com.dorvivik.tpblast.base.viewmodel.ShareViewModel
import com.dorvivik.tpblast.databinding.FragmentBoosterBinding
import com.dorvivik.tpblast.ui.booster.adapter.BoosterAdapter
import com.dorvivik.tpblast.ui.booster.viewmodel.BoosterViewModel
import unnamed.ShareEvents
import unnamed.AppPreferences.INSTANCE as AppPreferences
import unnamed.BoosterCallbacks
import unnamed.PropUsage
import unnamed.ToastUtils
import unnamed.FragmentBindingDelegate
import unnamed.setupRefresh

class BoosterFragment : BaseFragment() {

    private val binding by FragmentBindingDelegate(FragmentBoosterBinding::class.java, this)
    private lateinit var mViewModel: BoosterViewModel
    /**
     * Set by the store info observer and read by the store bean observer. If bean data arrives
     * before any store info, this lateinit read throws.
     */
    private lateinit var autoInfo: StoreInfo
    private lateinit var mShareViewModel: ShareViewModel
    private val adapter: BoosterAdapter by lazy {
        // Starts empty. Each successful load replaces its whole list through setList.
        BoosterAdapter(ArrayList())
    }

    companion object{
        fun newInstance(): BoosterFragment {
            val args = Bundle()
            val fragment = BoosterFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createView(): View {
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        setupViews()
    }

    override fun initOnAttach() {
        // initListeners and the click handler read these lateinit view models, so this must run
        // before either of them.
        mViewModel = getActivityViewModel(BoosterViewModel::class.java)
        mShareViewModel = getAppViewModel(ShareViewModel::class.java)
    }

    override fun onFirstResume() {
        // autoRefresh fires the callback registered in setupViews, which calls loadStoreInfo and
        // starts the load chain.
        binding.mBoosterRefresh.autoRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the registered callbacks, since they capture this fragment's adapter and
        // getString and would act on a destroyed view.
        BoosterCallbacks.registry().clear()
    }

    override fun initListeners() {
        val fragmentBinding = binding
        with(mViewModel) {
            storeInfoLiveData.observe(this@BoosterFragment) { info ->
                mViewModel.loadStoreBeans()
                autoInfo = info
            }
            storeBeanLiveData.observe(this@BoosterFragment) { bean: StoreBean ->
                fragmentBinding.mBoosterRefresh.finishRefresh()
                // Callbacks are registered again on every list load, after the refresh has
                // finished.
                setupBoosterCallbacks()
                // The auto booster always sits in front of the purchasable props.
                val newList = ArrayList<StoreInfo>().apply {
                    add(autoInfo)
                    addAll(bean.propList)
                }
                adapter.setList(newList)
            }
            purchaseLiveData.observe(this@BoosterFragment) { bean ->
                AppPreferences.setUserJewel(bean?.diamond)
                // bean.position is the position the click handler passed to buyProp, so only the
                // bought item leaves its loading state.
                updateItemState(false, bean.position)
                with(ShareEvents) {
                    refreshUserInfo()
                    PropUsage.use(bean.prop)
                    refreshProps(bean.prop.propId)
                }
            }
            // A failed load ends the refresh; -1 makes updateItemState redraw every item instead of
            // one position.
            liveData.observe(this@BoosterFragment) {
                fragmentBinding.mBoosterRefresh.finishRefresh()
                updateItemState(false, -1)
            }
        }

        with(mShareViewModel) {
            // Only the values 1, 2 and 3 redraw an item, the one at that same position. Every
            // other value is ignored.
            propChangedEvent.observe(this@BoosterFragment){
                when(it){
                    1->adapter.notifyItemChanged(it)
                    2->adapter.notifyItemChanged(it)
                    3->adapter.notifyItemChanged(it)
                }
            }
            storeInfoEvent.observe(this@BoosterFragment) {
                // Replaces the auto booster's data at position 0 and redraws that row, after its
                // loading state ends.
                updateItemState(false, 0)
                adapter.setData(0, it)
                adapter.notifyItemChanged(0)
            }
            autoBoosterFailedEvent.observe(this@BoosterFragment) {
                updateItemState(false, 0)
            }
        }
    }

    private fun setupBoosterCallbacks() {
        with(binding) {
            with(BoosterCallbacks) {
                // onCountdown and onSeconds do the same thing: they disable the button, hide
                // rl_button and show the countdown. For example, seconds = 30 is written into the
                // second_tv format string.
                registry().onCountdown { seconds ->
                    adapter.getViewByPosition(0, R.id.tv_button)?.isEnabled = false
                    adapter.getViewByPosition(0, R.id.rl_button)?.visibility = View.GONE
                    adapter.getViewByPosition(0, R.id.tv_count_down)?.visibility = View.VISIBLE
                    adapter.getViewByPosition(0, R.id.tv_count_down)?.let {
                        val tv = it as? TextView
                        tv?.text = String.format(getString(R.string.second_tv), seconds)
                    }
                }
                registry().onSeconds { seconds ->
                    adapter.getViewByPosition(0, R.id.tv_button)?.isEnabled = false
                    adapter.getViewByPosition(0, R.id.rl_button)?.visibility = View.GONE
                    adapter.getViewByPosition(0, R.id.tv_count_down)?.visibility = View.VISIBLE
                    adapter.getViewByPosition(0, R.id.tv_count_down)?.let {
                        val tv = it as? TextView
                        tv?.text = String.format(getString(R.string.second_tv), seconds)
                    }
                }
                // The button, logo and name are enabled only while autoStatus is false. rl_button
                // comes back and the countdown is hidden either way.
                registry().onEnable {
                    adapter.getViewByPosition(0, R.id.tv_button)?.isEnabled = !AppPreferences.autoStatus
                    adapter.getViewByPosition(0, R.id.iv_logo)?.isEnabled = !AppPreferences.autoStatus
                    adapter.getViewByPosition(0, R.id.tv_name)?.isEnabled = !AppPreferences.autoStatus
                    adapter.getViewByPosition(0, R.id.rl_button)?.visibility = View.VISIBLE
                    adapter.getViewByPosition(0, R.id.tv_count_down)?.visibility = View.GONE
                }
            }
        }
    }

    private fun setupViews() {
        with(binding) {
            mBoosterRefresh.setEnableLoadMore(false)
            mBoosterRefresh.setupRefresh(
                {
                    mViewModel.loadStoreInfo()
                },
                null
            )
            // Horizontal and not reversed, so position 0, the auto booster, is the first item
            // shown.
            boosterList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            boosterList.adapter = adapter
            with(adapter) {
                addChildClickViewIds(R.id.tv_button)
                setOnItemChildClickListener { _, _, position ->
                    mShareViewModel.sortEvent.postValue(9)
                    // The loading state is shown before either branch runs. Each path must later
                    // call updateItemState(false, position), or the item stays disabled.
                    updateItemState(true, position)
                    // An item whose id is 0 is never bought. It posts buyAutoBoosterEvent instead.
                    if (adapter.data[position].id == 0) {
                        mShareViewModel.buyAutoBoosterEvent.postValue(Unit)
                    } else {
                        // The comparison is strict. With 100 jewels and a price of 100, the
                        // purchase is refused and a toast is shown.
                        if (AppPreferences.userJewel > adapter.data[position].price) {
                            mViewModel.buyProp(adapter.data[position].id, position)
                        } else {
                            ToastUtils.show(getString(R.string.booster_diamond_insufficient))
                            updateItemState(false, position)
                        }
                    }
                }
            }
        }
    }

    /**
     * A status of true shows the cl_loading overlay and disables tv_button; false reverses both.
     * Position 0 also toggles rl_button, while other positions toggle iv_prop_logo. The ?. calls
     * skip any view that getViewByPosition does not return.
     */
    private fun updateItemState(status: Boolean, position: Int) {
        if (position == -1) {
            adapter.notifyDataSetChanged()
        } else {
            adapter.getViewByPosition(position, R.id.cl_loading)?.visibility = if (status) View.VISIBLE else View.GONE
            adapter.getViewByPosition(position, R.id.tv_button)?.isEnabled = !status
            if (position == 0) {
                adapter.getViewByPosition(position, R.id.rl_button)?.visibility = if (status) View.GONE else View.VISIBLE
            } else {
                adapter.getViewByPosition(position, R.id.iv_prop_logo)?.visibility = if (status) View.GONE else View.VISIBLE
            }
        }
    }


}
