/*
 * Runs a screen that exchanges a gift card to a WeChat account. The user enters an account, picks
 * a QR code image and chooses a currency item, then submits. The picked image is previewed at once
 * and uploaded through the view model. The observers in postInit store the uploaded URL and handle
 * the exchange result. qrCodeUrl, uploading and selectedPosition are shared by the picker, the
 * observers and submitExchange, and together they decide whether a submit is allowed. A remarks
 * dialog opens first, and its callback finishes the activity.
 */
package com.dorvivik.tpblast.ui.exchange.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.databinding.ActivityExchangeWechatBinding
import com.dorvivik.tpblast.ui.exchange.adapter.ExchangeCurrencyAdapter
import unnamed.ActivityBindingDelegate
import unnamed.AppPreferences.INSTANCE as AppPreferences
import unnamed.KeyboardHelper
import unnamed.MediaPicker
import unnamed.RemarksDialog
import unnamed.ToastUtils
import unnamed.ImageLoader.INSTANCE as ImageLoader
import unnamed.click

class ExchangeWeChatActivity : ExchangeBaseActivity() {

    private val binding by ActivityBindingDelegate(ActivityExchangeWechatBinding::class.java, this)

    /**
     * Empty means no uploaded QR code. Only upload results fill it, and a successful exchange
     * clears it again.
     */
    private var qrCodeUrl = ""
    
    /**
     * Set to true when an image is picked. Only uploadUrlLiveData or an error on liveData sets it
     * back to false, and submitExchange refuses to run while it is true.
     */
    private var uploading = false

    private fun initViews() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        RemarksDialog(this, giftCard?.remarks ?: "") {
            finish()
        }.show()
        bindGiftCard()
        initViews()
        bindListeners()
        setupRecyclerView(binding.mExchangeWeChatRecyclerView)
    }

    override fun postInit() {
        // The observer on the same liveData further down also runs for each value, so an error
        // both clears uploading here and hides the loading view there.
        mViewModel.liveData.observe(this) {
            uploading = false
            ToastUtils.show(it.message ?: getString(R.string.network_error_dialog))
        }
        // This stores the URL and shows the remote image but leaves uploading unchanged.
        mViewModel.uploadFileLiveData.observe(this) { data ->
            val url = data?.QRCode
            if (!url.isNullOrBlank()) {
                qrCodeUrl = url
                ImageLoader.loadImage(this, url, binding.mAddWeChatQr, 0)
            }
        }
        mViewModel.uploadUrlLiveData.observe(this) { url ->
            uploading = false
            // A null URL shows a failure toast and keeps whatever qrCodeUrl held before.
            if (url == null) {
                ToastUtils.show(getString(R.string.exchange_upload_qrcode_failed))
            } else {
                qrCodeUrl = url
                ToastUtils.show(getString(R.string.exchange_upload_qrcode_successfully))
            }
        }
        mViewModel.exchangeLiveData.observe(this) {
            setLoading(false)
            // Only code 1 counts as success; any other code just shows the generic error toast.
            if (it.code == 1) {
                ToastUtils.show(it.message ?: getString(R.string.exchange_commit_successfully))
                val bean = it.data
                AppPreferences.setUserGold(bean?.gold)
                startActivity(Intent(this, ExchangeHistoryActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                })
                
                binding.mInputCode.setText("")
                binding.mAddWeChatQr.setImageResource(R.drawable.exchange_qr_placeholder)
                qrCodeUrl = ""
                // The payload redraws the old item as unselected. Resetting to -1 makes the next
                // submit ask for a currency again.
                if (selectedPosition != -1) {
                    currencyAdapter.notifyItemChanged(selectedPosition, ExchangeCurrencyAdapter.PAYLOAD_NORMAL_ITEM)
                    selectedPosition = -1
                }
                // Notifies anything observing the shared balanceEvent that the gold balance
                // changed.
                shareViewModel.balanceEvent.postValue(Unit)
            } else {
                ToastUtils.show(getString(R.string.exchange_error))
            }
        }
        mViewModel.liveData.observe(this) {
            setLoading(false)
            ToastUtils.show(it.message ?: getString(R.string.exchange_error))
        }
    }

    private fun submitExchange() {
        // Trimming makes a whitespace-only account count as empty.
        val account = binding.mInputCode.text.toString().trim()
        when {
            account.isEmpty() -> {
                ToastUtils.show(getString(R.string.exchange_input_wechat_account))
            }

            // qrCodeUrl is set only by an upload result, not by the local preview in pickQrCode,
            // so submitting stays blocked until the latest upload has answered with a URL.
            qrCodeUrl.isEmpty() || uploading -> {
                ToastUtils.show(getString(R.string.exchange_upload_wechat_qrcode))
            }

            selectedPosition == -1 -> {
                ToastUtils.show(getString(R.string.exchange_choose_currency_to_exchange))
            }

            else -> {
                // selectedPosition indexes the adapter's data. A null itemId is sent as an empty
                // string.
                val itemId = currencyAdapter.data[selectedPosition].itemId
                requestExchange(itemId ?: "", account, qrCodeUrl)
            }
        }
    }

    private fun pickQrCode() {
        // At most one image is requested, and only the first result is previewed and checked.
        MediaPicker.pickImages(this, 1) { datas ->
            if (datas.isNotEmpty()) {
                // The preview path depends on the Android version: androidQToPath on Q or later,
                // compressPath otherwise.
                if (MediaPicker.isAndroidQOrLater) {
                    ImageLoader.loadImage(this, datas[0].androidQToPath, binding.mAddWeChatQr, 0)
                } else {
                    ImageLoader.loadImage(this, datas[0].compressPath, binding.mAddWeChatQr, 0)
                }
                // This is set before the upload starts, so a submit pressed in between is rejected
                // until a result arrives.
                uploading = true
                mViewModel.uploadImages(datas)
            }
        }
    }

    private fun requestExchange(itemId: String, account: String, qrCode: String) {
        setLoading(true)
        mViewModel.exchange(itemId, "", account, qrCode)
    }

    private fun bindListeners() {
        binding.headView.setHeadCloseListener {
            finish()
        }
        binding.mAddWeChatQr.setOnClickListener {
            pickQrCode()
        }
        binding.nameText.click(1000L) {
            pickQrCode()
        }
        binding.amountText.click(1000L) {
            pickQrCode()
        }
        binding.statusText.setOnClickListener {
            showListPopup(it)
        }
        binding.historyIcon.setOnClickListener {
            // Hides the keyboard before leaving for the history screen.
            KeyboardHelper.hideKeyboard(this, binding.mInputCode)
            startActivity(Intent(this, ExchangeHistoryActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
        }
        binding.contentLayout.setOnClickListener {
            KeyboardHelper.hideKeyboard(this, binding.mInputCode)
        }
        binding.topFrame.setOnClickListener {
            submitExchange()
        }
    }

    private fun bindGiftCard() {
        binding.footerText.text = giftCard?.name
        // Shows the first currency string, or null if the list is missing or empty.
        binding.statusText.text = giftCard?.currencyStrList?.getOrNull(0)
        binding.headView.updateTexts()
    }

    private fun setLoading(loading: Boolean) {
        binding.mLoading.visibility = if (loading) View.VISIBLE else View.GONE
        // Disabling topFrame while loading stops a second exchange request until the result
        // observer calls setLoading(false).
        binding.topFrame.isEnabled = !loading
        binding.mActionBtnTv.visibility = if (loading) View.GONE else View.VISIBLE
    }
}
