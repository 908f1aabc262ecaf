/*
 * Exposes exchange, record, card, image-upload and gold-store results to the UI as LiveData, and
 * sends each request to one ExchangeRepository. Most methods pass the target LiveData into the
 * repository call, which fills it. Upload is the exception: its result comes back through a
 * callback and is posted to uploadUrlLiveData. The repository is given viewModelScope, so
 * coroutines it starts there end when this ViewModel is cleared.
 */
package com.dorvivik.tpblast.ui.exchange.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.dorvivik.tpblast.base.bean.exchange.ExchangeBean
import com.dorvivik.tpblast.base.bean.exchange.ExchangeCardBean
import com.dorvivik.tpblast.base.bean.exchange.ExchangeRecordBean
import com.dorvivik.tpblast.base.bean.exchange.GoldStoreBean
import com.dorvivik.tpblast.base.bean.exchange.GoldStoreBuy
import com.dorvivik.tpblast.base.bean.exchange.GoldStoreLogBean
import com.dorvivik.tpblast.base.bean.exchange.UploadFileBean
import com.dorvivik.tpblast.base.result.ApiResult
import unnamed.ExchangeRepository

class ExchangeViewModel : BaseViewModel() {

    /**
     * Built on first use, after the base class has set up liveData, which is handed to the
     * repository along with the scope.
     */
    private val exchangeRepository by lazy {
        ExchangeRepository(viewModelScope, liveData)
    }

    val cardLiveData: MutableLiveData<ExchangeCardBean> by lazy {
        MutableLiveData<ExchangeCardBean>()
    }

    val exchangeLiveData: MutableLiveData<ApiResult<ExchangeBean>> by lazy {
        MutableLiveData<ApiResult<ExchangeBean>>()
    }

    val uploadUrlLiveData : MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val recordLiveData : MutableLiveData<ExchangeRecordBean> by lazy{
        MutableLiveData<ExchangeRecordBean>()
    }

    /**
     * Private, like failedRecordLiveData below, so the UI can reach these only through
     * getRecordLiveData(2) and getRecordLiveData(3).
     */
    private val successRecordLiveData : MutableLiveData<ExchangeRecordBean> by lazy{
        MutableLiveData<ExchangeRecordBean>()
    }

    private val failedRecordLiveData : MutableLiveData<ExchangeRecordBean> by lazy{
        MutableLiveData<ExchangeRecordBean>()
    }

    val uploadFileLiveData : MutableLiveData<UploadFileBean> by lazy{
        MutableLiveData<UploadFileBean>()
    }

    /**
     * 兑换
     */
    fun exchange(itemId: String, payee: String, accountId: String, qrCode: String) {
        exchangeRepository.exchange(itemId, payee, accountId, qrCode, exchangeLiveData)
    }

    /**
     * 兑换记录: one LiveData a type (1 all, 2 issued, 3 failed), so each tab keeps its own list.
     */
    fun getRecordLiveData(type : Int): MutableLiveData<ExchangeRecordBean> = when (type) {
        2 -> successRecordLiveData
        3 -> failedRecordLiveData
        else -> recordLiveData
    }

    /**
     * The same type picks the request and the LiveData it fills, so loadRecords(3) fills
     * failedRecordLiveData; observers must call getRecordLiveData with the same type.
     */
    fun loadRecords(type : Int){
        exchangeRepository.loadRecords(type,getRecordLiveData(type))
    }
    fun loadCard(){
        exchangeRepository.loadCard(cardLiveData)
    }

    fun uploadImages(resList : List<LocalMedia>){
        // postValue lets the callback run on any thread; observers get the URL on the main thread.
        exchangeRepository.uploadImages(resList) { res ->
            uploadUrlLiveData.postValue(res)
        }
    }

    /**
     * 金币商店
     */
    val goldStoreLiveData: MutableLiveData<GoldStoreBean> by lazy { MutableLiveData<GoldStoreBean>() }

    val buyResult: MutableLiveData<GoldStoreBuy> by lazy { MutableLiveData<GoldStoreBuy>() }

    val buyError: MutableLiveData<GoldStoreBuy> by lazy { MutableLiveData<GoldStoreBuy>() }

    val goldRecordLiveData: MutableLiveData<GoldStoreLogBean> by lazy { MutableLiveData<GoldStoreLogBean>() }

    fun loadGoldStore() {
        exchangeRepository.loadGoldStore(goldStoreLiveData)
    }

    fun buyGoldStoreItem(id: Int, position: Int) {
        // Success and failure go to separate LiveData, so the UI observes both buyResult and
        // buyError.
        exchangeRepository.buyGoldStore(id, position, buyResult, buyError)
    }

    fun loadGoldRecords(pageNum: Int, refreshType: Int) {
        // Every page and refresh fills this one LiveData, so each result replaces the last.
        exchangeRepository.loadGoldStoreLog(pageNum, refreshType, goldRecordLiveData)
    }
}
