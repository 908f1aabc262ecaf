/*
 * Keeps one rewarded-video request at a time in shared fields across IronSource's listener events.
 * show stores the callback and either plays at once or marks the request as waiting. An
 * availability change plays a waiting video, and a reward stores its placement. Closing hands this
 * object to onRewardAdClosed and then clears the placement and the callback.
 */
package unnamed

import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.RewardedVideoListener

/**
 * Shows IronSource's rewarded video; the reward earned while it played goes to the callback when
 * the video is closed (onRewardedFromIronSource, onRewardAdClosed).
 */
object IronSourceRewardADHelper : RewardedVideoListener {

    private const val PLACEMENT_NAME = "DefaultRewardedVideo"

    private var placement: Placement? = null
    private var callback: RewardCallback? = null
    /**
     * Set when show finds no video ready; cleared when one becomes available and is played.
     */
    private var waitingForAd = false

    /**
     * Shows the video now, or as soon as one has loaded.
     */
    fun show(callback: RewardCallback) {
        this.callback = callback
        // Drops any placement left from an earlier video, so a reward is read only from this
        // showing.
        placement = null
        if (IronSource.isRewardedVideoAvailable()) {
            IronSource.showRewardedVideo(PLACEMENT_NAME)
        } else {
            waitingForAd = true
        }
    }

    fun adPlacement(): Placement? = placement

    fun rewardAmount(): Int? = placement?.rewardAmount

    fun rewardCallback(): RewardCallback? = callback

    fun tag(): String = "IronSourceRewardADHelper"

    fun reportEvent(placement: Placement?, source: String) {
        // placement may be null, and then the log shows null for its fields.
        DebugLog.log("${tag()} --> $source reward ${placement?.rewardAmount} ${placement?.rewardName} in ${placement?.placementName}")
    }

    override fun onRewardedVideoAvailabilityChanged(available: Boolean) {
        if (available && waitingForAd) {
            waitingForAd = false
            IronSource.showRewardedVideo(PLACEMENT_NAME)
        }
    }

    override fun onRewardedVideoAdRewarded(placement: Placement) {
        this.placement = placement
        onRewardedFromIronSource(this)
    }

    override fun onRewardedVideoAdClosed() {
        onRewardAdClosed(this)
        // Cleared only after onRewardAdClosed has been given this object, so at that call it still
        // holds this video's placement and callback.
        placement = null
        callback = null
    }

    fun interface RewardCallback {
        fun onReward(reward: Int)
    }
}
