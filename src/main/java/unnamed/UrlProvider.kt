package unnamed

/**
 * The help page, served by the app's backend (so the base-URL setting points it at the stand-in
 * server too).
 */
object UrlProvider {

    val helpUrl: String get() = "${GlConstants.getBaseUrl()}/help.html"
}
