/*
 * Base ViewModel exposing one shared ErrorState LiveData that subclasses and observers can use.
 */
package com.gl.baselibrary.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.ErrorState

//ViewModel基类
open class BaseViewModel : ViewModel() {

    val liveData: MutableLiveData<ErrorState> = MutableLiveData()

}
