/*
 * A singleton that loads AdMob native ads in batches and fills NativeAdView layouts from them.
 * requestAds builds an AdLoader on first use, with this object as both its native-ad callback and
 * its ad listener, then asks for up to five ads. Each ad that arrives is added to adList. When the
 * loader stops loading, or a load fails, the list goes to the listener, or null if a failure left
 * it empty. The list, listener and loader are then reset, so each batch needs its own setListener
 * call before requestAds.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.app.App

class AdmobNativeAdManager private constructor() : AdListener(),
    NativeAd.OnNativeAdLoadedListener {
    companion object {
        /**
         * The lazy delegate creates one shared instance on first access, and the private
         * constructor leaves this as the only way to get one.
         */
        val instance by lazy {
            AdmobNativeAdManager()
        }
    }

    /**
     * Holds the ads of the batch in progress and is cleared after every delivery or failure.
     */
    private val adList by lazy {
        ArrayList<NativeAd>()
    }
    private val TAG = AdmobNativeAdManager::class.java.simpleName
    private var adLoader: AdLoader? = null
    private var listener: NativeAdLoadListener? = null
    /**
     * Only onAdOpened calls this, passing three fixed strings.
     */
    private var clickAction: ((eventId: String, key: String, key1: String) -> Unit)? = null

    /**
     * Only builds the loader; nothing loads until loadAds is called in requestAds.
     */
    fun loadAd(requestAdId: String) {
        val builder: AdLoader.Builder = AdLoader.Builder(App.instance, requestAdId)
        adLoader = builder.forNativeAd(this)
            .withAdListener(this)
            .build()
    }

    fun requestAds(adCount: Int, requestAdId: String) {
        // A new request is dropped only while a batch is running and a listener is waiting for it;
        // a running loader with no listener does not block it.
        if (adLoader?.isLoading == true && listener != null) {
            DebugLog.log(TAG + " --: " + "***** Admob Native Ad ****** --> " + "AdLoader isWorking")
            return
        }
        // At most 5 ads are requested at once
        var trueCount = adCount
        // For example, 8 becomes 5 and 3 stays 3; zero or negative counts pass through unchanged.
        if (adCount > 5) trueCount = 5
        // An existing loader keeps the ad id it was built with, so a new requestAdId only applies
        // after a delivery or failure has reset the loader.
        if (adLoader == null) loadAd(requestAdId)
        val adRequest = AdRequest.Builder().build()
        adLoader?.loadAds(adRequest, trueCount)
        DebugLog.log(TAG + " --: " + "***** Admob Native Ad ****** --> " + "Start Load Ad")
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        // Ads that loaded before the failure are still delivered; only an empty batch reports
        // null.
        if (adList.isNullOrEmpty()) listener?.onAdLoaded(null)
        else listener?.onAdLoaded(adList)
        adList.clear()
        listener = null
        // Resetting the loader makes the next requestAds build a new one.
        adLoader = null
        DebugLog.log(TAG + " --: " + "***** Admob Native Ad ****** --> " + "Load Fail And ErrorCode is ${error.message}")
        super.onAdFailedToLoad(error)
    }

    override fun onAdOpened() {
        clickAction?.invoke("ADMOB_AD_CLICK_COUNT", "ADMOB_AD_BEGIN_BLOCK_TIME", "GLADFromAdMob")
        super.onAdOpened()
    }

    /**
     * A null ad is skipped, but the completion check below still runs.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd?) {
        nativeAd?.let {
            adList.add(it)
            DebugLog.log(TAG + " --: " + "***** Admob Native Ad ****** --> " + "Load Success And Add To AdList")
        }
        // Deliver the collected ads once the loader has finished the whole batch
        if (adLoader?.isLoading == false) {
            listener?.onAdLoaded(adList)
            adList.clear()
            // Dropping the listener means the next batch needs setListener again.
            listener = null
            adLoader = null
        }
    }

    /**
     * A preload always asks for a full batch of five.
     */
    fun preloadAds(requestAdId: String) = requestAds(5, requestAdId)

    fun setClickAction(action: ((eventId: String, key: String, key1: String) -> Unit)) {
        clickAction = action
    }

    fun setListener(listener: NativeAdLoadListener) {
        // A second listener is ignored until delivery or failure clears the current one.
        if (this.listener == null) {
            this.listener = listener
        }
    }

    fun populateAdView(nativeAd: NativeAd, adView: NativeAdView) {
        // Every asset view is registered on adView before setNativeAd is called at the end.
        adView.headlineView = adView.findViewById(R.id.admob_headline_view)
        adView.iconView = adView.findViewById(R.id.admob_icon_view)
        adView.advertiserView = adView.findViewById(R.id.admob_advertiser_view)
        adView.callToActionView = adView.findViewById(R.id.admob_call_to_action_view)
        adView.mediaView = adView.findViewById(R.id.admob_media_view)
        if (adView.headlineView != null) {
            (adView.headlineView as TextView).text = nativeAd.headline
        }
        // A missing asset hides its view with INVISIBLE, so the view keeps its layout space.
        nativeAd.callToAction?.let {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as TextView).text = nativeAd.callToAction
        } ?: let { adView.callToActionView?.visibility = View.INVISIBLE }
        nativeAd.icon?.let {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
            adView.iconView?.visibility = View.VISIBLE
        } ?: let { adView.iconView?.visibility = View.INVISIBLE }
        nativeAd.advertiser?.let {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView?.visibility = View.VISIBLE
        } ?: let { adView.advertiserView?.visibility = View.INVISIBLE }
        adView.setNativeAd(nativeAd)
    }

    /**
     * Unlike populateAdView, it also fills priceView and storeView, but never looks them up by id,
     * so they change only if already set on adView.
     */
    fun bindAdView(nativeAd: NativeAd, adView: NativeAdView?) {
        val headlineView = adView?.findViewById<TextView>(R.id.admob_headline_view)
        adView?.iconView = adView?.findViewById(R.id.admob_icon_view)
        adView?.advertiserView = adView?.findViewById(R.id.admob_advertiser_view)
        adView?.callToActionView = adView?.findViewById(R.id.admob_call_to_action_view)
        adView?.mediaView = adView?.findViewById<MediaView>(R.id.admob_media_view)
        headlineView?.text = nativeAd.headline
        adView?.headlineView = headlineView
        nativeAd.callToAction?.let {
            adView?.callToActionView?.visibility = View.VISIBLE
            (adView?.callToActionView as TextView?)?.text = nativeAd.callToAction
        } ?: let { adView?.callToActionView?.visibility = View.INVISIBLE }
        nativeAd.icon?.let {
            (adView?.iconView as ImageView?)?.setImageDrawable(nativeAd.icon?.drawable)
            adView?.iconView?.visibility = View.VISIBLE
        } ?: let { adView?.iconView?.visibility = View.INVISIBLE }
        nativeAd.price?.let {
            adView?.priceView?.visibility = View.VISIBLE
            (adView?.priceView as TextView?)?.text = nativeAd.price
        } ?: let { adView?.priceView?.visibility = View.INVISIBLE }
        nativeAd.store?.let {
            adView?.storeView?.visibility = View.VISIBLE
            (adView?.storeView as TextView?)?.text = nativeAd.store
        } ?: let { adView?.storeView?.visibility = View.INVISIBLE }
        // A missing advertiser uses GONE, which collapses its space, unlike the INVISIBLE used for
        // the other assets.
        nativeAd.advertiser?.let {
            (adView?.advertiserView as TextView?)?.text = nativeAd.advertiser
            adView?.advertiserView?.visibility = View.VISIBLE
        } ?: let { adView?.advertiserView?.visibility = View.GONE }
        adView?.setNativeAd(nativeAd)
    }

    /**
     * A null ad does nothing, and a bindView that is not a NativeAdView makes the cast throw.
     */
    fun renderAd(bindView: View, nativeAd: NativeAd?) {
        nativeAd?.let {
            populateAdView(it, bindView as NativeAdView)
        }
    }

    /**
     * Same as renderAd, but routed through bindAdView.
     */
    fun bindAd(bindView: View, nativeAd: NativeAd?) {
        nativeAd?.let {
            bindAdView(it, bindView as NativeAdView)
        }

    }
}
