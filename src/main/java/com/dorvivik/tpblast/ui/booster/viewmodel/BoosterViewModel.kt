/*
 * Holds store, purchase and store-info results as LiveData and passes each holder to a repository
 * call that fills it. The repository is built lazily from viewModelScope and the inherited
 * liveData, so its work is tied to this ViewModel's lifetime.
 */
package com.dorvivik.tpblast.ui.booster.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.dorvivik.tpblast.base.bean.store.PurchaseBean
import com.dorvivik.tpblast.base.bean.store.StoreBean
import com.dorvivik.tpblast.base.bean.store.StoreInfo
import unnamed.BoosterRepository

class BoosterViewModel : BaseViewModel() {
    val boosterRepo by lazy { BoosterRepository(viewModelScope, liveData) }

    val storeBeanLiveData by lazy { MutableLiveData<StoreBean>() }

    val purchaseLiveData by lazy { MutableLiveData<PurchaseBean>() }


    val storeInfoLiveData by lazy { MutableLiveData<StoreInfo>() }

    fun loadStoreBeans() {
        boosterRepo.loadStoreList(storeBeanLiveData)
    }


    fun buyProp(propId: Int, position: Int) {
        // position is passed through to the repository unchanged, alongside propId.
        boosterRepo.loadPurchaseData(propId, position, purchaseLiveData)
    }

    fun loadStoreInfo() {
        boosterRepo.loadAutoSlideInfo(storeInfoLiveData)
    }
}
