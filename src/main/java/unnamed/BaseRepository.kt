package unnamed

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

/**
 * Base of the repositories: runs request steps in the ViewModel's scope and reports failures to
 * the shared error LiveData.
 */
open class BaseRepository(
    val coroutineScope: CoroutineScope,
    val liveData: MutableLiveData<ErrorState>
) {

    /**
     * Runs [request] off the main thread, then [onSuccess] with its result; a failure goes to
     * [onError] and to liveData, and is toasted when [showError] is set.
     */
    fun <T : Any> launch(
        request: suspend () -> T?,
        onSuccess: (suspend (T) -> Unit)? = null,
        onError: (suspend (ErrorState) -> Unit)? = null,
        showError: Boolean = false
    ) {
        coroutineScope.launch(block = launchBlock(request, onSuccess, onError, showError))
    }
}

/**
 * Code of an ErrorState for a request that did not reach the server or got no answer from it;
 * NetworkErrorDialog shows it as "reconnect".
 */
const val NETWORK_ERROR_CODE = 502

/**
 * The server's ErrorState as it is; a failed connection or an HTTP error becomes
 * NETWORK_ERROR_CODE; anything else code -1, each with the exception's message.
 */
fun toErrorState(throwable: Throwable): ErrorState = when (throwable) {
    is ErrorState -> throwable
    is IOException, is HttpException -> ErrorState(NETWORK_ERROR_CODE, throwable.message)
    else -> ErrorState(-1, throwable.message)
}
