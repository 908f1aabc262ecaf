package unnamed

import android.content.res.Configuration
import com.gl.baselibrary.base.application.BaseApplication

/**
 * The theme the system currently shows the app in.
 */
object ThemeManager {

    fun isDarkTheme(): Boolean =
        (BaseApplication.getInstance().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
}
