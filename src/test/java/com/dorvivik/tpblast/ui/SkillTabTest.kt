package com.dorvivik.tpblast.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.net.close
import com.dorvivik.tpblast.net.signIn
import com.dorvivik.tpblast.net.startServer
import com.dorvivik.tpblast.server.GameServer
import com.dorvivik.tpblast.ui.skill.activity.UpgradeSkillFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.AppPreferences.INSTANCE as AppPreferences
import unnamed.MoneyNotifier
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class SkillTabTest {

    private lateinit var server: GameServer
    private lateinit var user: GameServer.User
    private lateinit var list: RecyclerView

    @Before
    fun setUp() {
        server = startServer()
        signIn()
        user = server.user(AppPreferences.userId)!!
        user.money = BigDecimal("10")
    }

    @After
    fun tearDown() = server.close()

    private fun openTab() {
        val tab = showTab(UpgradeSkillFragment.newInstance())
        tab.requireView().requireViewById<SmartRefreshLayout>(R.id.skill_refresh_layout).awaitLoaded()
        list = tab.requireView().requireViewById(R.id.skill_recycler_view)
    }

    private fun text(position: Int, id: Int) = (list.row(position, id) as TextView).text.toString()

    @Test
    fun upgradesASkillWithMoney() {
        AppPreferences.userMoney = "10"
        openTab()
        val bulletLevels = mutableListOf<String>()
        shareViewModel().bulletLevelEvent.observeForever { bulletLevels += it }
        assertEquals("0.5", text(0, R.id.txt_update))

        list.row(0, R.id.iv_upgrade).performClick()
        until { text(0, R.id.txt_skill_level) == "Lv.2" }
        assertEquals(2, user.skillLevels["0-2"])
        assertEquals("9.5", user.money.toPlainString())
        assertEquals("9.5", AppPreferences.userMoney)
        assertEquals("9.5", MoneyNotifier.money.value)
        assertEquals("1", text(0, R.id.txt_update))
        assertEquals(listOf("2"), bulletLevels)
    }

    @Test
    fun upgradingWithTooLittleMoneyIsRefused() {
        // 0.4 is below the 0.5 price row 0 shows, while the server still holds 10, so the refusal
        // comes from the local balance.
        AppPreferences.userMoney = "0.4"
        openTab()

        list.row(0, R.id.iv_upgrade).performClick()
        // Read without waiting: the refusal toast is shown during the click itself.
        assertEquals("Not enough money", ShadowToast.getTextOfLatestToast())
        assertEquals(1, user.skillLevels["0-2"])
        assertEquals("10", user.money.toPlainString())
    }
}
