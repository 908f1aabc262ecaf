/*
 * Robolectric tests of tapping the play area. Each tap from the fixture adds one to the stored
 * progress and puts a BulletView in the second frame layout. Progress lives in AppPreferences as
 * strings, so the tests set it directly before tapping. They then check the stored values, the
 * server's record and the texts its answers fill in.
 */
package com.dorvivik.tpblast.ui.main

import android.widget.TextView
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.net.close
import com.dorvivik.tpblast.net.startServer
import com.dorvivik.tpblast.ui.dialog.HintDialog
import com.dorvivik.tpblast.widget.BulletView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal
import unnamed.AppPreferences.INSTANCE as AppPreferences

/** Taps shoot, fill the progress bar and report it; the server's answer shows. */
@RunWith(RobolectricTestRunner::class)
class MainPlayTest {

    private val server = startServer()

    @After
    fun stop() = server.close()

    @Test
    fun tapsShootAndProgressPastTheThresholdIsReportedAndPaid() {
        val main = launchMain().signedIn()
        val tapArea = main.findViewById<android.view.View>(R.id.main_action_btn2)
        // From 498 with nothing reported, the first tap gives 499, still under the 500 threshold.
        // The second tap gives 500, which is reported.
        AppPreferences.progressCurrent = "498"
        AppPreferences.progressServiceCurrent = "0"

        tap(tapArea)
        val layer = main.findViewById<android.view.ViewGroup>(R.id.main_second_frame_layout)
        assertTrue(layer.getChildAt(0) is BulletView)
        assertEquals("499", AppPreferences.progressCurrent)
        // Below the threshold (bullet level 1 × 500 past the last report) nothing is reported.
        assertEquals("0", AppPreferences.progressServiceCurrent)

        tap(tapArea)
        assertEquals("500", AppPreferences.progressServiceCurrent)
        val user = server.user(AppPreferences.userId)!!
        // The report's round trip is over once main_first_text reads 0.05. Only then are the
        // server's progress and the 500/10K bar text checked.
        until { main.findViewById<TextView>(R.id.main_first_text).text == "0.05" }
        assertEquals(BigDecimal(500), user.progress)
        assertEquals("500/10K", main.findViewById<TextView>(R.id.progress_text).text)
    }

    @Test
    fun atFullProgressClicksStopAndTheServersBoxStartsTheBarOver() {
        val main = launchMain().signedIn()
        val tapArea = main.findViewById<android.view.View>(R.id.main_action_btn2)
        // From 9999 the first tap reaches 10000 and the second must not raise it further. The full
        // bar shows the fill_success hint, and once the server's box arrives the progress resets
        // to 0, so the next tap gives 1.
        AppPreferences.progressCurrent = "9999"

        tap(tapArea)
        tap(tapArea)
        assertEquals("10000", AppPreferences.progressCurrent)
        until { main.shown<HintDialog>("HintDialog")?.view != null }
        assertEquals(main.getString(R.string.fill_success), main.shown<HintDialog>("HintDialog")!!.requireView().findViewById<TextView>(R.id.hint_text).text)

        val user = server.user(AppPreferences.userId)!!
        until { AppPreferences.progressCurrent == "0" }
        assertEquals(1, user.boxes.size)
        tap(tapArea)
        assertEquals("1", AppPreferences.progressCurrent)
    }
}
