package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * App-wide events that screens observe; posting to issueShowVirtualErrorListeners asks the open
 * base activities to check for a virtual environment.
 */
class SingleChannel private constructor() {

    private val showVirtualError = MutableLiveData<Unit>()

    fun issueShowVirtualErrorListeners(): MutableLiveData<Unit> = showVirtualError

    /** Posted once the user's balances in AppPreferences have changed. */
    val userInfoChanged = MutableLiveData<Unit>()

    /** Asks the gold store to open its records. */
    val showExchangeRecord = MutableLiveData<Unit>()

    companion object {
        private val channel by lazy { SingleChannel() }

        fun get(): SingleChannel = channel
    }
}
