package unnamed

import android.content.Context
import android.media.AudioManager
import com.gl.baselibrary.base.application.BaseApplication

/**
 * The sound of each prop as it is used, while the sound switch of the settings is on.
 */
object PropSounds {

    fun playProp1Sound() = play(AudioManager.FX_KEYPRESS_STANDARD)

    fun playProp2Sound() = play(AudioManager.FX_KEYPRESS_SPACEBAR)

    fun playProp3Sound() = play(AudioManager.FX_KEYPRESS_RETURN)

    private fun play(effect: Int) {
        if (!AppSettings.isFirstOptionEnabled()) return
        val audio = BaseApplication.getInstance().getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        audio?.playSoundEffect(effect)
    }
}
