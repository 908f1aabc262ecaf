/*
 * Builds a coroutine body for a repository call: the request runs on the IO dispatcher, then its
 * outcome goes to the callbacks and to the repository's liveData.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 生成请求的协程体
 *
 * @param request          请求体
 * @param onSuccess        成功回调
 * @param onError          catch回调
 * @param showError        是否提示错误信息
 */
fun <T : Any> BaseRepository.launchBlock(
    request: suspend () -> T?,
    onSuccess: (suspend (T) -> Unit)? = null,
    onError: (suspend (ErrorState) -> Unit)? = null,
    showError: Boolean = false
): suspend CoroutineScope.() -> Unit = {
    runCatching {
        // Throwables from the request go to onFailure; ones thrown later by onSuccess are not
        // caught.
        withContext(Dispatchers.IO) { request() }
    }
        .onSuccess {
            it?.apply {
                onSuccess?.invoke(this)
            } ?: run {
                // A null result skips onSuccess and posts null instead.
                liveData.postValue(null)
            }
        }
        .onFailure {
            val errorState = toErrorState(it)
            DebugLog.log("get api exception ---> ${it.message}")
            onError?.invoke(errorState)
            if (showError) {
                val message = errorState.message
                if (message != null && message.isNotEmpty()) {
                    ToastUtils.show(message)
                }
            }
            // Posted even when onError was given, after it and any toast.
            liveData.postValue(errorState)
        }
}
