/*
 * Holds invite history for a screen. loadHistory hands historyLiveData to the repository's load
 * call, and observers of historyLiveData receive whatever it posts.
 */
package com.dorvivik.tpblast.ui.invite.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.dorvivik.tpblast.base.bean.invite.InviteListInfo
import unnamed.InviteHistoryRepository

class InviteHistoryViewModel : BaseViewModel() {

    /**
     * Created on first access with viewModelScope and the base view model's liveData. Anything it
     * launches in that scope is cancelled when this view model is cleared.
     */
    val historyRepository by lazy {
        InviteHistoryRepository(viewModelScope, liveData)
    }

    val historyLiveData: MutableLiveData<InviteListInfo> by lazy { MutableLiveData<InviteListInfo>() }

    fun loadHistory() {
        historyRepository.load(historyLiveData)
    }
}
