/*
 * Asks the server for one lucky-draw spin's reward and posts the response's data to the caller's
 * LiveData through the base repository's launch.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.dorvivik.tpblast.base.bean.luckydraw.LuckyDrawReward
import kotlinx.coroutines.CoroutineScope

/**
 * One spin of the lucky-draw wheel.
 */
class LuckyDrawLoader(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ErrorState>) :
    BaseRepository(coroutineScope, errorLiveData) {

    fun load(rewards: MutableLiveData<LuckyDrawReward>) {
        launch({ ApiClientHolder.instance.apiService().sendLuckyDrawReward(RequestHeaders.build()).apiResult().data },
            { rewards.postValue(it) })
    }
}
