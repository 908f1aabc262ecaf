/*
 * Exposes the user's box data: loadUserBox passes the userBox LiveData to a lazily created
 * UserBoxLoader built from viewModelScope and the inherited liveData.
 */
package com.dorvivik.tpblast.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.dorvivik.tpblast.base.bean.box.UserBoxBean
import unnamed.UserBoxLoader

/**
 * 描述：开箱
 */
class BoxViewModel : BaseViewModel() {
    private val loader by lazy { UserBoxLoader(viewModelScope, liveData) }

    val userBox by lazy { MutableLiveData<UserBoxBean>() }

    fun loadUserBox() {
        loader.load(userBox)
    }
}
