package unnamed

import com.dorvivik.tpblast.base.bean.exchange.ExchangeRecordBean

/**
 * Type 1, 2 or 3 picks which record endpoint is queried. Any other type returns null without
 * making a request.
 */
suspend fun fetchExchangeCheckRecord(type: Int): ExchangeRecordBean? {
    return when (type) {
        1 -> {
            val co = ApiClientHolder.client.exchangeService()
            // New parameters are built for each request.
            val map = ExchangeParamsBuilder.build()
            co.checkRecord1(map).apiResult().getData()
        }
        2 -> {
            val co = ApiClientHolder.client.exchangeService()
            val map = ExchangeParamsBuilder.build()
            co.checkRecord2(map).apiResult().getData()
        }
        3 -> {
            val co = ApiClientHolder.client.exchangeService()
            val map = ExchangeParamsBuilder.build()
            co.checkRecord3(map).apiResult().getData()
        }
        else -> null
    }
}
