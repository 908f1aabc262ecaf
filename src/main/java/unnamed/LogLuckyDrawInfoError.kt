package unnamed

/**
 * The error is only logged, not rethrown, so the caller carries on.
 */
internal val LuckyDrawInfoErrorLogger: suspend (ErrorState) -> Unit = {error ->
    DebugLog.log("Home LuckyDrawInfo error ---> $error")
}
