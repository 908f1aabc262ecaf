package unnamed

/**
 * Runs when IronSource reports that the rewarded video granted its reward.
 */
internal val onRewardedFromIronSource: (IronSourceRewardADHelper) -> Unit = { helper ->
    helper.reportEvent(helper.adPlacement(), "GLADFromIronSource")
}
