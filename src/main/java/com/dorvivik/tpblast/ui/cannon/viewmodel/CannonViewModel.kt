/*
 * Exposes cannon data and unlock results to the UI. Each call passes its matching LiveData to a
 * CannonRepository. The repository is built on first use with viewModelScope and the base class's
 * liveData.
 */
package com.dorvivik.tpblast.ui.cannon.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.dorvivik.tpblast.base.bean.store.CannonBean
import com.dorvivik.tpblast.base.bean.store.CannonLock
import unnamed.CannonRepository

class CannonViewModel : BaseViewModel() {

    private val repository by lazy {
        CannonRepository(viewModelScope, liveData)
    }

    val beanLiveData by lazy { MutableLiveData<CannonBean>() }

    val unlockLiveData by lazy { MutableLiveData<CannonLock>() }

    fun loadCannon() {
        repository.loadCannon(beanLiveData)
    }

    fun unlockCannon(id: Int) {
        repository.unlockCannon(id, unlockLiveData)
    }
}
