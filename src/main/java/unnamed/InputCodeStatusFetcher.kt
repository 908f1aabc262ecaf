/*
 * Requests whether an invite code may be entered and returns the result's data, possibly null.
 */
package unnamed

import com.dorvivik.tpblast.base.bean.invite.InviteCodeStatus

suspend fun fetchInputCodeStatus(): InviteCodeStatus? {
    val api = ApiClientHolder.instance.apiService()
    val headers = RequestHeaders.build()
    return api.canInputCode(headers).apiResult().data
}
