package unnamed

import com.gl.baselibrary.base.application.BaseApplication
import com.umeng.analytics.MobclickAgent

/**
 * Counts the user's taps and settings changes in the analytics.
 */
object EventTracker {

    fun trackClick() = track("click")

    fun trackFirstOptionOn() = track("sound_on")

    fun trackFirstOptionOff() = track("sound_off")

    fun trackSecondOptionOn() = track("vibration_on")

    fun trackSecondOptionOff() = track("vibration_off")

    private fun track(event: String) = MobclickAgent.onEvent(BaseApplication.getInstance(), event)
}
