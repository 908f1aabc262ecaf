package com.dorvivik.tpblast.ui

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.net.close
import com.dorvivik.tpblast.net.signIn
import com.dorvivik.tpblast.net.startServer
import com.dorvivik.tpblast.server.GameServer
import com.dorvivik.tpblast.ui.store.fragment.StoreFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AppPreferences.INSTANCE as AppPreferences
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StoreTabTest {

    private lateinit var server: GameServer
    private lateinit var user: GameServer.User
    private lateinit var list: RecyclerView

    @Before
    fun setUp() {
        server = startServer()
        signIn()
        user = server.user(AppPreferences.userId)!!
        val tab = showTab(StoreFragment.newInstance())
        (tab.requireView() as SmartRefreshLayout).awaitLoaded()
        list = tab.requireView().requireViewById(R.id.store_recycler_view)
    }

    @After
    fun tearDown() = server.close()

    private fun button(position: Int) = (list.row(position, R.id.btn) as TextView).text.toString()

    /** Rows: chest, gold, diamonds. */
    @Test
    fun watchingAnAdGivesGoldThenTheButtonCountsDown() {
        assertEquals("0/5", button(1))

        list.row(1, R.id.btnSeeAd).performClick()
        until { AppPreferences.userGold == 1200 }
        assertEquals(1200, user.gold)
        assertEquals("+200 gold", ShadowToast.getTextOfLatestToast())
        // The countdown text has two leading spaces, and the wait matches it exactly.
        until { button(1) == "  30s" }

        // The paused main looper runs its queued tasks for 30 simulated seconds, so the countdown
        // ends without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        until { button(1) == "1/5" }
        assertEquals(1, user.adsWatched[12])
    }

    @Test
    fun withNoAdRewardTheDialogRetries() {
        server.failNext("/tinyStore/storeReward", 0, "No ad was watched")

        list.row(1, R.id.btnSeeAd).performClick()
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        // While the dialog shows, gold is still 1000: the failed call granted nothing.
        assertEquals(1000, user.gold)

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        until { AppPreferences.userGold == 1200 }
        assertEquals(1200, user.gold)
    }
}
