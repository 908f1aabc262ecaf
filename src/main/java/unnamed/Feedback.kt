package unnamed

import android.content.Context
import android.os.Vibrator
import com.gl.baselibrary.base.application.BaseApplication

/**
 * The vibration that answers a shot, while the vibration switch of the settings is on.
 */
class Feedback private constructor() {

    private val vibrator: Vibrator?
        get() = BaseApplication.getInstance().getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator

    @Suppress("DEPRECATION")
    fun play() {
        if (AppSettings.isVibrationEnabled()) vibrator?.vibrate(30L)
    }

    fun stop() {
        vibrator?.cancel()
    }

    companion object {
        private val feedback by lazy { Feedback() }

        fun player(): Feedback = feedback
    }
}
