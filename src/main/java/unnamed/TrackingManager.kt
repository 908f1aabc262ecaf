package unnamed

/**
 * The tracking set-up at start. No tracking service runs here, so the app id is not kept.
 */
object TrackingManager {

    fun init(appId: String) {}
}
