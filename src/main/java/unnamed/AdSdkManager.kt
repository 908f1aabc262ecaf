package unnamed

import android.content.Context
import com.ironsource.mediationsdk.IronSource

/**
 * Entry point of the ad SDKs; init runs once per process and starts loading the rewarded video.
 */
class AdSdkManager private constructor() {

    private var context: Context? = null

    fun init(context: Context) {
        if (this.context == null) {
            this.context = context.applicationContext
            IronSource.setRewardedVideoListener(IronSourceRewardADHelper)
            IronSource.init(context, "YOUR_IRONSOURCE_APP_KEY")
        }
    }

    companion object {
        private val INSTANCE = AdSdkManager()

        @JvmStatic
        fun getInstance(): AdSdkManager = INSTANCE
    }
}
