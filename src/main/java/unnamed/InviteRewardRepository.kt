/*
 * Fetches the invite reward data through the base repository's launch and posts the response's
 * data to the LiveData the caller passes.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.dorvivik.tpblast.base.bean.user.InviteRewardBean
import kotlinx.coroutines.CoroutineScope

/**
 * The invite rewards and the user's invite totals.
 */
class InviteRewardRepository(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ErrorState>) :
    BaseRepository(coroutineScope, errorLiveData) {

    fun load(reward: MutableLiveData<InviteRewardBean>) {
        // The request takes only headers and no parameters.
        launch({ ApiClientHolder.instance.apiService().queryInviteData(RequestHeaders.build()).apiResult().data },
            { reward.postValue(it) })
    }
}
