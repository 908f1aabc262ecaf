package unnamed

import android.os.SystemClock
import com.dorvivik.tpblast.widget.countdowntime.LifeCountdownTimer

/**
 * The lucky draw's cooldown after a spin: on each tick of the timer it is given, the listeners
 * hear the whole seconds left, then 0 once the cooldown is over and the timer stopped.
 */
class CountdownManager private constructor() {

    private var tickListener: ((Int) -> Unit)? = null
    private var finishListener: ((Int) -> Unit)? = null
    private var timer: LifeCountdownTimer? = null

    fun setOnTickListener(listener: (Int) -> Unit) {
        tickListener = listener
    }

    fun setOnFinishListener(listener: (Int) -> Unit) {
        finishListener = listener
    }

    fun startCountdown(timer: LifeCountdownTimer) {
        this.timer?.stop()
        this.timer = timer
        val end = SystemClock.elapsedRealtime() + COOLDOWN_MS
        timer.addTimeListener {
            val left = end - SystemClock.elapsedRealtime()
            if (left > 0) {
                tickListener?.invoke(((left + 999) / 1000).toInt())
            } else {
                timer.stop()
                finishListener?.invoke(0)
            }
        }
    }

    companion object {
        private const val COOLDOWN_MS = 11_000L

        val instance by lazy { CountdownManager() }
    }
}
