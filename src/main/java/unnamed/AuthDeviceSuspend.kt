/*
 * Calls the device-auth endpoint with built parameters and headers, and returns the user data from
 * the response.
 */
package unnamed

import com.dorvivik.tpblast.base.bean.user.UserBean
import com.dorvivik.tpblast.http.param.RequestParam

suspend fun authDeviceSuspend(): UserBean? {
    val api = ApiClientHolder.instance.apiService()
    val param = RequestParam.requestParamAuthDeviceParam(1)
    val headers = RequestHeaders.build()
    // The unwrapped result's data may be null, so callers must handle a null user.
    return api.authAndroidDevice(param, headers).apiResult().data
}
