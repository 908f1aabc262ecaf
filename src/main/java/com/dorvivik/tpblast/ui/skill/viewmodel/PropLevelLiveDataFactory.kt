package com.dorvivik.tpblast.ui.skill.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dorvivik.tpblast.base.bean.prop.PropLevelBean

/**
 * Supplier for lazy; each call returns a new MutableLiveData holding no value yet.
 */
object PropLevelLiveDataFactory : () -> MutableLiveData<PropLevelBean> {
    override fun invoke() = MutableLiveData<PropLevelBean>()
}
