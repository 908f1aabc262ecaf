package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.dorvivik.tpblast.base.bean.box.AcquireBox;
import com.dorvivik.tpblast.base.bean.box.OpenBoxReward;
import com.dorvivik.tpblast.base.bean.box.UserBoxBean;
import com.dorvivik.tpblast.base.bean.luckydraw.LuckyDrawBean;
import com.dorvivik.tpblast.base.bean.prop.PropBean;
import com.dorvivik.tpblast.base.bean.prop.RequestProp;
import com.dorvivik.tpblast.base.bean.store.StoreInfo;
import com.dorvivik.tpblast.base.bean.updatebox.UpdateBoxBean;
import com.dorvivik.tpblast.base.bean.user.IndexSignReward;
import com.dorvivik.tpblast.base.bean.user.MoneyBen;
import com.dorvivik.tpblast.base.bean.user.UserBean;
import com.dorvivik.tpblast.base.result.ApiResult;

/**
 * Each loader hands launch a request step, a success step that posts to the given LiveData, an
 * optional failure step and a final flag.
 */
public final class BoxViewModel2 extends CoroutineViewModel {
    public BoxViewModel2(CoroutineScope coroutineScope, MutableLiveData<ErrorState> errorLiveData) {
        super(coroutineScope, errorLiveData);
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(errorLiveData, "errorLiveData");
    }

    /**
     * Kotlin default-argument bridge: bit 2 of the mask means retryCount was omitted, so it starts
     * at 0.
     */
    public static void submitCallbackDefault(BoxViewModel2 boxViewModel, String str, int retryCount, int i, Object obj) {
        if ((i & 2) != 0) {
            retryCount = 0;
        }
        boxViewModel.submitCallback(str, retryCount);
    }

    public final void loadAcquireBox(MutableLiveData<AcquireBox> acquireBox, MutableLiveData<Unit> acquireBoxError) {
        Intrinsics.checkNotNullParameter(acquireBox, "acquireBox");
        Intrinsics.checkNotNullParameter(acquireBoxError, "acquireBoxError");
        // Request failures post to acquireBoxError rather than only to the shared error LiveData.
        launch(new AcquireBoxSuspend(null), new AcquireBoxCoroutine(acquireBox, null), new AcquireBoxErrorCoroutine(acquireBoxError, null), false);
    }

    public final void loadAuthDevices(MutableLiveData<UserBean> authDevices, MutableLiveData<Unit> authError) {
        Intrinsics.checkNotNullParameter(authDevices, "authDevices");
        Intrinsics.checkNotNullParameter(authError, "authError");
        launch(new AuthDeviceSuspend(null), new AuthDeviceCoroutine(authDevices, null), new AuthErrorCoroutine(authError, null), false);
    }

    public final void loadUserBox(MutableLiveData<UserBoxBean> userBox) {
        Intrinsics.checkNotNullParameter(userBox, "userBox");
        // Mask 4 leaves the failure step to launchDefault's default, so the null passed here is
        // ignored.
        CoroutineViewModel.launchDefault$default(this, new UserBoxSuspend(null), new UserBoxCoroutine(userBox, null), null, false, 4, null);
    }

    /**
     * The failure step gets the retry count and the same callbackData, so a failed submit can be
     * tried again with the same payload.
     */
    public final void submitCallback(String callbackData, int retryCount) {
        Intrinsics.checkNotNullParameter(callbackData, "callbackData");
        // The success step receives no LiveData, so nothing is posted back to the caller.
        launch(new SubmitCallbackSuspend(callbackData, null), new InstallReferrerCallback(null), new ReferrerRetryTask(retryCount, this, callbackData, null), false);
    }

    public final void loadLuckyDraw(MutableLiveData<LuckyDrawBean> luckyDrawInfo) {
        Intrinsics.checkNotNullParameter(luckyDrawInfo, "luckyDrawInfo");
        // One of the few calls passing true as the final flag; failures only reach a logger, not a
        // caller LiveData.
        launch(new LuckyDrawSuspend(null), new LuckyDrawCoroutine(luckyDrawInfo, null), new LuckyDrawInfoErrorLogger(null), true);
    }

