package unnamed

import com.gl.baselibrary.base.application.BaseApplication
import com.umeng.analytics.MobclickAgent

/**
 * Counts the user's taps and settings changes in the analytics.
 */
object EventTracker {

    fun trackClick() = track("click")

    fun trackSoundOn() = track("sound_on")

    fun trackSoundOff() = track("sound_off")

    fun trackVibrationOn() = track("vibration_on")

    fun trackVibrationOff() = track("vibration_off")

    private fun track(event: String) = MobclickAgent.onEvent(BaseApplication.getInstance(), event)
}
