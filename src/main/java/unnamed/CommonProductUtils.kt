package unnamed

import unnamed.AppPreferences.INSTANCE as AppPreferences

/**
 * Product switches that depend on how the server runs this user.
 */
object CommonProductUtils {

    /** True while the server runs the user in review mode, where the sign-in reward is not offered. */
    fun isLiu(): Boolean = AppPreferences.userIsReviewMode
}
