/*
 * Shows a countdown on the dialog once per second, then ends the process with status 0.
 */
package unnamed

import com.dorvivik.tpblast.ui.dialog.VirtualErrorDialog
import kotlin.system.exitProcess
import kotlinx.coroutines.delay

suspend fun countdownThenExit(
    seconds: Int,
    virtualErrorDialog: VirtualErrorDialog
) {
    var remaining = seconds
    // With seconds = 3 the dialog shows 3, 2 and 1 over three seconds, while zero or a negative
    // value exits at once.
    while (remaining > 0) {
        try {
            virtualErrorDialog.showCountdown(remaining)
        } catch (e: Exception) {
        }
        remaining -= 1
        delay(1000L)
    }
    exitProcess(0)
}
