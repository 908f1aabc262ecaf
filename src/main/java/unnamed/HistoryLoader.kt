/*
 * Requests one page of the box-opening history and hands it, with the caller's load type and
 * LiveData, to updateOpenBoxRecord.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.dorvivik.tpblast.base.bean.box.OpenBoxRecordBean
import com.dorvivik.tpblast.http.param.Params
import com.dorvivik.tpblast.http.param.RequestParam
import kotlinx.coroutines.CoroutineScope

/**
 * One page of the box-opening history.
 */
class HistoryLoader(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ErrorState>) :
    BaseRepository(coroutineScope, errorLiveData) {

    fun load(pageNum: Int, loadType: Int, history: MutableLiveData<OpenBoxRecordBean>) {
        // pageNum goes only to the request and loadType only to the update step. No failure step
        // is passed.
        launch({ ApiClientHolder.instance.apiService().getOpenLog(RequestParam.requestParam(Params(pageNum = pageNum)), RequestHeaders.build()).apiResult().data },
            { updateOpenBoxRecord(it, loadType, history) })
    }
}
