/*
 * Runs the default exchange form for a single gift card. initData shows the card's remarks dialog,
 * whose callback finishes the activity. It then fills the labels, wires the listeners and binds
 * the currency list. submitExchange checks the inputs and the selected item, then starts a request
 * through the view model with the button held in a loading state. The two LiveData observers in
 * postInit end that state. On success they store the gold, open the history screen, clear the form
 * and signal a balance refresh.
 */
package com.dorvivik.tpblast.ui.exchange.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.databinding.ActivityExchangeDefaultBinding
import com.dorvivik.tpblast.ui.exchange.adapter.ExchangeCurrencyAdapter
import unnamed.AppPreferences.INSTANCE as AppPreferences
import unnamed.KeyboardHelper
import unnamed.RemarksDialog
import unnamed.ToastUtils
import unnamed.ActivityBindingDelegate

class ExchangeDefaultActivity : ExchangeBaseActivity() {


    val binding by ActivityBindingDelegate(ActivityExchangeDefaultBinding::class.java, this)

    override fun initData(savedInstanceState: Bundle?) {
        // Passes the card's remarks, or an empty text when the card or its remarks are missing.
        RemarksDialog(this, giftCard?.remarks.orEmpty()) {
            finish()
        }.show()
        bindGiftCard()
        setupListeners()
        // Binds the list and shows the first currency's items, matching the label set in
        // bindGiftCard.
        setupRecyclerView(binding.mExchangeDefaultRecyclerView)
    }

    override fun postInit() {
        // setLoading(false) runs for every emitted status, so the button comes back even when code
        // is not 1.
        mViewModel.exchangeLiveData.observe(this) { status ->
            setLoading(false)
            // Only code 1 arrives here; a refusal comes through liveData below, with its reason.
            if (status.code == 1) {
                val msg = status.message ?: getString(R.string.exchange_commit_successfully)
                ToastUtils.show(msg)

                // status.data?.gold may be null and is passed on as it is.
                AppPreferences.setUserGold(status.data?.gold)
                startActivity(Intent(this, ExchangeHistoryActivity::class.java).apply {
                    // With CLEAR_TOP, if the history screen is already in the task, the activities
                    // above it are cleared instead of a second copy being stacked.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                })
                binding.mInputNumEt.setText("")
                binding.mInputNameEt.setText("")
                // Drops the highlight and the index, so the next submission needs a fresh choice.
                if (selectedPosition != -1) {
                    currencyAdapter.notifyItemChanged(selectedPosition, ExchangeCurrencyAdapter.PAYLOAD_NORMAL_ITEM)
                    selectedPosition = -1
                }

                // Goes through the app-scoped ShareViewModel, so any screen that observes
                // balanceEvent can refresh.
                shareViewModel.balanceEvent.postValue(Unit)
            }
        }
        // This is the failure path; the toast falls back to a generic error text when there is no
        // message.
        mViewModel.liveData.observe(this) {
            setLoading(false)
            ToastUtils.show(it.message ?: getString(R.string.exchange_error))
        }
    }

    fun setupListeners() {
        binding.headView.setHeadCloseListener { finish() }
        binding.iconImage.setOnClickListener {
            hideKeyboard()
            startActivity(Intent(this, ExchangeHistoryActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
        }

        binding.contentLayout.setOnClickListener {
            hideKeyboard()
        }
        binding.currencyText.setOnClickListener {
            showListPopup(it)
        }

        // The whole bottom group acts as the submit button; setLoading disables it while a request
        // is running.
        binding.bottomBtnGroupLayout.setOnClickListener {
            submitExchange()
        }
    }

    /**
     * Sets the card name and the first currency's label. It returns before the per-card layout
     * when there is no card or cardId is null. Only cards 3 and 9 show the name field; cards 9 and
     * 11 also change the labels and hints.
     */
    fun bindGiftCard() {
        binding.cardNameText.text = giftCard?.name
        binding.headView.updateTexts()
        binding.currencyText.text = giftCard?.currencyStrList?.getOrNull(0)
        val cardId = giftCard?.cardId ?: return
        when (cardId) {
            3 -> {
                binding.mInputNameFl.visibility = View.VISIBLE
            }

            11 -> {
                binding.mInputNameFl.visibility = View.GONE
                binding.tvNumExchange.text = getString(R.string.res_exchange_third_input)
                binding.mInputNumEt.hint = getString(R.string.res_exchange_third_hint)
            }

            9 -> {
                binding.mInputNameFl.visibility = View.VISIBLE
                binding.nameLabelText.text = getString(R.string.res_exchange_second_account)
                binding.tvNumExchange.text = getString(R.string.res_exchange_fourth_input)
                binding.mInputNameEt.hint = getString(R.string.res_exchange_second_hint)
                binding.mInputNumEt.hint = getString(R.string.res_exchange_fourth_hint)
            }
            else -> binding.mInputNameFl.visibility = View.GONE
        }
    }

    /**
     * Checks run in order: account, then the name for cards 3 and 9, then the selected item. The
     * first failure shows a toast and sends nothing. Example: card 9 with the account filled and
     * the name blank shows the name prompt.
     */
    fun submitExchange() {
        val card = giftCard ?: return
        val input = binding.mInputNumEt.text.toString().trim()
        when (card.cardId) {
            3, 9 -> {
                val payee = binding.mInputNameEt.text.toString().trim()
                when {
                    input.isEmpty() -> {
                        ToastUtils.show(getString(R.string.exchange_please_input_account))
                    }
                    payee.isEmpty() -> {
                        ToastUtils.show(getString(R.string.exchange_please_input_name))
                    }
                    selectedPosition == -1 -> {
                        ToastUtils.show(getString(R.string.exchange_please_choose_currency_to_exchange))
                    }
                    else -> {
                        // selectedPosition is valid here because it is reset each time the list is
                        // replaced. A null itemId is sent as an empty string.
                        val itemId =
                            currencyAdapter.data[selectedPosition].itemId.orEmpty()
                        requestExchange(itemId, payee, input)
                    }
                }
            }
            else -> {
                when {
                    input.isEmpty() -> {
                        ToastUtils.show(getString(R.string.exchange_please_input_account))
                    }
                    selectedPosition == -1 -> {
                        ToastUtils.show(getString(R.string.exchange_please_choose_currency_to_exchange))
                    }
                    else -> {
                        val itemId = currencyAdapter.data[selectedPosition].itemId.orEmpty()
                        // Cards other than 3 and 9 send an empty payee.
                        requestExchange(itemId, "", input)
                    }
                }
            }
        }
    }

    fun setLoading(loading: Boolean) {
        binding.mDefaultTitleLoading.visibility = if (loading) View.VISIBLE else View.GONE
        binding.mActionDefaultBtnTv.visibility = if (loading) View.GONE else View.VISIBLE
        binding.bottomBtnGroupLayout.isEnabled = !loading
    }

    /**
     * Turns loading on before the call; only the observers in postInit turn it off. The last
     * argument is always empty here.
     */
    fun requestExchange(itemId: String, payee: String, accountId: String) {
        setLoading(true)
        mViewModel.exchange(itemId, payee, accountId, "")
    }

    /**
     * Hides the keyboard for both fields, since either one may hold focus.
     */
    fun hideKeyboard() {
        KeyboardHelper.hideKeyboard(this, binding.mInputNumEt)
        KeyboardHelper.hideKeyboard(this, binding.mInputNameEt)
    }
}
