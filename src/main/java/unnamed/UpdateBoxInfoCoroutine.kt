/*
 * Makes a success callback that posts each received UpdateBoxBean to the given live data.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.dorvivik.tpblast.base.bean.updatebox.UpdateBoxBean

fun updateBoxInfoOnSuccess(data: MutableLiveData<UpdateBoxBean>): suspend (UpdateBoxBean) -> Unit = {
    data.postValue(it)
}
