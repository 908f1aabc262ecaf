package unnamed

import androidx.lifecycle.LifecycleOwner
import com.dorvivik.tpblast.widget.countdowntime.LifeCountdownTimer
import unnamed.AppPreferences.INSTANCE as AppPreferences

/**
 * The auto booster's countdown: while it runs AppPreferences.autoStatus is set, the listeners hear
 * its start and each second left (in seconds), and its end once autoStatus is cleared.
 */
class PropEvents private constructor() {

    private var startListener: ((Int) -> Unit)? = null
    private var tickListener: ((Int) -> Unit)? = null
    private var finishListener: (() -> Unit)? = null
    private var timer: LifeCountdownTimer? = null

    fun setOnStartListener(listener: (Int) -> Unit) {
        startListener = listener
    }

    fun setOnTickListener(listener: (Int) -> Unit) {
        tickListener = listener
    }

    fun setOnFinishListener(listener: () -> Unit) {
        finishListener = listener
    }

    /** Runs the booster for [seconds] while [owner] lives, calling [everySecond] once a second. */
    fun start(owner: LifecycleOwner, seconds: Int, everySecond: () -> Unit) {
        timer?.stop()
        var left = seconds
        AppPreferences.autoStatus = true
        startListener?.invoke(left)
        BoosterCallbacks.registry().start(left)
        timer = LifeCountdownTimer(owner, 1000).apply {
            addTimeListener {
                everySecond()
                left--
                if (left > 0) {
                    tickListener?.invoke(left)
                    BoosterCallbacks.registry().tick(left)
                } else {
                    stop()
                    AppPreferences.autoStatus = false
                    finishListener?.invoke()
                    BoosterCallbacks.registry().finish()
                }
            }
        }
    }

    companion object {
        private val events by lazy { PropEvents() }

        @JvmStatic
        fun getInstance(): PropEvents = events
    }
}