    public final void openBox(String treasureId, MutableLiveData<OpenBoxReward> openBoxReward, MutableLiveData<Unit> openBoxError) {
        Intrinsics.checkNotNullParameter(treasureId, "treasureId");
        Intrinsics.checkNotNullParameter(openBoxReward, "openBoxReward");
        Intrinsics.checkNotNullParameter(openBoxError, "openBoxError");
        // treasureId goes only to the request step, and this call also passes true as the final
        // flag.
        launch(new OpenBoxSuspend(treasureId, null), new OpenBoxCoroutine(openBoxReward, null), new OpenBoxErrorCoroutine(openBoxError, null), true);
    }

    public final void loadPropList(MutableLiveData<PropBean> listInfo, MutableLiveData<Unit> propListError) {
        Intrinsics.checkNotNullParameter(listInfo, "listInfo");
        Intrinsics.checkNotNullParameter(propListError, "propListError");
        // Mask 8 leaves only the final flag defaulted, so the failure step given here is used.
        CoroutineViewModel.launchDefault$default(this, new PropListSuspend(null), new PropListCoroutine(listInfo, null), new PropListErrorCoroutine(propListError, null), false, 8, null);
    }

    public final void addAutoSlide(MutableLiveData<StoreInfo> addAutoSlide, MutableLiveData<Unit> addAutoError) {
        Intrinsics.checkNotNullParameter(addAutoSlide, "addAutoSlide");
        Intrinsics.checkNotNullParameter(addAutoError, "addAutoError");
        CoroutineViewModel.launchDefault$default(this, new AddAutoSuspend(null), new AddAutoCoroutine(addAutoSlide, null), new AddAutoErrorCoroutine(addAutoError, null), false, 8, null);
    }

    public final void loadAutoSlideInfo(MutableLiveData<StoreInfo> autoSlideInfo) {
        Intrinsics.checkNotNullParameter(autoSlideInfo, "autoSlideInfo");
        // Mask 12 defaults both the failure step and the final flag.
        CoroutineViewModel.launchDefault$default(this, new AutoSlideInfoCoroutine(null), new AutoSlideInfoCollector(autoSlideInfo, null), null, false, 12, null);
    }

    public final void loadSignReward(MutableLiveData<IndexSignReward> signReward) {
        Intrinsics.checkNotNullParameter(signReward, "signReward");
        CoroutineViewModel.launchDefault$default(this, new SignRewardSuspend(null), new SignRewardCoroutine(signReward, null), null, false, 12, null);
    }

    public final void loadRequestProp(int i, MutableLiveData<RequestProp> requestProp) {
        Intrinsics.checkNotNullParameter(requestProp, "requestProp");
        // Mask 4 defaults the failure step but keeps the explicit true, and i goes to both the
        // request and success steps.
        CoroutineViewModel.launchDefault$default(this, new RequestPropSuspend(i, null), new RequestPropCoroutine(i, requestProp, null), null, true, 4, null);
    }

    public final void loadUpdateBox(MutableLiveData<UpdateBoxBean> updateBoxInfo) {
        Intrinsics.checkNotNullParameter(updateBoxInfo, "updateBoxInfo");
        CoroutineViewModel.launchDefault$default(this, new UpdateBoxInfoSuspend(null), new UpdateBoxInfoCoroutine(updateBoxInfo, null), null, false, 12, null);
    }

    public final void updateProgress(String progress, String totalMoney, boolean z, MutableLiveData<MoneyBen> updateProgress) {
        Intrinsics.checkNotNullParameter(progress, "progress");
        Intrinsics.checkNotNullParameter(totalMoney, "totalMoney");
        Intrinsics.checkNotNullParameter(updateProgress, "updateProgress");
        // Only totalMoney and z reach the success step; progress is used only by the request.
        CoroutineViewModel.launchDefault$default(this, new UpdateProgressSuspend(progress, totalMoney, null), new UpdateProgressCoroutine(totalMoney, z, updateProgress, null), null, false, 4, null);
    }

    public final void refreshBox(MutableLiveData<ApiResult<Unit>> updateBox) {
        Intrinsics.checkNotNullParameter(updateBox, "updateBox");
        CoroutineViewModel.launchDefault$default(this, new RefreshBoxSuspend(null), new RefreshBoxCoroutine(updateBox, null), null, false, 4, null);
    }
}
