// Stand-in for the Facebook login (a sign-in service that cannot run here). The login "screen" is
// asked for with startActivityForResult and an intent carrying an account made from the device
// (its android id and model); whoever answers it hands that intent back as the result. RESULT_OK
// signs that account in, RESULT_CANCELED is a cancelled login.
package com.facebook.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.Profile

class LoginResult(val accessToken: AccessToken)

class LoginManager private constructor() {
    /** The device account has no permissions to ask for again, so the auth type changes nothing. */
    fun setAuthType(authType: String) {}

    fun logOut() {
        AccessToken.currentAccessToken = null
        Profile.currentProfile = null
    }

    @SuppressLint("HardwareIds")
    fun logInWithReadPermissions(activity: Activity, permissions: Collection<String>) {
        val androidId = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
        val intent = Intent(LOGIN_ACTION)
            .putExtra(EXTRA_ID, androidId ?: Build.FINGERPRINT.hashCode().toString())
            .putExtra(EXTRA_NAME, Build.MODEL)
        activity.startActivityForResult(intent, LOGIN_REQUEST_CODE)
    }

    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) {
        callbackManager.registerCallback(LOGIN_REQUEST_CODE) { resultCode, data ->
            val id = data?.getStringExtra(EXTRA_ID)
            when {
                resultCode == Activity.RESULT_CANCELED -> callback.onCancel()
                resultCode != Activity.RESULT_OK || id == null -> callback.onError(FacebookException("No account in the login result"))
                else -> {
                    val token = AccessToken(id)
                    AccessToken.currentAccessToken = token
                    Profile.currentProfile = Profile(id, data.getStringExtra(EXTRA_NAME))
                    callback.onSuccess(LoginResult(token))
                }
            }
        }
    }

    companion object {
        private const val LOGIN_REQUEST_CODE = 64206
        private const val LOGIN_ACTION = "com.facebook.login.LOGIN"
        private const val EXTRA_ID = "id"
        private const val EXTRA_NAME = "name"

        private val instance = LoginManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
