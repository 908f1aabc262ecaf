/*
 * Makes a success callback that posts each returned UserBean to the given live data.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.dorvivik.tpblast.base.bean.user.UserBean

fun authDeviceOnSuccess(data: MutableLiveData<UserBean>): suspend (UserBean) -> Unit = {
    data.postValue(it)
}
