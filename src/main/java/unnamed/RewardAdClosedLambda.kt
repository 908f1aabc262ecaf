package unnamed

/**
 * Runs when the IronSource rewarded video is closed: hands the reward status to the
 * reward callback, if there is one, and logs it.
 */
internal val RewardAdClosedLambda: (IronSourceRewardADHelper) -> Unit = { helper ->
    val status = helper.rewardAmount()
    status?.toInt()?.let { reward -> helper.rewardCallback()?.onReward(reward) }
    DebugLog.log("${helper.tag()} --> Ironsource RewardAd Close")
    DebugLog.log("${helper.tag()} --> Ironsource RewardAd Status : $status")

}
