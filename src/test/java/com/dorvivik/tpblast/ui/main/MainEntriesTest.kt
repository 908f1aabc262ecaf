/*
 * Robolectric test that the user icon and the two main-screen entries each start their own
 * activity once the native ad headline has text. It pops the next started activity from the
 * activity's shadow after every click.
 */
package com.dorvivik.tpblast.ui.main

import android.view.View
import android.widget.TextView
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.net.close
import com.dorvivik.tpblast.net.startServer
import com.dorvivik.tpblast.ui.exchange.activity.ExchangeActivity
import com.dorvivik.tpblast.ui.invite.fragment.InviteActivity
import com.dorvivik.tpblast.ui.login.activity.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen opens the other screens, and its native ad fills after sign-in. */
@RunWith(RobolectricTestRunner::class)
class MainEntriesTest {

    private val server = startServer()

    @After
    fun stop() = server.close()

    @Test
    fun theEntriesOpenTheirScreensAndTheNativeAdFills() {
        val main = launchMain().signedIn()
        // The view type is nullable because the ad view may not be in the layout yet, so the wait
        // continues while it is absent or empty.
        until { main.findViewById<TextView?>(R.id.admob_headline_view)?.text?.isNotEmpty() == true }

        listOf(R.id.main_user_icon to LoginActivity::class.java, R.id.main_first_linear_layout to ExchangeActivity::class.java,
            R.id.main_second_linear_layout to InviteActivity::class.java
        ).forEach { (entry, screen) ->
            main.findViewById<View>(entry).performClick()
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        // After the three pops the queue must be empty, so no click started a second activity.
        assertTrue(shadowOf(main).nextStartedActivity == null)
    }
}
