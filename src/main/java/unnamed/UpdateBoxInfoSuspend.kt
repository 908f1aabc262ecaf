package unnamed

import com.dorvivik.tpblast.base.bean.updatebox.UpdateBoxBean

suspend fun updateBoxInfoSuspend(): UpdateBoxBean? {
    val api = ApiClientHolder.instance.apiService()
    // Unlike authDeviceSuspend, this call sends only the built params.
    val params = RequestHeaders.build()
    return api.upgradeTreasureConditionQuery(params).apiResult().data
}
