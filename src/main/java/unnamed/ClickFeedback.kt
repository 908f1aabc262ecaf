package unnamed

import android.content.Context
import android.media.AudioManager
import com.gl.baselibrary.base.application.BaseApplication
import unnamed.AppPreferences.INSTANCE as AppPreferences

/**
 * The click sound of a button, and the other sound effects, while sound effects are on in the
 * settings.
 */
object ClickFeedback {

    fun perform() = play(AudioManager.FX_KEY_CLICK)

    fun play(effect: Int) {
        if (!AppPreferences.soundEffect) return
        val audio = BaseApplication.getInstance().getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        audio?.playSoundEffect(effect)
    }
}
