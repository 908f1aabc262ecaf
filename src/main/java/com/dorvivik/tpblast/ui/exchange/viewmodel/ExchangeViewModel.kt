package com.dorvivik.tpblast.ui.exchange.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.dorvivik.tpblast.base.bean.exchange.ExchangeBean
import com.dorvivik.tpblast.base.bean.exchange.ExchangeCardBean
import com.dorvivik.tpblast.base.bean.exchange.ExchangeRecordBean
import com.dorvivik.tpblast.base.bean.exchange.UploadFileBean
import com.dorvivik.tpblast.base.result.ApiResult
import unnamed.ExchangeRepository

class ExchangeViewModel : BaseViewModel() {

    /**
     * Created on first use. It receives viewModelScope, so coroutines it starts there end when
     * this ViewModel is cleared.
     */
    private val exchangeRepository: Lazy<ExchangeRepository> = lazy {
        ExchangeRepository(viewModelScope, liveData)
    }

    private val cardLiveData: Lazy<MutableLiveData<ExchangeCardBean>> = lazy {
        MutableLiveData<ExchangeCardBean>()
    }

    /**
     * Each LiveData is built lazily on first access and then kept, so observers and repository
     * writes always share one instance per getter.
     */
    private val exchangeLiveData: Lazy<MutableLiveData<ApiResult<ExchangeBean>>> = lazy {
        MutableLiveData<ApiResult<ExchangeBean>>()
    }

    private val uploadUrlLiveData : Lazy<MutableLiveData<String>> = lazy {
        MutableLiveData<String>()
    }

    private val recordLiveData : Lazy<MutableLiveData<ExchangeRecordBean>> = lazy{
        MutableLiveData<ExchangeRecordBean>()
    }

    private val recordListLiveData : Lazy<MutableLiveData<ExchangeRecordBean>> = lazy{
        MutableLiveData<ExchangeRecordBean>()
    }

    private val recordHistoryLiveData : Lazy<MutableLiveData<ExchangeRecordBean>> = lazy{
        MutableLiveData<ExchangeRecordBean>()
    }

    private val uploadFileLiveData : Lazy<MutableLiveData<UploadFileBean>> = lazy{
        MutableLiveData<UploadFileBean>()
    }

    /**
     * 兑换
     */
    fun exchange(itemId: String, payee: String, accountId: String, qrCode: String) {
        // The result is delivered through the exchange LiveData rather than returned.
        getExchangeRepository().exchange(itemId, payee, accountId, qrCode, getExchangeLiveData())
    }

    /**
     * 卡券信息
     */
    fun getCardLiveData(): MutableLiveData<ExchangeCardBean> {
        return cardLiveData.value
    }

    /**
     * 兑换记录
     */
    fun getRecordLiveData(): MutableLiveData<ExchangeRecordBean> {
        return recordLiveData.value
    }

    fun loadRecords(type : Int){
        // Every record type is written to one LiveData, so the latest load replaces the previous
        // value whatever its type.
        getExchangeRepository().loadRecords(type,getRecordLiveData())
    }
    fun getExchangeLiveData(): MutableLiveData<ApiResult<ExchangeBean>> {
        return exchangeLiveData.value
    }

    fun getUploadFileLiveData(): MutableLiveData<UploadFileBean> {
        return uploadFileLiveData.value
    }

    fun loadCard(){
        getExchangeRepository().loadCard(getCardLiveData())
    }

    fun getExchangeRepository(): ExchangeRepository {
        return exchangeRepository.value
    }

    fun getUploadUrlLiveData(): MutableLiveData<String> {
        return uploadUrlLiveData.value
    }

    fun uploadImages(resList : List<LocalMedia>){
        // postValue can be called from any thread; if several results post before the main thread
        // runs, observers see only the last one.
        getExchangeRepository().uploadImages(resList) { res ->
            getUploadUrlLiveData().postValue(res)
        }
    }

}
