/*
 * Writes debug-level messages to logcat under one fixed tag.
 */
package unnamed

import android.util.Log

object DebugLog {

    private const val TAG = "TPBlast"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }
}
