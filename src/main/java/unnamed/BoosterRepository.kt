/*
 * Loads the booster store's props, buys a prop and fetches the auto slide info. Each request runs
 * through BaseRepository.launch in the caller's coroutine scope. Each result is posted to the
 * LiveData the caller passes in, and failures go to the shared error LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.dorvivik.tpblast.base.bean.store.PurchaseBean
import com.dorvivik.tpblast.base.bean.store.StoreBean
import com.dorvivik.tpblast.base.bean.store.StoreInfo
import com.dorvivik.tpblast.http.param.Params
import com.dorvivik.tpblast.http.param.RequestParam
import kotlinx.coroutines.CoroutineScope

class BoosterRepository(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ErrorState>) :
    BaseRepository(coroutineScope, errorLiveData) {

    fun loadStoreList(storeList: MutableLiveData<StoreBean>) {
        // Only the answer's data field is kept, and postStorePropList builds the success step that
        // fills storeList.
        launch({ ApiClientHolder.instance.apiService().queryPropList(RequestHeaders.build()).apiResult().data },
            postStorePropList(storeList))
    }

    fun loadPurchaseData(storeId: Int, pageNo: Int, purchaseData: MutableLiveData<PurchaseBean>) {
        // storeId goes only to the request and pageNo only to the post step. This is the only
        // loader passing true as the final flag.
        launch({ ApiClientHolder.instance.apiService().buyProp(RequestParam.requestParam(Params(propId = storeId)), RequestHeaders.build()).apiResult().data },
            { purchaseData.postValue(it.apply { position = pageNo }) }, null, true)
    }

    fun loadAutoSlideInfo(autoSlideInfo: MutableLiveData<StoreInfo>) {
        launch({ requestAutoSlideInfo() }, { autoSlideInfo.postValue(it) })
    }
}
