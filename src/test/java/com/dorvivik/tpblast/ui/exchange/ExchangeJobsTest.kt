package com.dorvivik.tpblast.ui.exchange

import android.content.Intent
import android.os.Looper
import com.dorvivik.tpblast.base.bean.exchange.GiftCard
import com.dorvivik.tpblast.net.close
import com.dorvivik.tpblast.net.signIn
import com.dorvivik.tpblast.net.startServer
import com.dorvivik.tpblast.server.GameServer
import com.dorvivik.tpblast.ui.exchange.activity.ExchangeActivity
import com.dorvivik.tpblast.ui.exchange.activity.ExchangeDefaultActivity
import com.dorvivik.tpblast.ui.exchange.activity.ExchangeWeChatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The exchange jobs, run from their screens against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ExchangeJobsTest {

    private lateinit var server: GameServer

    @Before
    fun setUp() {
        server = startServer()
        signIn()
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun giftCardsShowInAGridAndATapOpensTheCardsForm() {
        val screen = Robolectric.buildActivity(ExchangeActivity::class.java).setup().get()
        idleUntil { screen.adapter.data.isNotEmpty() }
        assertEquals(listOf(1, 3, 9, 5), screen.adapter.data.map { it.cardId })

        assertEquals(ExchangeWeChatActivity::class.java.name, open(screen, 1).component!!.className)
        val form = open(screen, 3)
        assertEquals(ExchangeDefaultActivity::class.java.name, form.component!!.className)
        assertEquals("PayPal", form.getParcelableExtra<GiftCard>("PARAM_CARD")!!.name)
    }

    private fun open(screen: ExchangeActivity, cardId: Int): Intent {
        val position = screen.adapter.data.indexOfFirst { it.cardId == cardId }
        screen.binding.mExChangeRecyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return shadowOf(screen).nextStartedActivity
    }

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "no answer" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
