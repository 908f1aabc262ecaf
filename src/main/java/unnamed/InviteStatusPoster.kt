/*
 * Posts status through postValue, so callers may be on any thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.dorvivik.tpblast.base.bean.invite.InviteCodeStatus

fun postInviteStatus(liveData: MutableLiveData<InviteCodeStatus>, status: InviteCodeStatus) {
    liveData.postValue(status)
}
