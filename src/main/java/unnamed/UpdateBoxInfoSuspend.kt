package unnamed

import com.dorvivik.tpblast.base.bean.updatebox.UpdateBoxBean

suspend fun updateBoxInfoSuspend(): UpdateBoxBean? {
    val api = ApiClientHolder.instance.apiService()
    // Unlike authDeviceSuspend, this call sends only the request headers.
    val headers = RequestHeaders.build()
    return api.upgradeTreasureConditionQuery(headers).apiResult().data
}
