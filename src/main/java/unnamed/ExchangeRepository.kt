package unnamed

import androidx.lifecycle.MutableLiveData
import com.dorvivik.tpblast.base.bean.exchange.ExchangeBean
import com.dorvivik.tpblast.base.bean.exchange.ExchangeCardBean
import com.dorvivik.tpblast.base.bean.exchange.ExchangeRecordBean
import com.dorvivik.tpblast.base.bean.exchange.GoldStoreBean
import com.dorvivik.tpblast.base.bean.exchange.GoldStoreBuy
import com.dorvivik.tpblast.base.bean.exchange.GoldStoreLogBean
import com.dorvivik.tpblast.base.result.ApiResult
import com.dorvivik.tpblast.http.param.Params
import com.dorvivik.tpblast.http.param.RequestParam
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Gift cards: the catalogue, exchanges, their records and the QR-code upload; the gold store.
 */
class ExchangeRepository(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ErrorState>) :
    BaseRepository(coroutineScope, errorLiveData) {

    /**
     * An accepted exchange's envelope is posted; a refusal goes to the error LiveData with its reason.
     */
    fun exchange(itemId: String, payee: String, accountId: String, qrCode: String, result: MutableLiveData<ApiResult<ExchangeBean>>) {
        launch({
            ApiClientHolder.instance.apiService().exchange(
                RequestParam.requestParam(Params(itemId = itemId, payee = payee, accountId = accountId, qrCode = qrCode)),
                RequestHeaders.build()
            ).apiResult()
        }, { result.postValue(it) })
    }

    /**
     * Type 1 all records, 2 the settled ones, 3 the failed ones; the answer carries its type.
     */
    fun loadRecords(type: Int, records: MutableLiveData<ExchangeRecordBean>) {
        launch({ fetchExchangeCheckRecord(type) }, { records.postValue(it.apply { this.type = type }) })
    }

    fun loadCard(cards: MutableLiveData<ExchangeCardBean>) {
        launch(IceGiftCardListFetcher, { cards.postValue(it) })
    }

    /**
     * Uploads the picked images as parts named "file"; the callback gets the stored file's URL.
     */
    fun uploadImages(resList: List<LocalMedia>, callback: (String?) -> Unit) {
        launch({
            val parts = resList.map { media ->
                val file = File(media.realPath ?: media.path)
                MultipartBody.Part.createFormData("file", file.name, file.asRequestBody(media.mimeType?.toMediaTypeOrNull()))
            }
            ApiClientHolder.instance.apiService().uploadGiftCardQrCode(parts, RequestHeaders.build()).apiResult().data
        }, { uploadFile(it, callback) })
    }

    fun loadGoldStore(list: MutableLiveData<GoldStoreBean>) {
        launch({ ApiClientHolder.instance.apiService().goldStoreList(RequestHeaders.build()).apiResult().data }, { list.postValue(it) })
    }

    /**
     * Both answers carry the row's position; a refused buy posts a GoldStoreBuy with only that.
     */
    fun buyGoldStore(id: Int, position: Int, result: MutableLiveData<GoldStoreBuy>, error: MutableLiveData<GoldStoreBuy>) {
        launch({
            ApiClientHolder.instance.apiService().goldStoreBuy(RequestParam.requestParam(Params(id = id)), RequestHeaders.build()).apiResult().data
        }, { result.postValue(it.apply { this.position = position }) }, { error.postValue(GoldStoreBuy(position = position)) }, true)
    }

    /**
     * refreshType 0 is a first page (refresh), any other a following one (load more).
     */
    fun loadGoldStoreLog(pageNum: Int, refreshType: Int, logs: MutableLiveData<GoldStoreLogBean>) {
        launch({
            ApiClientHolder.instance.apiService().goldStoreLog(RequestParam.requestParam(Params(pageNum = pageNum)), RequestHeaders.build()).apiResult().data
        }, { logs.postValue(it.apply { this.refreshType = refreshType }) })
    }
}
