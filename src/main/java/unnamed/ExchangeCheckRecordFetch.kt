/*
 * Maps a numeric record type to one of three gift-card log requests on the shared API service and
 * returns the data from the wrapped result, or null.
 */
package unnamed

import com.dorvivik.tpblast.base.bean.exchange.ExchangeRecordBean

suspend fun fetchExchangeCheckRecord(type: Int): ExchangeRecordBean? {
    // Type 1 requests the full log, 2 the success log and 3 the fail log; any other value returns
    // null without a request.
    return when (type) {
        1 -> {
            val api = ApiClientHolder.instance.apiService()
            // New headers are built for each request.
            val headers = RequestHeaders.build()
            api.giftCardLog(headers).apiResult().data
        }
        2 -> {
            val api = ApiClientHolder.instance.apiService()
            val headers = RequestHeaders.build()
            api.logGiftCardSuccess(headers).apiResult().data
        }
        3 -> {
            val api = ApiClientHolder.instance.apiService()
            val headers = RequestHeaders.build()
            api.logGiftCardFail(headers).apiResult().data
        }
        else -> null
    }
}
