package unnamed

import android.content.Context
import android.net.Uri
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import unnamed.AppPreferences.INSTANCE as AppPreferences

/**
 * Asks Google Play once for the referrer the app was installed with and keeps its parameters (the
 * inviter's code among them) for the invite callback (MainViewModel.requestCallback). When Play's
 * referrer service is missing or fails, nothing is kept.
 */
object InstallReferrerFetcher {

    fun fetch(context: Context) {
        if (AppPreferences.installReferrerValidation) return
        val client = InstallReferrerClient.newBuilder(context).build()
        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    runCatching { client.installReferrer.installReferrer }.getOrNull()?.let { referrer ->
                        val query = Uri.parse("?$referrer")
                        AppPreferences.setInstallReferrerCode(query.queryParameterNames.associateWith { query.getQueryParameter(it) ?: "" })
                    }
                }
                client.endConnection()
            }

            override fun onInstallReferrerServiceDisconnected() {}
        })
    }
}
