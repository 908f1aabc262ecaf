package com.dorvivik.tpblast.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.net.close
import com.dorvivik.tpblast.net.signIn
import com.dorvivik.tpblast.net.startServer
import com.dorvivik.tpblast.server.GameServer
import com.dorvivik.tpblast.ui.cannon.fragment.CannonFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.AppPreferences.INSTANCE as AppPreferences

@RunWith(RobolectricTestRunner::class)
class CannonTabTest {

    private lateinit var server: GameServer
    private lateinit var user: GameServer.User
    private lateinit var tab: CannonFragment
    private lateinit var list: RecyclerView

    @Before
    fun setUp() {
        server = startServer()
        signIn()
        user = server.user(AppPreferences.userId)!!
        AppPreferences.bulletType = 1
    }

    @After
    fun tearDown() = server.close()

    private fun openTab() {
        tab = showTab(CannonFragment.newInstance())
        tab.requireView().requireViewById<SmartRefreshLayout>(R.id.refresh_layout).awaitLoaded()
        list = tab.requireView().requireViewById(R.id.recycler_view)
    }

    @Test
    fun equipsAnUnlockedCannonAndUnlocksALockedOneWithDiamonds() {
        user.cannons += 2
        openTab()
        val equipped = mutableListOf<Int>()
        // What the main screen does with the cannon a tab hands it.
        shareViewModel().bulletTypeEvent.observe(tab) { equipped += it; AppPreferences.bulletType = it }

        list.row(1, R.id.iv_bg).performClick()
        // Equipping is done once row 1 reads "In use"; its background then can no longer be
        // tapped.
        until { (list.row(1, R.id.tv_status) as TextView).text == "In use" }
        assertEquals(listOf(2), equipped)
        assertFalse(list.row(1, R.id.iv_bg).isEnabled)

        list.row(2, R.id.iv_bg).performClick()
        // The purchase is waited on through row 2's iv_equipped view leaving the visible state;
        // afterwards cannon 3 is both owned and posted as equipped.
        until { list.row(2, R.id.iv_equipped).visibility != View.VISIBLE }
        assertEquals(setOf(1, 2, 3), user.cannons)
        assertEquals(0, user.diamond)
        assertEquals(0, AppPreferences.userJewel)
        assertEquals(listOf(2, 3), equipped)
    }

    @Test
    fun unlockingWithoutEnoughDiamondsIsRefused() {
        user.diamond = 99
        openTab()

        list.row(2, R.id.iv_bg).performClick()
        until { ShadowToast.getTextOfLatestToast() == "Not enough diamonds" }
        assertEquals(99, user.diamond)
        assertEquals(setOf(1), user.cannons)
    }
}
