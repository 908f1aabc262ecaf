package unnamed

import java.util.Locale

object LanguageUtils {

    /**
     * The device's language tag, e.g. "en-US".
     */
    fun getSystemLanguage(): String = Locale.getDefault().toLanguageTag()

    /**
     * 1 when the device shows English, 0 for any other language.
     */
    fun getLanguageType(): Int = if (getSystemLanguage().startsWith("en")) 1 else 0
}
