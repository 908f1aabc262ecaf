package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.dorvivik.tpblast.base.bean.store.PurchaseBean;
import com.dorvivik.tpblast.base.bean.store.StoreBean;
import com.dorvivik.tpblast.base.bean.store.StoreInfo;

public final class StoreViewModel extends CoroutineViewModel {
    public StoreViewModel(CoroutineScope coroutineScope, MutableLiveData<ErrorState> errorLiveData) {
        Intrinsics.e(coroutineScope, "coroutineScope");
        Intrinsics.e(errorLiveData, "errorLiveData");
        super(coroutineScope, errorLiveData);
    }

    public final void loadStoreList(final MutableLiveData<StoreBean> storeList) {
        Intrinsics.e(storeList, "storeList");
        // Each loader pairs a request lambda with a post lambda that receives the target LiveData.
        CoroutineViewModel.launchRequest(this, new StoreListRequestLambda(null), new StorePropListPostLambda(storeList, null), null, false, 12, null);
    }

    public final void loadPurchaseData(int storeId, int pageNo, final MutableLiveData<PurchaseBean> purchaseData) {
        Intrinsics.e(purchaseData, "purchaseData");
        // storeId goes only to the request and pageNo only to the post step. This is the only
        // loader passing true as the fifth argument.
        CoroutineViewModel.launchRequest(this, new PurchaseRequestLambda(storeId, null), new PurchasePostLambda(pageNo, purchaseData, null), null, true, 4, null);
    }

    public final void loadAutoSlideInfo(final MutableLiveData<StoreInfo> autoSlideInfo) {
        Intrinsics.e(autoSlideInfo, "autoSlideInfo");
        CoroutineViewModel.launchRequest(this, new AutoSlideInfoRequestLambda(null), new AutoSlideInfoPostLambda(autoSlideInfo, null), null, false, 12, null);
    }
}
