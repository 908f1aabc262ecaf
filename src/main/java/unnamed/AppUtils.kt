/*
 * Reads the app's label and version name; a null version name becomes an empty string.
 */
package unnamed

import android.content.Context

object AppUtils {

    fun getAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()

    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
