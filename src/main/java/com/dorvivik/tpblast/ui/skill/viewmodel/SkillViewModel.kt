/*
 * Holds the skill screen's prop-level and upgrade state as LiveData and forwards both actions to
 * one PropUpgradeRepository. Callers observe the three LiveData fields. loadPropLevel and
 * upgradeProp add no logic of their own: they pass their arguments and the matching LiveData
 * fields to the repository.
 */
package com.dorvivik.tpblast.ui.skill.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.dorvivik.tpblast.base.bean.prop.PropLevelBean
import com.dorvivik.tpblast.base.bean.prop.RequestUpgrade
import unnamed.PropUpgradeRepository
import unnamed.UpgradeResult

class SkillViewModel : BaseViewModel() {

    /**
     * Each LiveData is created lazily on first access, so observing it before any request is made
     * still returns the same instance.
     */
    val upgradeRequestLiveData by lazy {
        MutableLiveData<RequestUpgrade>()
    }

    val upgradeErrorLiveData by lazy {
        MutableLiveData<UpgradeResult>()
    }

    val propLevelLiveData by lazy {
        MutableLiveData<PropLevelBean>()
    }

    /**
     * Built on first use with viewModelScope, so coroutines the repository launches in that scope
     * end when the ViewModel is cleared.
     */
    val propUpgradeRepository by lazy {
        PropUpgradeRepository(viewModelScope, liveData)
    }

    fun loadPropLevel() {
        propUpgradeRepository.loadPropLevel(propLevelLiveData)
    }

    /**
     * All arguments, including position, go to the repository unchanged, with no checks here on
     * the money strings.
     */
    fun upgradeProp(
        propId: Int,
        type: Int,
        upgradeMoney: String,
        totalMoney: String,
        position: Int,
    ) {
        propUpgradeRepository.upgradeProp(
            propId,
            type,
            upgradeMoney,
            totalMoney,
            position,
            upgradeRequestLiveData,
            upgradeErrorLiveData
        )
    }
}
