/*
 * Robolectric test of the virtual-environment countdown. Unlike launchMain, startMain leaves
 * VirtualErrorDialog open, so its confirm button can be watched counting down.
 */
package com.dorvivik.tpblast.ui.main

import android.os.Looper
import com.dorvivik.tpblast.net.close
import com.dorvivik.tpblast.net.startServer
import com.dorvivik.tpblast.ui.dialog.VirtualErrorDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The virtual-environment guard. */
@RunWith(RobolectricTestRunner::class)
class MainGuardTest {

    private val server = startServer()

    @After
    fun stop() = server.close()

    @Test
    fun offADevicesOwnFolderTheGuardCountsDown() {
        // Robolectric's files folder is no device's, so the environment counts as virtual.
        val main = startMain()
        until { main.shown<VirtualErrorDialog>("VirtualDialog")?.view != null }
        val button = main.shown<VirtualErrorDialog>("VirtualDialog")!!.binding.confirmButton

        // until runs only ready tasks and the clock stands still, so the button is caught at 66s.
        // One second of looper time must then take it to 65s.
        until { button.text == "66s" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("65s", button.text)
    }
}
