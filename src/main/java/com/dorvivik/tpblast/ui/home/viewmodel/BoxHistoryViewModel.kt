/*
 * Exposes a page of open-box records: loadHistoryPage hands the page number, load type and the
 * history LiveData to a lazily built HistoryLoader tied to viewModelScope and the inherited
 * liveData.
 */
package com.dorvivik.tpblast.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.dorvivik.tpblast.base.bean.box.OpenBoxRecordBean
import unnamed.HistoryLoader

/**
 * 描述：开箱记录
 */
class BoxHistoryViewModel : BaseViewModel() {
    private val loader by lazy { HistoryLoader(viewModelScope, liveData) }

    val history by lazy { MutableLiveData<OpenBoxRecordBean>() }

    fun loadHistoryPage(
        pageNum: Int,
        loadType: Int
    ) {
        loader.load(pageNum, loadType, history)
    }
}
