/*
 * Holds the main screen's results in lazily created LiveData holders and forwards each request
 * method to MainRepository, passing the holders it should fill. Many requests also pass a paired
 * Unit holder for failures, so observers watch success and error separately. The repository is
 * built with viewModelScope and the base class's liveData.
 */
package com.dorvivik.tpblast.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gl.baselibrary.base.viewmodel.BaseViewModel
import com.dorvivik.tpblast.base.bean.box.AcquireBox
import com.dorvivik.tpblast.base.bean.box.OpenBoxReward
import com.dorvivik.tpblast.base.bean.box.UserBoxBean
import com.dorvivik.tpblast.base.bean.luckydraw.LuckyDrawBean
import com.dorvivik.tpblast.base.bean.prop.PropBean
import com.dorvivik.tpblast.base.bean.prop.RequestProp
import com.dorvivik.tpblast.base.bean.store.StoreInfo
import com.dorvivik.tpblast.base.bean.updatebox.UpdateBoxBean
import com.dorvivik.tpblast.base.bean.user.IndexSignReward
import com.dorvivik.tpblast.base.bean.user.MoneyBen
import com.dorvivik.tpblast.base.bean.user.UserBean
import com.dorvivik.tpblast.base.result.ApiResult
import unnamed.MainRepository

class MainViewModel : BaseViewModel() {

    /**
     * The repository is created on first access, so a view model that never issues a request
     * builds none.
     */
    val repository by lazy {
        MainRepository(viewModelScope, liveData)
    }

    val userLiveData by lazy {
        MutableLiveData<UserBean>()
    }

    /**
     * Unit holders carry only the fact that a failure happened, so observers react to the event
     * rather than to a value.
     */
    val authErrorLiveData by lazy {
        MutableLiveData<Unit>()
    }

    val luckyDrawLiveData by lazy {
        MutableLiveData<LuckyDrawBean>()
    }

    val updateBoxLiveData by lazy {
        MutableLiveData<UpdateBoxBean>()
    }

    val propLiveData by lazy {
        MutableLiveData<PropBean>()
    }

    val propListErrorLiveData by lazy {
        MutableLiveData<Unit>()
    }

    val userBoxLiveData by lazy {
        MutableLiveData<UserBoxBean>()
    }

    val openBoxLiveData by lazy {
        MutableLiveData<OpenBoxReward>()
    }

    val openBoxErrorLiveData by lazy {
        MutableLiveData<Unit>()
    }

    val acquireBoxLiveData by lazy {
        MutableLiveData<AcquireBox>()
    }

    val acquireBoxErrorLiveData by lazy {
        MutableLiveData<Unit>()
    }

    /**
     * Typed as ApiResult, so the outcome of requestBoxUpgrade arrives in this single holder and
     * has no separate error holder.
     */
    val boxUpgradeLiveData by lazy {
        MutableLiveData<ApiResult<Unit>>()
    }

    val requestPropLiveData by lazy {
        MutableLiveData<RequestProp>()
    }

    val moneyLiveData by lazy {
        MutableLiveData<MoneyBen>()
    }

    val signRewardLiveData by lazy {
        MutableLiveData<IndexSignReward>()
    }

    /**
     * requestStoreInfo fills this holder, while requestStoreBuy fills storeInfoLiveData. Both
     * carry StoreInfo, so an observer must pick the matching one.
     */
    val shopInfoLiveData by lazy {
        MutableLiveData<StoreInfo>()
    }

    val storeInfoLiveData by lazy {
        MutableLiveData<StoreInfo>()
    }

    val autoBoosterErrorLiveData by lazy {
        MutableLiveData<Unit>()
    }


    /**
     * The reward goes to openBoxLiveData; a failed request posts Unit to openBoxErrorLiveData instead.
     */
    fun openTreasure(treasureId: String) {
        repository.openBox(treasureId, openBoxLiveData, openBoxErrorLiveData)
    }

    /**
     * Calls addAutoSlide. Results go to storeInfoLiveData and failures go to
     * autoBoosterErrorLiveData.
     */
    fun requestStoreBuy() {
        repository.addAutoSlide(storeInfoLiveData, autoBoosterErrorLiveData)
    }

    fun requestStoreInfo() {
        repository.loadAutoSlideInfo(shopInfoLiveData)
    }

    fun requestSignReward() {
        repository.loadSignReward(signRewardLiveData)
    }

    /**
     * All three values are passed through unchanged. moneyLiveData is the holder given for the
     * result.
     */
    fun submitProgress(progress: String, totalMoney: String, status: Boolean) {
        repository.updateProgress(progress, totalMoney, status, moneyLiveData)
    }

    fun useProp(propId: Int) {
        repository.loadRequestProp(propId, requestPropLiveData)
    }

    fun requestUpdateBox() {
        repository.loadUpdateBox(updateBoxLiveData)
    }

    fun requestBoxUpgrade() {
        repository.refreshBox(boxUpgradeLiveData)
    }

    fun requestAcquireBox() {
        repository.loadAcquireBox(acquireBoxLiveData, acquireBoxErrorLiveData)
    }

    /**
     * Goes through loadAuthDevices, with userLiveData as the holder for the user and
     * authErrorLiveData as the holder for failure.
     */
    fun requestUserInfo() {
        repository.loadAuthDevices(userLiveData, authErrorLiveData)
    }

    fun requestPropList() {
        repository.loadPropList(propLiveData, propListErrorLiveData)
    }

    fun requestUserBox() {
        repository.loadUserBox(userBoxLiveData)
    }

    /**
     * No holder is passed, so callers get no result or error signal from this call.
     */
    fun requestCallback(callbackData: String) {
        repository.submitCallback(callbackData)
    }

    fun requestLuckyDraw() {
        repository.loadLuckyDraw(luckyDrawLiveData)
    }

}
