package unnamed

import java.util.Locale

object LanguageUtils {

    /**
     * The device's language tag, e.g. "en-US".
     */
    fun getSystemLanguage(): String = Locale.getDefault().toLanguageTag()
}
