package com.dorvivik.tpblast.ui.skill.viewmodel

import androidx.lifecycle.MutableLiveData
import unnamed.UpgradeResult

/**
 * Supplier for lazy; each call returns a new MutableLiveData holding no value yet.
 */
object ResultLiveDataFactory : () -> MutableLiveData<UpgradeResult> {
    override fun invoke() = MutableLiveData<UpgradeResult>()
}
