/*
 * Loads one Facebook native ad at a time and binds ads into a layout. requestAd creates a NativeAd
 * for a placement id when none is pending and calls loadAd. onAdLoaded hands the matching ad to
 * the registered listener in a list, and onError hands it null. Both then drop the pending ad and
 * listener, so the next request starts fresh. The two bind methods fill text views, register the
 * view and report call-to-action touches through clickAction.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.dorvivik.tpblast.R;
import com.dorvivik.tpblast.app.App;

import java.util.ArrayList;

public final class FacebookAdLoader implements NativeAdListener {

    public static final FacebookAdLoaderCompanion Companion = new FacebookAdLoaderCompanion(null);

    /**
     * Created lazily via k71.b; within this class it serves only as a scratch list in onAdLoaded.
     */
    public final i71 adList = k71.b(AdListInitializer.INSTANCE);

    public final String tag = FacebookAdLoader.class.getSimpleName();

    /**
     * Pending ad: set by createAd and cleared by onAdLoaded for that ad or by onError.
     */
    public NativeAd nativeAd;

    /**
     * Receiver of the next load result; cleared after each result.
     */
    public NativeAdLoadListener listener;

    /**
     * Invoked with three fixed strings on each ACTION_UP on a bound call-to-action button.
     */
    public cd1<? super String, ? super String, ? super String, b81> clickAction;

    /**
     * Returns false for every event, so the touch is not consumed and the button's normal click
     * handling still runs.
     */
    public static final boolean onAdViewTouch(FacebookAdLoader facebookAdLoader, View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        cd1<? super String, ? super String, ? super String, b81> action = facebookAdLoader.clickAction;
        if (action != null) {
            action.invoke("FACEBOOK_AD_CLICK_COUNT", "FACEBOOK_AD_BEGIN_BLOCK_TIME", "GLADFromFaceBook");
        }
        return false;
    }

    /**
     * Same behaviour as onAdViewTouch; installed by bindAdViewAlt.
     */
    public static final boolean onAdViewAltTouch(FacebookAdLoader facebookAdLoader, View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        cd1<? super String, ? super String, ? super String, b81> action = facebookAdLoader.clickAction;
        if (action != null) {
            action.invoke("FACEBOOK_AD_CLICK_COUNT", "FACEBOOK_AD_BEGIN_BLOCK_TIME", "GLADFromFaceBook");
        }
        return false;
    }

    /**
     * Replaces nativeAd with a new ad for placement id str, built on the application context.
     */
    public final void createAd(String str) {
        NativeAd nativeAd2 = new NativeAd(App.Companion.getContext(), str);
        this.nativeAd = nativeAd2;
        NativeAdBase.NativeAdLoadConfigBuilder buildLoadAdConfig = nativeAd2.buildLoadAdConfig();
        if (buildLoadAdConfig != null) {
            buildLoadAdConfig.withAdListener(this);
        }
    }

    public final ArrayList<NativeAd> getAdList() {
        return (ArrayList) this.adList.getValue();
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public final void bindAdView(View view, NativeAd ad) {
        if (ad != null) {
            ad.unregisterView();
            TextView bodyView = view.findViewById(R.id.ad_body);
            MediaView mvMediaView = view.findViewById(R.id.mv_media);
            MediaView adMediaView = view.findViewById(R.id.ad_media);
            TextView titleView = view.findViewById(R.id.ad_title);
            TextView callToActionView = view.findViewById(R.id.ad_call_to_action);
            if (bodyView != null) {
                bodyView.setText(ad.getAdBodyText());
            }
            if (titleView != null) {
                titleView.setText(ad.getAdvertiserName());
            }
            if (callToActionView != null) {
                // INVISIBLE keeps the button's layout space when there is no call to action.
                callToActionView.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                callToActionView.setText(ad.getAdCallToAction());
            }
            // The call-to-action button is the only view passed as clickable to
            // registerViewForInteraction.
            ArrayList<View> arrayList = new ArrayList<>();
            arrayList.add(callToActionView);
            ad.registerViewForInteraction(view, mvMediaView, adMediaView, arrayList);
            if (callToActionView != null) {
                callToActionView.setOnTouchListener((v, motionEvent) -> FacebookAdLoader.onAdViewTouch(this, v, motionEvent));
            }
        }
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public final void bindAdViewAlt(View view, NativeAd ad) {
        if (ad != null) {
            ad.unregisterView();
            TextView bodyView = view.findViewById(R.id.ad_body);
            MediaView adMediaView = view.findViewById(R.id.ad_media);
            TextView titleView = view.findViewById(R.id.ad_title);
            TextView callToActionView = view.findViewById(R.id.ad_call_to_action);
            MediaView mvMediaView = view.findViewById(R.id.mv_media);
            if (titleView != null) {
                titleView.setText(ad.getAdvertiserName());
            }
            if (bodyView != null) {
                bodyView.setText(ad.getAdBodyText());
            }
            if (callToActionView != null) {
                callToActionView.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                callToActionView.setText(ad.getAdCallToAction());
            }
            ArrayList<View> arrayList = new ArrayList<>();
            arrayList.add(callToActionView);
            ad.registerViewForInteraction(view, mvMediaView, adMediaView, arrayList);
            if (callToActionView != null) {
                callToActionView.setOnTouchListener((v, motionEvent) -> FacebookAdLoader.onAdViewAltTouch(this, v, motionEvent));
            }
        }
    }

    /**
     * Loads when no ad is pending or no listener is waiting, and only logs when both are set. A
     * pending ad with no listener is loaded again rather than recreated.
     */
    public final void requestAd(String str) {
        if (this.nativeAd == null || (this.listener == null)) {
            if (this.nativeAd == null) {
                createAd(str);
            }
            if (BuildConfig.DEBUG) {
                AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
            }
            NativeAd currentAd = this.nativeAd;
            if (currentAd != null) {
                currentAd.loadAd();
            }
            LogUtil.log(this.tag + " --: ***** Facebook Native Ad ****** --> Start Load Ad");
            return;
        }
        LogUtil.log(this.tag + " --: ***** Facebook Native Ad ****** --> AdLoader isWorking");
    }

    public final void setClickAction(cd1<? super String, ? super String, ? super String, b81> action) {
        this.clickAction = action;
    }

    public final void setListener(NativeAdLoadListener listener) {
        // While a listener is set, later calls are ignored, so each result goes to the first
        // listener registered since the last result.
        if (this.listener == null) {
            this.listener = listener;
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd currentAd = this.nativeAd;
        // Results for any ad other than the pending one are ignored.
        if (currentAd != null && xd1.a(currentAd, ad)) {
            // The list is cleared right after the listener returns, so the listener must copy what
            // it needs.
            ArrayList<NativeAd> adList2 = getAdList();
            if (ad != null) {
                adList2.add((NativeAd) ad);
            }
            NativeAdLoadListener currentListener = this.listener;
            if (currentListener != null) {
                currentListener.onAdsLoaded(getAdList());
            }
            getAdList().clear();
            // Clearing both fields lets the next requestAd create a new ad and setListener accept
            // a new receiver.
            this.listener = null;
            this.nativeAd = null;
            LogUtil.log(this.tag + " --: ***** Facebook Native Ad ****** --> Load Ad Success");
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Failure is signalled by null instead of a list; the ad argument is not compared with the
        // pending one.
        NativeAdLoadListener currentListener = this.listener;
        if (currentListener != null) {
            currentListener.onAdsLoaded((ArrayList<NativeAd>) null);
        }
        this.listener = null;
        this.nativeAd = null;
        LogUtil.log(this.tag + " --: ***** Facebook Native Ad ****** --> Load Ad Fail And Error Code : "
                + (adError == null ? null : Integer.valueOf(adError.getErrorCode())) + ", Error Message : "
                + (adError != null ? adError.getErrorMessage() : null));
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
