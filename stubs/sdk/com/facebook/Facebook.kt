// Stand-in for the Facebook SDK's core classes (a sign-in service that cannot run here): the
// token, profile, Graph "me" request and result callbacks that the Facebook login uses, holding
// the account the login stand-in (com.facebook.login.LoginManager) made from the device.
package com.facebook

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

class AccessToken(private val userId: String) {
    private val expires = System.currentTimeMillis() + 60L * 24 * 60 * 60 * 1000

    fun getUserId() = userId

    fun isExpired() = System.currentTimeMillis() >= expires

    companion object {
        @JvmStatic
        var currentAccessToken: AccessToken? = null
    }
}

class Profile(val id: String, private val name: String?) {
    fun getName() = name

    /** The device account has no picture. */
    fun getProfilePictureUri(width: Int, height: Int): Uri = Uri.EMPTY

    companion object {
        @JvmStatic
        var currentProfile: Profile? = null
    }
}

class GraphResponse

/** The "me" request: answers, on the main thread, with the requested fields of the token's profile. */
class GraphRequest private constructor(private val token: AccessToken?, private val callback: GraphJSONObjectCallback?) {
    private var parameters = Bundle()

    fun interface GraphJSONObjectCallback {
        fun onCompleted(obj: JSONObject?, response: GraphResponse?)
    }

    fun setParameters(parameters: Bundle) {
        this.parameters = parameters
    }

    fun executeAsync() {
        val fields = parameters.getString("fields")?.split(",") ?: listOf("id", "name")
        val profile = Profile.currentProfile?.takeIf { it.id == token?.getUserId() }
        val me = profile?.let { JSONObject().apply {
            if ("id" in fields) put("id", it.id)
            if ("name" in fields) put("name", it.getName())
        } }
        Handler(Looper.getMainLooper()).post { callback?.onCompleted(me, GraphResponse()) }
    }

    companion object {
        @JvmStatic
        fun newMeRequest(token: AccessToken?, callback: GraphJSONObjectCallback?) = GraphRequest(token, callback)
    }
}

open class FacebookException(message: String) : RuntimeException(message)

interface FacebookCallback<RESULT> {
    fun onSuccess(result: RESULT)
    fun onCancel()
    fun onError(error: FacebookException)
}

/** Hands activity results to the callback registered for their request code. */
interface CallbackManager {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    fun registerCallback(requestCode: Int, callback: (Int, Intent?) -> Unit)

    object Factory {
        @JvmStatic
        fun create(): CallbackManager = object : CallbackManager {
            private val callbacks = mutableMapOf<Int, (Int, Intent?) -> Unit>()

            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
                val callback = callbacks[requestCode] ?: return false
                callback(resultCode, data)
                return true
            }

            override fun registerCallback(requestCode: Int, callback: (Int, Intent?) -> Unit) {
                callbacks[requestCode] = callback
            }
        }
    }
}
