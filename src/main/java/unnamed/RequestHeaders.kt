package unnamed

import unnamed.AppPreferences.INSTANCE as AppPreferences

/**
 * The header map every request sends: the signed-in user's token ("" before sign-in).
 */
object RequestHeaders {

    fun build(): MutableMap<String, String> =
        mutableMapOf(GlConstants.glTokenName to (AppPreferences.userToken ?: ""))
}
