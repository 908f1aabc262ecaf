// Stand-in for Google Mobile Ads (not served): loads native ads for one ad unit. Every request is
// filled: each ad arrives on the main thread, and the loader stops loading before the last one.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int pending;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        nativeListener = builder.nativeListener;
        adListener = builder.adListener;
    }

    public boolean isLoading() {
        return pending > 0;
    }

    /**
     * Unlike Google Mobile Ads, which loads at most five ads per call, this stub ignores the
     * request and queues all count ads.
     */
    public void loadAds(AdRequest request, int count) {
        pending += count;
        for (int i = 1; i <= count; i++) {
            NativeAd ad = new NativeAd(adUnitId, i, adListener);
            handler.post(() -> {
                pending--;
                if (nativeListener != null) {
                    nativeListener.onNativeAdLoaded(ad);
                }
            });
        }
    }

    public static final class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
