/*
 * Wraps the main screen's server calls. Each method hands BaseRepository.launch a request block, a
 * success block that posts to a LiveData the caller owns, and sometimes a failure block and a
 * final flag. Most requests unwrap the envelope with apiResult().data, so their observers receive
 * only the payload. The exceptions are submitCallback and useProp, which keep the envelope without
 * unwrapping data, and refreshBox, which posts the envelope itself. Results arrive through
 * postValue, so observers see them on the main thread even though launch runs the block in the
 * supplied scope.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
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
import com.dorvivik.tpblast.http.param.Params
import com.dorvivik.tpblast.http.param.RequestParam
import kotlinx.coroutines.CoroutineScope

class MainRepository(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ErrorState>) :
    BaseRepository(coroutineScope, errorLiveData) {

    /**
     * This is a getter, so each request fetches apiService() from ApiClientHolder again instead of
     * holding one instance.
     */
    private val api get() = ApiClientHolder.instance.apiService()

    /**
     * A failed request posts Unit to acquireBoxError, so an observer can react to the failure even
     * though no payload comes with it.
     */
    fun loadAcquireBox(acquireBox: MutableLiveData<AcquireBox>, acquireBoxError: MutableLiveData<Unit>) {
        launch({ api.addTreasure(RequestParam.requestParam(Params()), RequestHeaders.build()).apiResult().data },
            { acquireBox.postValue(it) }, { acquireBoxError.postValue(Unit) }, false)
    }

    /**
     * The request comes from authDeviceSuspend and the success step from authDeviceOnSuccess,
     * which is given the LiveData to post into.
     */
    fun loadAuthDevices(authDevices: MutableLiveData<UserBean>, authError: MutableLiveData<Unit>) {
        launch({ authDeviceSuspend() }, authDeviceOnSuccess(authDevices), { authError.postValue(Unit) }, false)
    }

    fun loadUserBox(userBox: MutableLiveData<UserBoxBean>) {
        launch({ api.queryTreasure(RequestHeaders.build()).apiResult().data }, { userBox.postValue(it) })
    }

    /**
     * On success the whole envelope goes to installReferrerCallback. On failure, retryCount, this
     * repository and callbackData are all handed to retryInstallReferrer.
     */
    fun submitCallback(callbackData: String, retryCount: Int = 0) {
        launch({ api.inviteCall(RequestParam.requestParam(Params(callbackData = callbackData)), RequestHeaders.build()).apiResult() },
            { installReferrerCallback(it) }, { retryInstallReferrer(retryCount, this, callbackData) }, false)
    }

    /**
     * A failure here is handled by logLuckyDrawInfoError and is not posted to the caller's
     * LiveData.
     */
    fun loadLuckyDraw(luckyDrawInfo: MutableLiveData<LuckyDrawBean>) {
        launch({ api.queryLuckyDrawList(RequestHeaders.build()).apiResult().data },
            { luckyDrawInfo.postValue(it) }, logLuckyDrawInfoError, true)
    }

    /**
     * The treasure id is sent to the server as giftBoxId.
     */
    fun openBox(treasureId: String, openBoxReward: MutableLiveData<OpenBoxReward>, openBoxError: MutableLiveData<Unit>) {
        launch({ api.openTreasure(RequestParam.requestParam(Params(giftBoxId = treasureId)), RequestHeaders.build()).apiResult().data },
            { openBoxReward.postValue(it) }, { openBoxError.postValue(Unit) }, true)
    }

    /**
     * A failure posts Unit to propListError so the prop list screen learns of it.
     */
    fun loadPropList(listInfo: MutableLiveData<PropBean>, propListError: MutableLiveData<Unit>) {
        launch({ api.queryUserProp(RequestHeaders.build()).apiResult().data },
            { listInfo.postValue(it) }, { propListError.postValue(Unit) })
    }

    fun addAutoSlide(addAutoSlide: MutableLiveData<StoreInfo>, addAutoError: MutableLiveData<Unit>) {
        launch({ api.autoMeltHandler(RequestHeaders.build()).apiResult().data },
            { addAutoSlide.postValue(it) }, { addAutoError.postValue(Unit) })
    }

    /**
     * The request is built by requestAutoSlideInfo, and only a success reaches the caller's
     * LiveData.
     */
    fun loadAutoSlideInfo(autoSlideInfo: MutableLiveData<StoreInfo>) {
        launch({ requestAutoSlideInfo() }, { autoSlideInfo.postValue(it) })
    }

    fun loadSignReward(signReward: MutableLiveData<IndexSignReward>) {
        launch({ api.getIndexSignReward(RequestHeaders.build()).apiResult().data }, { signReward.postValue(it) })
    }

    fun loadRequestProp(propId: Int, requestProp: MutableLiveData<RequestProp>) {
        // The failure step is left out but the flag is true, and propId goes to both the request and
        // success steps.
        launch({ api.useProp(RequestParam.requestParam(Params(propId = propId)), RequestHeaders.build()).apiResult() },
            { requestProp.postValue(RequestProp(propId)) }, null, true)
    }

    /**
     * Both the request and the success step come from helpers, and updateBoxInfoOnSuccess receives
     * the target LiveData.
     */
    fun loadUpdateBox(updateBoxInfo: MutableLiveData<UpdateBoxBean>) {
        launch({ updateBoxInfoSuspend() }, updateBoxInfoOnSuccess(updateBoxInfo))
    }

    fun updateProgress(progress: String, totalMoney: String, status: Boolean, updateProgress: MutableLiveData<MoneyBen>) {
        // progress and totalMoney go to the request; the server's answer (new money, whether a box
        // is due) is posted as it came.
        launch({ api.updateProgress(RequestParam.requestParam(Params(count = progress, totalMoney = totalMoney)), RequestHeaders.build()).apiResult().data },
            { updateProgress.postValue(it) })
    }

    fun refreshBox(updateBox: MutableLiveData<ApiResult<Unit>>) {
        // The whole envelope is posted, so the caller reads its code and message.
        launch({ api.upgradeTreasure(RequestHeaders.build()) }, { updateBox.postValue(it) })
    }
}
