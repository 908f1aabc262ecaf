package unnamed

import unnamed.AppPreferences.INSTANCE as AppPreferences

/**
 * The two switches of the settings dialog: sound effects (first) and vibration (second), both on
 * until turned off.
 */
object AppSettings {

    private const val SP_VIBRATION = "SP_VIBRATION"

    fun isSoundEffectEnabled(): Boolean = AppPreferences.soundEffect

    fun setSoundEffectEnabled(enabled: Boolean) {
        AppPreferences.soundEffect = enabled
    }

    fun isVibrationEnabled(): Boolean = SharedPrefsHelper.getBoolean(SP_VIBRATION, true)

    fun setVibrationEnabled(enabled: Boolean) {
        SharedPrefsHelper.putBoolean(SP_VIBRATION, enabled)
    }
}
