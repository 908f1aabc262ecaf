package unnamed

import androidx.lifecycle.MutableLiveData
import com.dorvivik.tpblast.base.bean.invite.InputCode
import com.dorvivik.tpblast.base.bean.invite.InviteCodeStatus
import com.dorvivik.tpblast.base.result.ApiResult
import com.dorvivik.tpblast.http.param.Params
import com.dorvivik.tpblast.http.param.RequestParam
import kotlinx.coroutines.CoroutineScope

/**
 * Entering a friend's invite code.
 */
class InviteInputRepository(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ErrorState>) :
    BaseRepository(coroutineScope, errorLiveData) {

    fun checkStatus(status: MutableLiveData<InviteCodeStatus>) {
        launch({ fetchInputCodeStatus() }, { postInviteStatus(status, it) })
    }

    /**
     * The whole envelope is posted, a refused code as well: the screen shows its message.
     */
    fun submit(code: String, result: MutableLiveData<ApiResult<InputCode>>) {
        launch({ ApiClientHolder.instance.apiService().validateInviteCode(RequestParam.requestParam(Params(inviteCode = code)), RequestHeaders.build()) },
            postInputCodeResult(result))
    }
}
