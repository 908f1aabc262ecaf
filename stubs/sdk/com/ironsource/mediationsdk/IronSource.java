// Stand-in for the IronSource mediation SDK (not served): a rewarded video that is always filled.
// Showing it plays at once: the listener hears that the reward was earned and that the video was
// closed, then a new video loads. Callbacks arrive on the main thread.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class IronSource {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static RewardedVideoListener listener;
    private static boolean available;

    private IronSource() {
    }

    public static void init(Context context, String appKey) {
        load();
    }

    public static void setRewardedVideoListener(RewardedVideoListener rewardedVideoListener) {
        listener = rewardedVideoListener;
    }

    public static boolean isRewardedVideoAvailable() {
        return available;
    }

    public static void showRewardedVideo(String placementName) {
        if (!available) {
            return;
        }
        available = false;
        handler.post(() -> {
            if (listener != null) {
                listener.onRewardedVideoAdRewarded(new Placement(placementName, "reward", 1));
                listener.onRewardedVideoAdClosed();
            }
            load();
        });
    }

    private static void load() {
        handler.post(() -> {
            available = true;
            if (listener != null) {
                listener.onRewardedVideoAvailabilityChanged(true);
            }
        });
    }
}
