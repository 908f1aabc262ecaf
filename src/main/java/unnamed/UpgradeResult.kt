package unnamed

/**
 * Posted when a skill upgrade fails; it carries nothing.
 */
object UpgradeResult
