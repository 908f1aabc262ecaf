package com.dorvivik.tpblast.ui.skill.viewmodel

import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import unnamed.PropUpgradeViewModel

class SkillViewModel : BaseViewModel() {

    /**
     * Each LiveData is created on first read, with one instance per SkillViewModel.
     */
    val upgradeRequestLiveData by lazy(UpgradeRequestLiveDataFactory)

    val resultLiveData by lazy(ResultLiveDataFactory)

    val propLevelLiveData by lazy(PropLevelLiveDataFactory)

    /**
     * Built on viewModelScope, so its coroutines are cancelled when this ViewModel is cleared.
     */
    val controller by lazy {
        PropUpgradeViewModel(viewModelScope, liveData)
    }

    fun loadPropLevel() {
        controller.loadPropLevel(propLevelLiveData)
    }

    fun upgradeProp(
        propId: Int,
        type: Int,
        upgradeMoney: String,
        addMoney: String,
        position: Int,
    ) {
        controller.upgradeProp(
            propId,
            type,
            upgradeMoney,
            addMoney,
            position,
            upgradeRequestLiveData,
            resultLiveData
        )
    }
}
