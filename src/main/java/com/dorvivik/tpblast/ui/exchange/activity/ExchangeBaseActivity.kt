/*
 * Runs the shared part of the gift-card exchange screens. The card comes from the launching intent
 * under "PARAM_CARD". preInit takes an activity-scoped ExchangeViewModel and an app-scoped
 * ShareViewModel, so subclasses must not read them earlier. A drop-down popup picks one of the
 * card's currencies and loads that currency's items into currencyAdapter. Tapping a row in the
 * list records it in selectedPosition, which subclasses read when they submit.
 */
package com.dorvivik.tpblast.ui.exchange.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gl.baselibrary.base.activity.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.base.bean.exchange.GiftCard
import com.dorvivik.tpblast.base.viewmodel.ShareViewModel
import com.dorvivik.tpblast.ui.exchange.adapter.ExchangeCurrencyAdapter
import com.dorvivik.tpblast.ui.exchange.viewmodel.ExchangeViewModel
import com.dorvivik.tpblast.widget.popup.PopListWindow

abstract class ExchangeBaseActivity : BaseActivity() {

    /**
     * Read lazily, once. It is null when there is no intent or no extra, and every helper below
     * then returns early or passes null.
     */
    val giftCard by lazy { intent?.getParcelableExtra<GiftCard>("PARAM_CARD") }
    val currencyAdapter by lazy { ExchangeCurrencyAdapter(ArrayList()) }
    /**
     * Index into currencyAdapter.data of the highlighted row, or -1 when none is highlighted. It
     * must be reset whenever the adapter gets another currency's list, or it would point into the
     * wrong data.
     */
    var selectedPosition = -1
    /**
     * Assigned in preInit; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: ExchangeViewModel
    lateinit var shareViewModel: ShareViewModel
    override fun setupImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .init()
    }

    override fun preInit() {
        mViewModel = getActivityViewModel(ExchangeViewModel::class.java)
        shareViewModel = getAppViewModel(ShareViewModel::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Created on first use and then reused, so each call re-sets its size, items and listeners on
     * the same instance.
     */
    var mListPopup: PopListWindow? = null
    /**
     * Drops the currency names below targetView, at its width. Returns without showing anything
     * when there is no card.
     */
    fun showListPopup(targetView: View) {
        val item = giftCard ?: return
        if (mListPopup == null) {
            mListPopup = PopListWindow(this)
        }
        mListPopup?.let {
            it.setSize(targetView.width, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setItems(this, item.currencyStrList.toTypedArray())
            // The arrow on targetView points down while the popup is closed and up while it is
            // open.
            it.setOnDismissListener {
                setCompoundDrawableIcon(targetView, R.drawable.ic_exchange_down)
            }
            // pos indexes item.currencies, so that list must stay parallel to currencyStrList,
            // which built the rows. The selection is cleared before the list is swapped so no
            // stale index survives.
            it.setOnItemClick { pos, text ->
                selectedPosition = -1
                currencyAdapter.setList(item.currencies[pos].items)
                (targetView as? TextView)?.text = text
            }
            it.setOnShow {
                setCompoundDrawableIcon(targetView, R.drawable.ic_exchange_up)
            }
            it.showDropDown(targetView)
        }
    }

    /**
     * setCompoundDrawables draws using the drawable's own bounds, so the bounds are set to its
     * intrinsic size first; without them the icon would not show. Views that are not TextViews are
     * ignored.
     */
    fun setCompoundDrawableIcon(targetView: View, @DrawableRes icon: Int) {
        val d = ResourcesCompat.getDrawable(resources, icon, null)
        d?.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
        (targetView as? TextView)?.setCompoundDrawables(null, null, d, null)
    }

    fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = currencyAdapter
        // Starts on the first currency. A null card or a null or empty currencies list passes null.
        currencyAdapter.setList(giftCard?.currencies?.getOrNull(0)?.items)
        // The tapped row is redrawn with the selected payload, and the previous row is reset
        // unless it is the same row. Example: tapping 2 and then 5 gives row 5 selected, row 2
        // normal, and selectedPosition 5.
        currencyAdapter.setOnItemClickListener { adapter, view, position ->
            currencyAdapter.notifyItemChanged(position, ExchangeCurrencyAdapter.PAYLOAD_SELECTED_ITEM)
            if (selectedPosition != -1 && selectedPosition != position) {
                currencyAdapter.notifyItemChanged(selectedPosition, ExchangeCurrencyAdapter.PAYLOAD_NORMAL_ITEM)
            }
            selectedPosition = position
        }
    }


}
