package unnamed

import com.dorvivik.tpblast.base.bean.updatebox.UpdateBoxBean

suspend fun updateBoxInfoSuspend(): UpdateBoxBean? {
    val api = ApiClientHolder.instance.exchangeApi()
    // Unlike authDeviceSuspend, this call sends only the built params.
    val params = ExchangeParamsBuilder.build()
    return api.updateBoxInfo(params).apiResult().data
}
