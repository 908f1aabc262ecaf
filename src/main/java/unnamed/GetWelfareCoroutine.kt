package unnamed

import com.dorvivik.tpblast.base.bean.store.WelfareBean
import com.dorvivik.tpblast.base.result.ApiResult

/**
 * The header map is built anew each time this request runs.
 */
val getWelfareRequest: suspend () -> ApiResult<WelfareBean> = {
    ApiClientHolder.instance.apiService().queryWellnessCenters(RequestHeaders.build()).apiResult()
}
