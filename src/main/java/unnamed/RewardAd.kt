package unnamed

import android.app.Activity

/**
 * Plays a rewarded ad and runs onReward once the user has earned its reward and closed it.
 */
fun Activity.prepareAd(onReward: () -> Unit) {
    IronSourceRewardADHelper.show { onReward() }
}
