/*
 * Caches one ApiService per base URL. apiService compares GlConstants.getBaseUrl() with the last
 * URL it used. It rebuilds Retrofit, with a new OkHttpClient and a Gson converter, when the URL
 * differs or nothing has been built yet.
 */
package unnamed

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit client. It is built for GlConstants.getBaseUrl() and built again when that
 * address changes.
 */
class ApiClientHolder private constructor() {

    private var baseUrl: String? = null
    private var service: ApiService? = null

    /**
     * Keeps the URL check and the rebuild together, so two threads cannot both build a client.
     */
    @Synchronized
    fun apiService(): ApiService {
        val url = GlConstants.getBaseUrl()
        if (service == null || url != baseUrl) {
            baseUrl = url
            service = Retrofit.Builder()
                .baseUrl(url)
                .client(OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService::class.java)
        }
        // Not null here: the branch above sets it whenever it was null.
        return service!!
    }

    companion object {
        @JvmStatic
        val instance = ApiClientHolder()
    }
}
