/*
 * Lists exchangeable gift cards in a two-column grid and sends taps to the matching exchange
 * screen. preInit obtains the activity-scoped ExchangeViewModel and the app-scoped ShareViewModel,
 * and postInit subscribes to their LiveData. initData builds the list, wires the clicks and starts
 * a load, and the results arrive through those observers. While loading, a spinner replaces the
 * list. An empty result and an error both show mListEmpty, and tapping it retries. Cards are
 * requested only when a user token is stored.
 */
package com.dorvivik.tpblast.ui.exchange.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gl.baselibrary.base.activity.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.base.bean.exchange.ExchangeCardBean
import com.dorvivik.tpblast.base.viewmodel.ShareViewModel
import com.dorvivik.tpblast.databinding.ActivityExchangeBinding
import com.dorvivik.tpblast.ui.exchange.adapter.ExchangeAdapter
import com.dorvivik.tpblast.ui.exchange.viewmodel.ExchangeViewModel
import unnamed.ActivityBindingDelegate
import unnamed.AppPreferences.INSTANCE as AppPreferences
import unnamed.ErrorState

class ExchangeActivity : BaseActivity() {

    lateinit var viewModel: ExchangeViewModel
    lateinit var shareViewModel: ShareViewModel
    val binding by ActivityBindingDelegate(ActivityExchangeBinding::class.java, this)
    /**
     * Starts empty and is filled through setList when the cards arrive.
     */
    val adapter by lazy { ExchangeAdapter(mutableListOf()) }

    override fun initData(savedInstanceState: Bundle?) {
        setupRecyclerView()
        setupListeners()
        loadData()
    }

    /**
     * The status and navigation bars both take the exchange background colour.
     */
    override fun setupImmersionBar() = ImmersionBar.with(this)
        .statusBarColor(R.color.background_exchange)
        .navigationBarColor(R.color.background_exchange)
        .init()

    override fun preInit() {
        viewModel = getActivityViewModel(ExchangeViewModel::class.java)
        shareViewModel = getAppViewModel(ShareViewModel::class.java)
    }

    override fun postInit() {
        viewModel.run {
            cardLiveData.observe(this@ExchangeActivity) { onCardsLoaded(it) }
            // Each emission on this stream is treated as a failed load, whatever its content.
            liveData.observe(this@ExchangeActivity) { onLoadError(it) }
            // A balance change posted on the app-scoped ShareViewModel refreshes the header's numbers.
            shareViewModel.balanceEvent.observe(this@ExchangeActivity) {
                binding.headView.updateTexts()
            }
        }
    }
    fun setupRecyclerView() {
        binding.mExChangeRecyclerView.run {
            // Two columns, scrolling vertically, in normal (not reversed) order.
            layoutManager = GridLayoutManager(this@ExchangeActivity, 2, RecyclerView.VERTICAL, false)
            adapter = this@ExchangeActivity.adapter
        }

        // Every item is a GiftCard. Card id 1 opens the WeChat exchange screen and any other
        // id opens the default one. Both receive the card under "PARAM_CARD".
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position].run {
                if (cardId == 1) {
                    val intent = Intent(this@ExchangeActivity, ExchangeWeChatActivity::class.java)
                    // The tapped card is passed whole as an extra, so putExtra must accept its
                    // type as Parcelable or Serializable.
                    intent.putExtra("PARAM_CARD", adapter.data[position])
                    startActivity(intent)
                    } else {
                    val intent = Intent(this@ExchangeActivity, ExchangeDefaultActivity::class.java)
                    intent.putExtra("PARAM_CARD", adapter.data[position])
                    startActivity(intent)
                }

            }
        }
    }

    fun loadData() {
        // With a null or empty token, the header refresh, the loading state and the card request
        // are all skipped.
        if (!AppPreferences.userToken.isNullOrEmpty()) {
            updateHeader()
            setLoading(true)
            viewModel.loadCard()
        }

    }

    fun setupListeners() {
        binding.run {
            tvHistory.setOnClickListener {
                startActivity(
                    Intent(this@ExchangeActivity, ExchangeHistoryActivity::class.java)
                        .apply {
                            // With CLEAR_TOP, if the history screen is already in the task, the
                            // activities above it are cleared rather than a new copy being
                            // stacked.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                )

            }
            headView.setHeadCloseListener {
                finish()
            }

            // The retry hides the empty view and reloads; unlike loadData, it neither checks the
            // token nor refreshes the header.
            mListEmpty.setOnClickListener {
                setLoading(true)
                mListEmpty.visibility = View.GONE
                viewModel.loadCard()
            }
        }
    }

    private fun onCardsLoaded(bean: ExchangeCardBean) = binding.run {
        setLoading(false)
        // A null or empty list leaves the adapter's earlier items in place and shows the empty
        // view over them.
        if (bean.giftCards == null || bean.giftCards.isEmpty()) {
            mListEmpty.visibility = View.VISIBLE
        } else {
            mListEmpty.visibility = View.GONE
            adapter.setList(bean.giftCards)
        }


    }

    private fun onLoadError(error: ErrorState?) {
        // The error value is not read, so every failure gives the same empty view, which also
        // serves as the retry control.
        setLoading(false)
        binding.mListEmpty.visibility = View.VISIBLE
    }

    fun updateHeader() {
        binding.headView.updateTexts()
    }

    /**
     * The spinner and the list always have opposite visibility: true shows the spinner and hides
     * the list, false does the reverse. mListEmpty is left as it is.
     */
    fun setLoading(isLoading: Boolean) {
        binding.run {
            mExchangeLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
            mExChangeRecyclerView.visibility = if (isLoading) View.GONE else View.VISIBLE
        }
    }
}
