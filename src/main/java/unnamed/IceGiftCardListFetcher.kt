/*
 * Suspending fetch of the gift card list with freshly built request headers, returning the
 * response data, which may be null.
 */
package unnamed

import com.dorvivik.tpblast.base.bean.exchange.ExchangeCardBean

internal val IceGiftCardListFetcher: suspend () -> ExchangeCardBean? = {
    val service = ApiClientHolder.instance.apiService()
    val headers = RequestHeaders.build()
    service.giftCardList(headers).apiResult().data
}
