package unnamed

/**
 * Runs when the IronSource rewarded video is closed: hands the reward amount to the
 * reward callback, if there is one, and logs it.
 */
internal val onRewardAdClosed: (IronSourceRewardADHelper) -> Unit = { helper ->
    val rewardAmount = helper.rewardAmount()
    rewardAmount?.let { reward -> helper.rewardCallback()?.onReward(reward) }
    DebugLog.log("${helper.tag()} --> Ironsource RewardAd Close")
    DebugLog.log("${helper.tag()} --> Ironsource RewardAd Status : $rewardAmount")

}
