package unnamed

import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * App-wide events that screens observe; posting to issueShowVirtualErrorListeners asks the open
 * base activities to check for a virtual environment. An event reaches the observers registered
 * when it is posted, not screens opened later.
 */
class SingleChannel private constructor() {

    private val showVirtualError = UnPeekLiveData<Unit>()

    fun issueShowVirtualErrorListeners(): UnPeekLiveData<Unit> = showVirtualError

    /** Posted once the user's balances in AppPreferences have changed. */
    val userInfoChanged = UnPeekLiveData<Unit>()

    /** Asks the gold store to open its records. */
    val showExchangeRecord = UnPeekLiveData<Unit>()

    companion object {
        private val channel by lazy { SingleChannel() }

        fun get(): SingleChannel = channel
    }
}
