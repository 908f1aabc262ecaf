package unnamed

import android.content.Context

/**
 * Entry point of the ad SDKs; init runs once per process.
 */
class AdSdkManager private constructor() {

    private var context: Context? = null

    fun init(context: Context) {
        if (this.context == null) {
            this.context = context.applicationContext
        }
    }

    companion object {
        private val INSTANCE = AdSdkManager()

        @JvmStatic
        fun getInstance(): AdSdkManager = INSTANCE
    }
}
