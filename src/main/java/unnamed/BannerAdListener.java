/*
 * Relays AdMob banner callbacks to the owning BannerAdHelper. On load it marks the helper loaded,
 * reports success and hands the helper's ad view to any load listener. On failure it reports the
 * error code, clears the ad view and notifies any fail listener. On close it clears the loaded
 * flag and passes the click-count key, the block-time key and the current ad view to the helper's
 * click counter, if both exist.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {
    public final BannerAdHelper owner;

    @Override
    public void onAdLoaded() {
        this.owner.setLoaded(true);
        this.owner.onLoadSuccess("GLADFromAdMob");
        AdLoadListener loadListener = this.owner.getLoadListener();
        if (loadListener != null) {
            loadListener.onLoaded(BannerAdHelper.getAdView(this.owner));
        }
        super.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        this.owner.onLoadFailed(loadAdError.getCode(), "GLADFromAdMob");
        BannerAdHelper.setAdView(this.owner, null);
        AdFailListener failListener = this.owner.getFailListener();
        if (failListener != null) {
            failListener.onFailed();
        }
        super.onAdFailedToLoad(loadAdError);
    }

    @Override
    public void onAdClosed() {
        this.owner.setLoaded(false);
        super.onAdClosed();
        // The click counter runs only while the helper still holds an ad view, and
        // onAdFailedToLoad sets that view to null.
        AdView adView = BannerAdHelper.getAdView(this.owner);
        if (adView != null) {
            Function3 clickCounter = BannerAdHelper.getClickCounter(this.owner);
            if (clickCounter != null) {
                clickCounter.invoke("ADMOB_BANNER_CLICK_COUNT", "ADMOB_BANNER_BEGIN_BLOCK_TIME", adView);
            }
        }
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }

    public BannerAdListener(BannerAdHelper helper) {
        this.owner = helper;
    }
}
