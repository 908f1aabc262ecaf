package unnamed

import com.dorvivik.tpblast.utils.XposedDetector
import com.gl.baselibrary.base.application.BaseApplication

/**
 * True when the app runs cloned, under another user or emulator path (EmulatorDetector), or with
 * Xposed installed (XposedDetector).
 */
object VirtualAppDetector {

    fun isOnVirtualEnv(): Boolean {
        return EmulatorDetector.instance.isEmulatorOrCloned(BaseApplication.getInstance()) || isXposedInstalled()
    }

    /**
     * XposedDetector reads the state from its native library; where that library does not load,
     * no state is read and Xposed does not count as installed.
     */
    private fun isXposedInstalled(): Boolean {
        return try {
            XposedDetector.isXposedInstalled()
        } catch (e: LinkageError) {
            false
        }
    }
}
