/*
 * Fetches the list of invited friends through the base repository's launch and posts the
 * response's data to the caller's LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.dorvivik.tpblast.base.bean.invite.InviteListInfo
import kotlinx.coroutines.CoroutineScope

/**
 * The friends the user invited.
 */
class InviteHistoryRepository(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ErrorState>) :
    BaseRepository(coroutineScope, errorLiveData) {

    fun load(history: MutableLiveData<InviteListInfo>) {
        // The request takes only headers and no parameters.
        launch({ ApiClientHolder.instance.apiService().inviteLog(RequestHeaders.build()).apiResult().data },
            { history.postValue(it) })
    }
}
