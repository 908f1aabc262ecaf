/*
 * Loads and shows Facebook rewarded video ads for an activity, and retries failed loads with a
 * delay. loadAd replaces the ad object and attaches one listener, created on first use.
 * scheduleReload reloads the same ad object at once while the retry count is below the configured
 * maximum. Otherwise it waits the configured delay on an I/O scheduler, then on the main thread
 * resets the count and calls scheduleReload again. show plays an ad only after loadAd has created
 * one.
 */
package unnamed;

import android.app.Activity;

import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

import java.util.concurrent.TimeUnit;

public final class FacebookRewardHelper extends BaseAdHelper {
    public RewardedVideoAd rewardedVideoAd;
    public RewardedVideoAdListener rewardedVideoListener;

    /**
     * The listener keeps this helper and the given activity, and later loads reuse it, so it keeps
     * the activity from the first load.
     */
    public final void createListener(Activity activity) {
        this.rewardedVideoListener = new RewardAdListener(this, activity);
    }

    public void loadAd(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Every load builds a new ad object, after destroying the previous one, while the listener
        // is created once and reused across loads.
        if (this.rewardedVideoAd != null) {
            this.rewardedVideoAd.destroy();
        }
        this.rewardedVideoAd = new RewardedVideoAd(activity, AdUnitIds.INSTANCE.rewardPlacementId());
        if (this.rewardedVideoListener == null) {
            createListener(activity);
        }
        RewardedVideoAd rewardedVideoAd = this.rewardedVideoAd;
        if (rewardedVideoAd != null) {
            rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig().withAdListener(this.rewardedVideoListener).build());
        }
    }

    public static final void onDelayFinished(FacebookRewardHelper helper, Activity activity, Integer num) {
        Intrinsics.checkNotNullParameter(helper, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // Resetting the count to zero makes the following scheduleReload take the immediate-reload
        // branch whenever the configured maximum is above zero, for example 0 < 3.
        helper.setRetryCount(0);
        DebugLog.log("FacebookRewardADHelper --> facebook InterPage delay finish");
        helper.scheduleReload(activity);
    }

    public void scheduleReload(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        int retries = getRetryCount();
        AdReloadConfig config = AdHelperCallbackHolder.config;
        if (retries < config.maxRetryCount()) {
            RewardedVideoAd rewardedVideoAd = this.rewardedVideoAd;
            if (rewardedVideoAd != null) {
                rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig().withAdListener(this.rewardedVideoListener).build());
            }
            DebugLog.log("FacebookRewardADHelper --> facebook Reward reload");
        } else {
            Subscription subscription = RxObservable.just(0).delay(config.delaySeconds(), TimeUnit.SECONDS).subscribeOn(RxSchedulers.io()).observeOn(MainThreadSchedulers.mainThread()).subscribe(integer -> onDelayFinished(this, activity, integer));
            // The bag is created lazily on the first delayed reload, and every later delayed
            // subscription is added to that same bag.
            if (getDisposables() == null) {
                setDisposables(new DisposableBag());
            }
            DisposableBag disposables = getDisposables();
            if (disposables != null) {
                disposables.add(subscription);
            }
            DebugLog.log("FacebookRewardADHelper --> facebook reward delay ");
        }
    }

    @Override
    public void show(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        DebugLog.log("FacebookRewardADHelper --> showAd ");
        RewardedVideoAd rewardedVideoAd = this.rewardedVideoAd;
        if (rewardedVideoAd != null) {
            rewardedVideoAd.show();
        }
    }
}
