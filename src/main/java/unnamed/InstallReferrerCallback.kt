/*
 * Overwrites the stored install referrer code with an empty string and sets
 * installReferrerValidation to true.
 */
package unnamed

import com.dorvivik.tpblast.base.result.ApiResult
import unnamed.AppPreferences.INSTANCE as AppPreferences

suspend fun installReferrerCallback(result: ApiResult<Unit>) {
    SharedPrefsHelper.putString("SP_INSTALL_REFERRER_CODE", "")
    AppPreferences.installReferrerValidation = true
}
