/*
 * Fetches the user's boxes with the token headers via BaseRepository.launch and posts the
 * response's data to the LiveData the caller passes in.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.dorvivik.tpblast.base.bean.box.UserBoxBean
import kotlinx.coroutines.CoroutineScope

/**
 * The user's unopened boxes.
 */
class UserBoxLoader(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ErrorState>) :
    BaseRepository(coroutineScope, errorLiveData) {

    fun load(userBox: MutableLiveData<UserBoxBean>) {
        launch({ ApiClientHolder.instance.apiService().queryTreasure(RequestHeaders.build()).apiResult().data },
            { userBox.postValue(it) })
    }
}
