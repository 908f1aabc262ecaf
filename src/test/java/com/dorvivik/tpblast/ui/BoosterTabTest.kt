package com.dorvivik.tpblast.ui

import androidx.recyclerview.widget.RecyclerView
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.net.close
import com.dorvivik.tpblast.net.signIn
import com.dorvivik.tpblast.net.startServer
import com.dorvivik.tpblast.server.GameServer
import com.dorvivik.tpblast.ui.booster.fragment.BoosterFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.AppPreferences.INSTANCE as AppPreferences

@RunWith(RobolectricTestRunner::class)
class BoosterTabTest {

    private lateinit var server: GameServer
    private lateinit var user: GameServer.User
    private lateinit var list: RecyclerView

    @Before
    fun setUp() {
        server = startServer()
        signIn()
        user = server.user(AppPreferences.userId)!!
    }

    @After
    fun tearDown() = server.close()

    private fun openTab() {
        val tab = showTab(BoosterFragment.newInstance())
        (tab.requireView() as SmartRefreshLayout).awaitLoaded()
        list = tab.requireView().requireViewById(R.id.booster_list)
    }

    @Test
    fun startsTheAutoBoosterAndBuysAPropWithDiamonds() {
        openTab()
        val share = shareViewModel()
        var autoStarted = false
        val changedProps = mutableListOf<Int>()
        share.buyAutoBoosterEvent.observeForever { autoStarted = true }
        share.propChangedEvent.observeForever { changedProps += it }

        list.row(0, R.id.tv_button).performClick()
        until { autoStarted }

        list.row(1, R.id.tv_button).performClick()
        // The server user starts with 100 diamonds, so ending at 80 means this prop costs 20.
        until { AppPreferences.userJewel == 80 }
        assertEquals(80, user.diamond)
        assertEquals(1, user.props[1])
        assertEquals(1, AppPreferences.prop1)
        until { changedProps == listOf(1) }
    }

    @Test
    fun aFailedLoadStillEndsThePullToRefresh() {
        server.failNext("/tinyUserLog/getDayAutoCount", 500, "Server busy")
        openTab()
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun buyingNeedsMoreDiamondsThanThePrice() {
        // 20 local diamonds equal that price and are still refused; the toast is read at once,
        // before any server change.
        AppPreferences.userJewel = 20
        openTab()

        list.row(1, R.id.tv_button).performClick()
        assertEquals("Not enough diamonds", ShadowToast.getTextOfLatestToast())
        assertEquals(0, user.props[1])
        assertEquals(100, user.diamond)
    }
}
