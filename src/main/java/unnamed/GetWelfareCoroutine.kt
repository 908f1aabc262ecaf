package unnamed

import com.dorvivik.tpblast.base.bean.store.WelfareBean
import com.dorvivik.tpblast.base.result.ApiResult

/**
 * commonParams() is called anew each time this request runs.
 */
val getWelfareRequest: suspend () -> ApiResult<WelfareBean> = {
    ApiClient.api.getWelfare(commonParams()).apiResult()
}
