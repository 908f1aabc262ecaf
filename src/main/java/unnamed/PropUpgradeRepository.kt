package unnamed

import androidx.lifecycle.MutableLiveData
import com.dorvivik.tpblast.base.bean.prop.PropLevelBean
import com.dorvivik.tpblast.base.bean.prop.RequestUpgrade
import com.dorvivik.tpblast.http.param.Params
import com.dorvivik.tpblast.http.param.RequestParam
import kotlinx.coroutines.CoroutineScope

class PropUpgradeRepository(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ErrorState>) :
    BaseRepository(coroutineScope, errorLiveData) {

    fun loadPropLevel(propLevel: MutableLiveData<PropLevelBean>) {
        // Loading passes false as the final flag, while upgradeProp passes true.
        launch({ ApiClientHolder.instance.apiService().queryUserPropInfo(RequestHeaders.build()).apiResult().data },
            { propLevel.postValue(it) }, null, false)
    }

    fun upgradeProp(propId: Int, level: Int, upgradeMoney: String, totalMoney: String, position: Int, propLevel: MutableLiveData<RequestUpgrade>, upgradeError: MutableLiveData<UpgradeResult>) {
        // totalMoney goes into the request. upgradeMoney and position go only to the success
        // handler, and errors go to upgradeError.
        launch({ ApiClientHolder.instance.apiService().upgradeProp(RequestParam.requestParam(Params(propId = propId, type = level, totalMoney = totalMoney)), RequestHeaders.build()).apiResult().data },
            { propLevel.postValue(RequestUpgrade(position, it, null, upgradeMoney)) },
            { upgradeError.postValue(UpgradeResult) }, true)
    }
}
