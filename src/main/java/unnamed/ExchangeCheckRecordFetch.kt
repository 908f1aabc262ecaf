package unnamed

import com.dorvivik.tpblast.base.bean.exchange.ExchangeRecordBean

/**
 * Type 1, 2 or 3 picks which record endpoint is queried. Any other type returns null without
 * making a request.
 */
suspend fun fetchExchangeCheckRecord(type: Int): ExchangeRecordBean? {
    return when (type) {
        1 -> {
            val co = ApiClientHolder.instance.apiService()
            // New parameters are built for each request.
            val map = ExchangeParamsBuilder.build()
            co.giftCardLog(map).apiResult().data
        }
        2 -> {
            val co = ApiClientHolder.instance.apiService()
            val map = ExchangeParamsBuilder.build()
            co.logGiftCardSuccess(map).apiResult().data
        }
        3 -> {
            val co = ApiClientHolder.instance.apiService()
            val map = ExchangeParamsBuilder.build()
            co.logGiftCardFail(map).apiResult().data
        }
        else -> null
    }
}
