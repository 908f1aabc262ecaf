package unnamed

import android.app.Application

/**
 * Starts the SDK modules that run outside review mode.
 */
object SdkInitializer {

    private var application: Application? = null

    fun attach(application: Application) {
        this.application = application
    }

    fun start() {
        application?.let { InstallReferrerFetcher.fetch(it) }
    }
}
