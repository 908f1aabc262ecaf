/*
 * Lets the UI load welfare data and claim store-ad rewards by handing its LiveData holders to a
 * lazily built WelfareRepository. Screens observe the three LiveData fields and start work through
 * loadWelfare and receiveReward.
 */
package com.dorvivik.tpblast.ui.store.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.dorvivik.tpblast.base.bean.store.StoreAdError
import com.dorvivik.tpblast.base.bean.store.StoreAdReward
import com.dorvivik.tpblast.base.bean.store.WelfareBean
import com.dorvivik.tpblast.base.result.ApiResult
import unnamed.WelfareRepository

class StoreViewModel : BaseViewModel() {

    /**
     * Built with viewModelScope, so coroutines started in that scope are cancelled when this
     * ViewModel is cleared.
     */
    val welfareRepository: WelfareRepository by lazy { WelfareRepository(viewModelScope,liveData) }

    val welfareLiveData by lazy { MutableLiveData<ApiResult<WelfareBean>>() }
    val storeAdRewardLiveData by lazy { MutableLiveData<StoreAdReward>() }
    val storeAdErrorLiveData by lazy { MutableLiveData<StoreAdError>() }

    fun loadWelfare() {
        welfareRepository.loadWelfare(welfareLiveData)
    }

    /**
     * type and index pass through unchanged, and the repository receives both the reward holder
     * and the error holder.
     */
    fun receiveReward(type: Int, index: Int) {
        welfareRepository.loadStoreAdReward(type, index, storeAdRewardLiveData, storeAdErrorLiveData)
    }



}
