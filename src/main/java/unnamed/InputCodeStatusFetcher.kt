package unnamed

import com.dorvivik.tpblast.base.bean.invite.InviteCodeStatus

/**
 * Suspends on the input-code status request and returns its data payload.
 */
suspend fun fetchInputCodeStatus(): InviteCodeStatus? {
    val co = ApiClientHolder.instance.apiService()
    val map = ExchangeParamsBuilder.build()
    return co.canInputCode(map).apiResult().data
}
