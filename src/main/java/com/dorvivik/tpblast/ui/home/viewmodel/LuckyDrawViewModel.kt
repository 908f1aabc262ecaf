/*
 * Exposes lucky draw rewards: loadRewards passes the rewards LiveData to a lazily created
 * LuckyDrawLoader built from viewModelScope and the inherited liveData, which fills it.
 */
package com.dorvivik.tpblast.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.dorvivik.tpblast.base.bean.luckydraw.LuckyDrawReward
import unnamed.LuckyDrawLoader

/**
 * 描述：幸运抽奖
 */
class LuckyDrawViewModel : BaseViewModel() {
    private val loader by lazy { LuckyDrawLoader(viewModelScope, liveData) }

    val rewards by lazy { MutableLiveData<LuckyDrawReward>() }

    fun loadRewards() {
        loader.load(rewards)
    }
}
