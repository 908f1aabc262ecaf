package unnamed

import unnamed.AppPreferences.INSTANCE as AppPreferences

/**
 * The two switches of the settings dialog: sound effects (first) and vibration (second), both on
 * until turned off.
 */
object AppSettings {

    private const val SP_VIBRATION = "SP_VIBRATION"

    fun isFirstOptionEnabled(): Boolean = AppPreferences.soundEffect

    fun setFirstOptionEnabled(enabled: Boolean) {
        AppPreferences.soundEffect = enabled
    }

    fun isSecondOptionEnabled(): Boolean = SharedPrefsHelper.getBoolean(SP_VIBRATION, true)

    fun setSecondOptionEnabled(enabled: Boolean) {
        SharedPrefsHelper.putBoolean(SP_VIBRATION, enabled)
    }
}
