package unnamed

import com.dorvivik.tpblast.ui.dialog.VirtualErrorDialog
import kotlin.jvm.internal.Ref
import kotlin.system.exitProcess
import kotlinx.coroutines.delay

suspend fun countdownThenExit(
    time: Ref.IntRef,
    virtualErrorDialog: VirtualErrorDialog
) {
    // Ticks once a second; dialog errors are ignored so the countdown still reaches exitProcess.
    while (time.element > 0) {
        try {
            virtualErrorDialog.showCountdown(time.element)
        } catch (e: Exception) {
        }
        time.element -= 1
        delay(1000L)
    }
    exitProcess(0)
}
