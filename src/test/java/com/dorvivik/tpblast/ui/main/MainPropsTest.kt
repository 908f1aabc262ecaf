/*
 * Robolectric tests of the prop bar, the auto booster and the four bottom tabs. Prop counts and
 * the day's auto boosters arrive after sign-in and are awaited with until. Their effects are read
 * back from AppPreferences and the server's user record. The auto booster runs on main-looper
 * time, so the tests advance it with idleFor, because the clock stands still under until.
 */
package com.dorvivik.tpblast.ui.main

import android.os.Looper
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.net.close
import com.dorvivik.tpblast.net.signIn
import com.dorvivik.tpblast.net.startServer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorvivik.tpblast.ui.booster.fragment.BoosterFragment
import com.dorvivik.tpblast.ui.cannon.fragment.CannonFragment
import com.dorvivik.tpblast.ui.dialog.HintDialog
import com.dorvivik.tpblast.ui.skill.activity.UpgradeSkillFragment
import com.dorvivik.tpblast.ui.store.fragment.StoreFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import unnamed.AppPreferences.INSTANCE as AppPreferences

/** The props and the auto booster in play. */
@RunWith(RobolectricTestRunner::class)
class MainPropsTest {

    private val server = startServer()

    @After
    fun stop() = server.close()

    @Test
    fun aPropShowsCountAndLevelAndIsUsedOnTheBar() {
        // Signs in before launch so that server.user(userId) exists and prop one can be seeded
        // with 2 before the screen loads the props.
        signIn()
        val user = server.user(AppPreferences.userId)!!
        user.props[1] = 2
        val main = launchMain().signedIn()
        val count = main.findViewById<TextView>(R.id.prop_title1)
        until { count.text == "2" }
        assertEquals("Lv.1", main.findViewById<TextView>(R.id.prop_subtitle1).text)
        // Progress is zeroed so the prop's effect reads directly: one use at Lv.1 adds 800. The
        // count drops from 2 to 1 on screen and on the server.
        AppPreferences.progressCurrent = "0"

        main.findViewById<View>(R.id.prop_container_b).performClick()
        until { count.text == "1" }
        assertEquals(1, user.props[1])
        assertEquals("800", AppPreferences.progressCurrent)
    }

    @Test
    fun aPropAtZeroOpensTheBoosterTab() {
        val main = launchMain().signedIn()
        // A non-empty prop_subtitle2 shows the props have loaded. Clicking prop_container_c with
        // none left must select the booster tab, whose tab_tab1 becomes checked.
        until { main.findViewById<TextView>(R.id.prop_subtitle2).text.isNotEmpty() }

        main.findViewById<View>(R.id.prop_container_c).performClick()
        assertTrue(main.findViewById<CheckedTextView>(R.id.tab_tab1).isChecked)
    }

    @Test
    fun theAutoBoosterIsBoughtAndCountsDownShooting() {
        val main = launchMain().signedIn()
        val auto = main.findViewById<View>(R.id.prop_container_a)
        val label = main.findViewById<TextView>(R.id.prop_subtitle4)
        // The day's auto boosters left arrive after the sign-in.
        until { main.findViewById<TextView>(R.id.prop_title4).text == "3" }
        assertTrue(auto.isEnabled)

        // Buying counts one use on the server, shows the buy_success hint, and leaves the head
        // diamond text equal to the server's balance and the count at 2.
        auto.performClick()
        until { main.shown<HintDialog>("HintDialog")?.view != null }
        val user = server.user(AppPreferences.userId)!!
        assertEquals(1, user.autoUsed)
        assertEquals("${user.diamond}", main.findViewById<TextView>(R.id.head_text_two).text)
        assertEquals("2", main.findViewById<TextView>(R.id.prop_title4).text)

        val hint = main.shown<HintDialog>("HintDialog")!!.requireView()
        assertEquals(main.getString(R.string.buy_success), hint.findViewById<TextView>(R.id.hint_text).text)
        // Progress is zeroed before the hint is closed, since closing it starts the 30 s run. At
        // one shot a second the run ends at 30, and the label returns to Auto.
        AppPreferences.progressCurrent = "0"
        hint.findViewById<View>(R.id.hint_close_button).performClick()
        assertEquals("30s", label.text)
        assertTrue(AppPreferences.autoStatus)
        // One shot a second until the 30 seconds are over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals("Auto", label.text)
        assertFalse(AppPreferences.autoStatus)
        assertEquals("30", AppPreferences.progressCurrent)
    }

    @Test
    fun theAutoBoosterBoughtAfterTheMainScreenIsStartedAgainHintsAndShoots() {
        // The first screen opens the booster tab and waits for its list, then is left with back
        // and destroyed while the process lives on. The second launch therefore starts with
        // whatever the first left behind.
        val first = launchMain().signedIn()
        first.findViewById<View>(R.id.tab_container1).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        until { first.findViewById<RecyclerView>(R.id.booster_list).childCount > 0 }
        leaveMain()

        val main = launchMain().signedIn()
        until { main.findViewById<TextView>(R.id.prop_title4).text == "3" }
        main.findViewById<View>(R.id.prop_container_a).performClick()
        until { main.shown<HintDialog>("HintDialog")?.view != null }
        AppPreferences.progressCurrent = "0"
        main.shown<HintDialog>("HintDialog")!!.requireView().findViewById<View>(R.id.hint_close_button).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals("30", AppPreferences.progressCurrent)
    }

    @Test
    fun theFourTabsOpenInTheMainScreen() {
        val main = launchMain().signedIn()
        val pager = main.findViewById<ViewPager2>(R.id.main_paper_list_viewpager)
        listOf(R.id.tab_container2 to CannonFragment::class.java, R.id.tab_container4 to UpgradeSkillFragment::class.java,
            R.id.tab_container1 to BoosterFragment::class.java, R.id.tab_container3 to StoreFragment::class.java
        ).forEachIndexed { page, (tab, type) ->
            main.findViewById<View>(tab).performClick()
            // The pager lays its new page out at the next frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Waits for a resumed fragment of the expected type, then requires the pager's
            // position to equal the tab's index in this list, from 0 to 3.
            until { main.supportFragmentManager.fragments.any { type.isInstance(it) && it.isResumed } }
            assertEquals(page, pager.currentItem)
        }
    }
}
