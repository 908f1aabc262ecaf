/*
 * Fetches StoreInfo through getDayAutoCount and returns apiResult().data, which may be null.
 */
package unnamed

import com.dorvivik.tpblast.base.bean.store.StoreInfo

suspend fun requestAutoSlideInfo(): StoreInfo? {
    val api = ApiClientHolder.instance.apiService()
    val headers = RequestHeaders.build()
    return api.getDayAutoCount(headers).apiResult().data
}
