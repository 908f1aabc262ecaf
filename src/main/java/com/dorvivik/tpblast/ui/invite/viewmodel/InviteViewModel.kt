/*
 * Fetches invite reward data. loadReward passes rewardLiveData to the lazily built repository, and
 * observers of rewardLiveData see what it posts.
 */
package com.dorvivik.tpblast.ui.invite.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.dorvivik.tpblast.base.bean.user.InviteRewardBean
import unnamed.InviteRewardRepository

class InviteViewModel : BaseViewModel() {

    val repository by lazy {
        InviteRewardRepository(viewModelScope, liveData)
    }

    val rewardLiveData: MutableLiveData<InviteRewardBean> by lazy { MutableLiveData<InviteRewardBean>() }

    /**
     * Each call starts a new load on the same repository; repeated calls are not merged here.
     */
    fun loadReward() {
        repository.load(rewardLiveData)
    }
}
