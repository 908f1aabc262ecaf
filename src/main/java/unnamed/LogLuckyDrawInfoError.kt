/*
 * Logs a home screen lucky draw info failure to the debug log.
 */
package unnamed

internal val logLuckyDrawInfoError: suspend (ErrorState) -> Unit = {error ->
    DebugLog.log("Home LuckyDrawInfo error ---> $error")
}
