/*
 * Wraps a LiveData in a suspending callback that posts each invite code result to it.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.dorvivik.tpblast.base.bean.invite.InputCode
import com.dorvivik.tpblast.base.result.ApiResult

internal fun postInputCodeResult(inputInviteCodeResult: MutableLiveData<ApiResult<InputCode>>): suspend (ApiResult<InputCode>) -> Unit = { result ->
    inputInviteCodeResult.postValue(result)
}
