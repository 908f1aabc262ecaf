package unnamed

import android.media.AudioManager

/**
 * The sound of each prop as it is used, while the sound switch of the settings is on.
 */
object PropSounds {

    fun playProp1Sound() = ClickFeedback.play(AudioManager.FX_KEYPRESS_STANDARD)

    fun playProp2Sound() = ClickFeedback.play(AudioManager.FX_KEYPRESS_SPACEBAR)

    fun playProp3Sound() = ClickFeedback.play(AudioManager.FX_KEYPRESS_RETURN)
}
