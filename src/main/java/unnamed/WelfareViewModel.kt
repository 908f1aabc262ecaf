package unnamed

import androidx.lifecycle.MutableLiveData
import com.dorvivik.tpblast.base.bean.store.StoreAdError
import com.dorvivik.tpblast.base.bean.store.StoreAdReward
import com.dorvivik.tpblast.base.bean.store.WelfareBean
import com.dorvivik.tpblast.base.result.ApiResult
import com.dorvivik.tpblast.http.param.Params
import com.dorvivik.tpblast.http.param.RequestParam
import kotlinx.coroutines.CoroutineScope

class WelfareViewModel(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ErrorState>) :
    BaseRepository(coroutineScope, errorLiveData) {

    fun loadWelfare(welfareInfo: MutableLiveData<ApiResult<WelfareBean>>) {
        launch(getWelfareRequest, { welfareInfo.postValue(it) })
    }

    /**
     * i selects the reward for the request, and both i and i2 reach the success and failure steps.
     */
    fun loadStoreAdReward(i: Int, i2: Int, adReward: MutableLiveData<StoreAdReward>, adError: MutableLiveData<StoreAdError>) {
        // i is the reward type and i2 the position on the screen, in both steps.
        launch({ ApiClientHolder.instance.apiService().storeReward(RequestParam.requestParam(Params(type = i)), ExchangeParamsBuilder.build()).apiResult().data },
            { adReward.postValue(it.apply { position = i2; mType = i }) },
            { adError.postValue(StoreAdError(i, i2)) }, false)
    }
}
