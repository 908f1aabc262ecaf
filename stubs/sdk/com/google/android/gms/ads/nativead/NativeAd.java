// Stand-in for Google Mobile Ads (not served): one native ad. The stand-in serves a house ad
// named after its ad unit and its place in the batch; it has no price and no store.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;

public final class NativeAd {
    private final String headline;
    private final String advertiser;
    private final Image icon;
    private final AdListener adListener;

    public NativeAd(String adUnitId, int index, AdListener adListener) {
        this.headline = "Ad " + index;
        this.advertiser = adUnitId;
        this.icon = new Image(new ColorDrawable(Color.HSVToColor(new float[]{(index * 67) % 360, 0.6f, 0.9f})));
        this.adListener = adListener;
    }

    public String getHeadline() {
        return headline;
    }

    public String getCallToAction() {
        return "Open";
    }

    public Image getIcon() {
        return icon;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    /** Called by the ad's view when the user opens the ad. */
    void open() {
        if (adListener != null) {
            adListener.onAdOpened();
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public static final class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
