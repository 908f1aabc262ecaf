package com.dorvivik.tpblast.ui.skill.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dorvivik.tpblast.base.bean.prop.RequestUpgrade

/**
 * Supplier for lazy; each call returns a new MutableLiveData holding no value yet.
 */
object UpgradeRequestLiveDataFactory : () -> MutableLiveData<RequestUpgrade> {
    override fun invoke() = MutableLiveData<RequestUpgrade>()
}
