package unnamed

/**
 * The auto booster's countdown, from the screen that runs it to the booster tab's first row.
 */
object BoosterCallbacks {

    private val registry = Registry()

    fun registry(): Registry = registry

    class Registry {
        private var countdown: ((Int) -> Unit)? = null
        private var seconds: ((Int) -> Unit)? = null
        private var enable: (() -> Unit)? = null

        fun onCountdown(listener: (Int) -> Unit) {
            countdown = listener
        }

        fun onSeconds(listener: (Int) -> Unit) {
            seconds = listener
        }

        fun onEnable(listener: () -> Unit) {
            enable = listener
        }

        /**
         * The auto booster started and runs for secondsLeft.
         */
        fun start(secondsLeft: Int) {
            countdown?.invoke(secondsLeft)
        }

        fun tick(secondsLeft: Int) {
            seconds?.invoke(secondsLeft)
        }

        /**
         * The auto booster stopped.
         */
        fun finish() {
            enable?.invoke()
        }

        /**
         * The tab that set the listeners lost its view: they go with it.
         */
        fun clear() {
            countdown = null
            seconds = null
            enable = null
        }
    }
}
