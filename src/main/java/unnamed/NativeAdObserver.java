/*
 * An observer for lists of native ad models that checks each callback argument is non-null and
 * otherwise ignores subscriptions, values, completion and errors.
 */
package unnamed;

import com.dorvivik.tpblast.ad.admodel.GLNativeADModel;

import java.util.List;

public final class NativeAdObserver implements ResultObserver<List<? extends GLNativeADModel>> {
    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(List<? extends GLNativeADModel> list) {
        Intrinsics.checkNotNullParameter(list, "value");
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        Intrinsics.checkNotNullParameter(subscription, "d");
    }

    @Override
    public void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
    }
}
