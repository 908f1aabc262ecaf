package unnamed

/**
 * Holds the tracking app id given at start.
 */
object TrackingManager {

    private var appId: String? = null

    fun init(appId: String) {
        this.appId = appId
    }
}
