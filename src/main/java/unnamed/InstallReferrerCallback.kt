package unnamed

import com.dorvivik.tpblast.base.result.ApiResult

/**
 * The result is not read; this clears the saved referrer code and marks validation as done.
 */
suspend fun installReferrerCallback(result: ApiResult<Unit>) {
    PreferenceStore.putString("SP_INSTALL_REFERRER_CODE", "")
    AppPreferences.installReferrerValidation = true
}
