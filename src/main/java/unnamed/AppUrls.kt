package unnamed

/**
 * Pages served by the app's backend.
 */
object AppUrls {

    fun privacyPolicyUrl(): String = GlConstants.getBaseUrl() + "/privacy.html"
}
