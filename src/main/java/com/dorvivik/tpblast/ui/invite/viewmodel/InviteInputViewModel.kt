/*
 * Backs an invite-code entry screen with two separate requests. checkInviteStatus passes
 * statusLiveData to the repository. submitInviteCode passes the entered code together with
 * inputResultLiveData. Both calls reuse the same lazily built repository, and each result type has
 * its own LiveData for observers.
 */
package com.dorvivik.tpblast.ui.invite.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.dorvivik.tpblast.base.bean.invite.InputCode
import com.dorvivik.tpblast.base.bean.invite.InviteCodeStatus
import com.dorvivik.tpblast.base.result.ApiResult
import unnamed.InviteInputRepository

class InviteInputViewModel : BaseViewModel() {

    /**
     * Built once, on first use, with viewModelScope, so work it launches there ends when this view
     * model is cleared.
     */
    val repository by lazy {
        InviteInputRepository(viewModelScope, liveData)
    }

    val statusLiveData: MutableLiveData<InviteCodeStatus> by lazy { MutableLiveData<InviteCodeStatus>() }
    val inputResultLiveData: MutableLiveData<ApiResult<InputCode>> by lazy { MutableLiveData<ApiResult<InputCode>>() }

    fun checkInviteStatus() {
        repository.checkStatus(statusLiveData)
    }

    /**
     * The code string is forwarded unchanged. Nothing here checks it for blank input or repeated
     * submission.
     */
    fun submitInviteCode(code: String) {
        repository.submit(code, inputResultLiveData)
    }
}
