package unnamed

import android.content.Context
import android.media.AudioManager
import com.gl.baselibrary.base.application.BaseApplication
import unnamed.AppPreferences.INSTANCE as AppPreferences

/**
 * The click sound of a button, while sound effects are on in the settings.
 */
object ClickFeedback {

    fun perform() {
        if (!AppPreferences.soundEffect) return
        val audio = BaseApplication.getInstance().getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        audio?.playSoundEffect(AudioManager.FX_KEY_CLICK)
    }
}
