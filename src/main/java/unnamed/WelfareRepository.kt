package unnamed

import androidx.lifecycle.MutableLiveData
import com.dorvivik.tpblast.base.bean.store.StoreAdError
import com.dorvivik.tpblast.base.bean.store.StoreAdReward
import com.dorvivik.tpblast.base.bean.store.WelfareBean
import com.dorvivik.tpblast.base.result.ApiResult
import com.dorvivik.tpblast.http.param.Params
import com.dorvivik.tpblast.http.param.RequestParam
import kotlinx.coroutines.CoroutineScope

class WelfareRepository(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ErrorState>) :
    BaseRepository(coroutineScope, errorLiveData) {

    fun loadWelfare(welfareInfo: MutableLiveData<ApiResult<WelfareBean>>) {
        launch(getWelfareRequest, { welfareInfo.postValue(it) })
    }

    /**
     * type selects the reward for the request, and both type and position reach the success and failure steps.
     */
    fun loadStoreAdReward(type: Int, position: Int, adReward: MutableLiveData<StoreAdReward>, adError: MutableLiveData<StoreAdError>) {
        // type is the reward type and position the position on the screen, in both steps.
        launch({ ApiClientHolder.instance.apiService().storeReward(RequestParam.requestParam(Params(type = type)), RequestHeaders.build()).apiResult().data },
            { adReward.postValue(it.apply { this.position = position; mType = type }) },
            { adError.postValue(StoreAdError(type, position)) }, false)
    }
}
