/*
 * Suspending callback that posts each store bean to the given LiveData and can run off the main
 * thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.dorvivik.tpblast.base.bean.store.StoreBean

internal fun postStorePropList(storePropList: MutableLiveData<StoreBean>): suspend (StoreBean) -> Unit = { storeBean ->
    storePropList.postValue(storeBean)
}
