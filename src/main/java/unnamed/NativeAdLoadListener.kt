package unnamed

import com.google.android.gms.ads.nativead.NativeAd

/**
 * Receives a batch of AdMob native ads, or null when none loaded.
 */
fun interface NativeAdLoadListener {
    fun onAdLoaded(ads: List<NativeAd>?)
}
