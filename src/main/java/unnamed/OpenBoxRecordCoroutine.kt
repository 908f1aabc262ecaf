/*
 * Sets loadType on the bean when it is non-null, then posts the bean, even a null one, to the
 * LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.dorvivik.tpblast.base.bean.box.OpenBoxRecordBean

fun updateOpenBoxRecord(
    bean: OpenBoxRecordBean?,
    loadType: Int,
    openBoxRecord: MutableLiveData<OpenBoxRecordBean>
) {
    bean?.run {
        this.loadType = loadType
    }
    openBoxRecord.postValue(bean)
}
