/*
 * Typed get and put calls over a single private SharedPreferences file. Each read falls back to
 * the given default for a missing key. Each write uses apply(), which updates memory at once and
 * saves to disk in the background.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.gl.baselibrary.base.application.BaseApplication

/**
 * The app's key/value store: one SharedPreferences file, opened on first use.
 */
object SharedPrefsHelper {

    /**
     * Lazy, so BaseApplication must be set up before the first read or write.
     */
    private val prefs: SharedPreferences by lazy {
        BaseApplication.getInstance().getSharedPreferences("tpblast", Context.MODE_PRIVATE)
    }

    fun getInt(key: String, default: Int): Int = prefs.getInt(key, default)

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getLong(key: String, default: Long): Long = prefs.getLong(key, default)

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getString(key: String, default: String): String = prefs.getString(key, default) ?: default

    @JvmOverloads
    fun getStringOrNull(key: String, default: String? = null): String? = prefs.getString(key, default)

    /**
     * A null value removes the key, as Editor.putString does.
     */
    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()
}
