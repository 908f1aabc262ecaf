/*
 * Loads the cannon list and unlocks a cannon through the base repository's launch. Each call pairs
 * a request step with a step that posts the result to the caller's LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.dorvivik.tpblast.base.bean.store.CannonBean
import com.dorvivik.tpblast.base.bean.store.CannonLock
import com.dorvivik.tpblast.http.param.Params
import com.dorvivik.tpblast.http.param.RequestParam
import kotlinx.coroutines.CoroutineScope

/**
 * The cannon list and cannon unlocks.
 */
class CannonRepository(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ErrorState>) :
    BaseRepository(coroutineScope, errorLiveData) {

    fun loadCannon(bean: MutableLiveData<CannonBean>) {
        launch({ requestCannonList() }, { bean.postValue(it) })
    }

    fun unlockCannon(id: Int, lock: MutableLiveData<CannonLock>) {
        // id goes only to the request. Unlike loadCannon, the unlock passes no failure step and
        // true as the final flag.
        launch({ ApiClientHolder.instance.apiService().unlockCannon(RequestParam.requestParam(Params(id = id)), RequestHeaders.build()).apiResult().data },
            { lock.postValue(it) }, null, true)
    }
}
