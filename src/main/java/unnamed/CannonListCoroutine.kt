/*
 * Loads the cannon list through queryCannonList and returns apiResult().data, which may be null.
 */
package unnamed

import com.dorvivik.tpblast.base.bean.store.CannonBean

suspend fun requestCannonList(): CannonBean? {
    val api = ApiClientHolder.instance.apiService()
    val headers = RequestHeaders.build()
    return api.queryCannonList(headers).apiResult().data
}
