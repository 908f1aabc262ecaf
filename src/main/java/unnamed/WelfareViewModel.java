package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.dorvivik.tpblast.base.bean.store.StoreAdError;
import com.dorvivik.tpblast.base.bean.store.StoreAdReward;
import com.dorvivik.tpblast.base.bean.store.WelfareBean;
import com.dorvivik.tpblast.base.result.ApiResult;

public final class WelfareViewModel extends CoroutineViewModel {
    public WelfareViewModel(CoroutineScope coroutineScope, MutableLiveData<ErrorState> errorLiveData) {
        super(coroutineScope, errorLiveData);
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(errorLiveData, "errorLiveData");
    }

    public final void loadWelfare(MutableLiveData<ApiResult<WelfareBean>> welfareInfo) {
        Intrinsics.checkNotNullParameter(welfareInfo, "welfareInfo");
        CoroutineViewModel.launchDefault$default(this, new GetWelfareCoroutine(null), new WelfareCoroutine(welfareInfo, null), null, false, 12, null);
    }

    /**
     * i selects the reward for the request, and both i and i2 reach the success and failure steps.
     */
    public final void loadStoreAdReward(int i, int i2, MutableLiveData<StoreAdReward> adReward, MutableLiveData<StoreAdError> adError) {
        Intrinsics.checkNotNullParameter(adReward, "adReward");
        Intrinsics.checkNotNullParameter(adError, "adError");
        // The failure step takes (i, i2) while the success step takes (i2, i), so keep this order
        // when editing either.
        launch(new StoreAdRewardSuspend(i, null), new StoreAdRewardCoroutine(i2, i, adReward, null), new StoreAdErrorCoroutine(i, i2, adError, null), false);
    }
}
