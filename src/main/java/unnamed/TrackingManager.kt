package unnamed

/**
 * Holds the tracking app id given at start; events are reported under it.
 */
object TrackingManager {

    var appId: String? = null
        private set

    fun init(appId: String) {
        this.appId = appId
    }
}
