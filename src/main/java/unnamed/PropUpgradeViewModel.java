package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.dorvivik.tpblast.base.bean.prop.PropLevelBean;
import com.dorvivik.tpblast.base.bean.prop.RequestUpgrade;

public final class PropUpgradeViewModel extends CoroutineViewModel {
    public PropUpgradeViewModel(CoroutineScope coroutineScope, MutableLiveData<ErrorState> errorLiveData) {
        super(coroutineScope, errorLiveData);
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(errorLiveData, "errorLiveData");
    }

    public final void loadPropLevel(MutableLiveData<PropLevelBean> propLevel) {
        Intrinsics.checkNotNullParameter(propLevel, "propLevel");
        // Loading passes false as the final launchRequest flag, while upgradeProp passes true.
        launchRequest(new LoadPropLevelRequest(null), new LoadPropLevelSuccess(propLevel, null), new LoadPropLevelError(null), false);
    }

    public final void upgradeProp(int propId, int level, String upgradeMoney, String addMoney, int position, MutableLiveData<RequestUpgrade> propLevel, MutableLiveData<Unit> upgradeError) {
        Intrinsics.checkNotNullParameter(upgradeMoney, "upgradeMoney");
        Intrinsics.checkNotNullParameter(addMoney, "addMoney");
        Intrinsics.checkNotNullParameter(propLevel, "propLevel");
        Intrinsics.checkNotNullParameter(upgradeError, "upgradeError");
        // addMoney goes into the request. upgradeMoney and position go only to the success
        // handler, and errors go to upgradeError.
        launchRequest(new UpgradePropRequest(propId, level, addMoney, null), new UpgradePropSuccess(propLevel, position, upgradeMoney, null), new UpgradePropError(upgradeError, null), true);
    }
}
