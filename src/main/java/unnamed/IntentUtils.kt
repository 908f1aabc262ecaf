package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

object IntentUtils {

    /**
     * Opens url in the app that handles it (a browser or a store).
     */
    fun openUrl(context: Context, url: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context.startActivity(intent)
    }
}
