/*
 * Checks the box flows of the main screen against a local game server: claiming a box from a full
 * progress bar, the box list with its empty view, opening a box, and the paged open history. Each
 * test signs in, keeps the server's user in user, and changes that record before a screen opens or
 * reloads, so the next server reply carries the change. Lists are measured by their adapter's
 * data, and pass advances the main looper so refresh and dialog animations finish before the
 * assertions run.
 */
package com.dorvivik.tpblast.ui.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.base.bean.box.OpenBoxRecordInfo
import com.dorvivik.tpblast.net.close
import com.dorvivik.tpblast.net.signIn
import com.dorvivik.tpblast.net.startServer
import com.dorvivik.tpblast.server.GameServer
import com.dorvivik.tpblast.ui.dialog.OpenBoxDialog
import com.dorvivik.tpblast.ui.home.dialog.CongratulationBoxDialog
import com.dorvivik.tpblast.ui.home.fragment.BoxHistoryFragment
import com.dorvivik.tpblast.ui.home.fragment.GameBoxFragment
import com.dorvivik.tpblast.ui.main.activity.MainActivity
import com.dorvivik.tpblast.ui.main.launchMain
import com.dorvivik.tpblast.ui.main.shown
import com.dorvivik.tpblast.ui.main.signedIn
import com.dorvivik.tpblast.ui.main.tap
import com.dorvivik.tpblast.ui.until
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import unnamed.AppPreferences.INSTANCE as AppPreferences
import unnamed.setLastClickTime

/** Claiming, listing, opening boxes and the paged box history. */
@RunWith(RobolectricTestRunner::class)
class BoxesTest {

    /**
     * A new server per test instance, closed by stop.
     */
    private val server = startServer()
    private lateinit var user: GameServer.User

    @After
    fun stop() = server.close()

    private fun main(): MainActivity {
        signIn()
        user = server.user(AppPreferences.userId)!!
        return launchMain().signedIn()
    }

    /** Lets [seconds] of animation time pass on the main thread. */
    private fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Counts the adapter's data rather than the attached children, so rows that are not laid out
     * yet still count.
     */
    private fun RecyclerView.rows() = (adapter as BaseQuickAdapter<*, *>).data.size

    private fun MainActivity.boxList(): RecyclerView {
        findViewById<View>(R.id.main_third_linear_layout).performClick()
        until { shown<GameBoxFragment>("GameBoxFragment")?.view != null }
        val view = shown<GameBoxFragment>("GameBoxFragment")!!.requireView()
        // Runs two seconds of refresh animation and then waits for the state to return to None, so
        // the first load has ended before the list is read.
        view.findViewById<SmartRefreshLayout>(R.id.game_refresh_layout).also { pass(2); until { it.state == RefreshState.None } }
        return view.findViewById(R.id.game_recycler_view)
    }

    @Test
    fun aFullBarClaimsABoxAndCongratulates() {
        val main = main()
        // A stored progress of 9999 makes the bar full; the preference holds it as a string.
        AppPreferences.progressCurrent = "9999"

        tap(main.findViewById(R.id.main_action_btn2))
        tap(main.findViewById(R.id.main_action_btn2))
        until { main.shown<CongratulationBoxDialog>("CongratulationBoxDialog")?.view != null }
        // Exactly one box on the server means the claim ran once for the two taps.
        assertEquals(1, user.boxes.size)

        main.shown<CongratulationBoxDialog>("CongratulationBoxDialog")!!.requireView()
            .findViewById<View>(R.id.congratulation_close_layout).performClick()
        until { main.shown<CongratulationBoxDialog>("CongratulationBoxDialog") == null }
    }

    @Test
    fun myBoxesListsTheServersBoxesOrTheEmptyViewWhoseRetryReloads() {
        val main = main()
        val list = main.boxList()
        // A new user has no boxes, so the list shows the empty view with its retry label.
        assertEquals(0, list.rows())
        val label = list.findViewById<TextView>(R.id.empty_label)
        assertEquals(main.getString(R.string.empty_view_retry), label.text)

        // Added after the first load, so only the retry click can bring them into the list.
        user.boxes += GameServer.Box(1, 1)
        user.boxes += GameServer.Box(2, 1)
        (label.parent as View).performClick()
        pass(2)
        until { list.rows() == 2 }
        until { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(main.getString(R.string.home_silver), row.findViewById<TextView>(R.id.tv_name).text)
        // The app also stores the listed box ids, comma-joined in list order.
        assertEquals("1,2", AppPreferences.boxIds)
    }

    @Test
    fun openingABoxShowsTheRewardAndTheBalancesChange() {
        val main = main()
        // Added before the list opens, so the first load already contains it.
        user.boxes += GameServer.Box(7, 2)
        val list = main.boxList()
        until { list.findViewHolderForAdapterPosition(0) != null }

        // By the time the open dialog shows, the server has removed the box and logged the
        // opening.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clSignIn).performClick()
        until { main.shown<OpenBoxDialog>("OpenBoxDialog")?.view != null }
        assertTrue(user.boxes.isEmpty())
        val log = user.openLog.single()
        // The cached balances and the header gold must follow the server after the reward.
        assertEquals(user.gold, AppPreferences.userGold)
        assertEquals(user.diamond, AppPreferences.userJewel)
        assertEquals(user.gold.toString(), main.findViewById<TextView>(R.id.head_text_one).text)

        val dialog = main.shown<OpenBoxDialog>("OpenBoxDialog")!!.requireView()
        pass(3)
        // The reward numbers animate in; gold carries two leading spaces and diamonds one.
        until { dialog.findViewById<TextView>(R.id.coin_number_first_number).text == "  +${log.goldNum}" }
        assertEquals(" +${log.diamondNum}", dialog.findViewById<TextView>(R.id.openbox_box_number).text)
        val ok = dialog.findViewById<View>(R.id.openbox_hint_text)
        assertTrue(ok.isShown)

        // Dismissing the dialog reloads the box list, which is now empty.
        ok.performClick()
        pass(2)
        until { list.rows() == 0 }
    }

    /** Opens the box records from the main screen. */
    private fun MainActivity.history(): View {
        // The click time is reset so a second visit in the same test is handled like the first.
        findViewById<View>(R.id.main_fourth_linear_layout).apply { setLastClickTime(0) }.performClick()
        until { shown<BoxHistoryFragment>("BoxHistoryFragment")?.view != null }
        return shown<BoxHistoryFragment>("BoxHistoryFragment")!!.requireView()
    }

    @Test
    fun historyRefreshLoadsPageOneAndLoadMoreTheNext() {
        val main = main()
        // Fifteen records with gold 0 to 140 in steps of 10 and timestamps a second apart, so the
        // one with 140 is the newest.
        repeat(15) { user.openLog += OpenBoxRecordInfo(it, 10 * it, 1, 1, 1, "2024-01-01 00:00:%02d".format(it)) }

        val view = main.history()
        val refresh = view.findViewById<SmartRefreshLayout>(R.id.history_refresh_layout)
        val list = view.findViewById<RecyclerView>(R.id.history_recycler_view)
        pass(2)
        // Page one holds ten of the fifteen records.
        until { list.rows() == 10 && refresh.state == RefreshState.None }
        until { list.findViewHolderForAdapterPosition(0) != null }
        // The newest record comes first.
        assertEquals(" +140", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_silver).text)

        // Loading more appends the remaining five; a refresh afterwards goes back to page one and
        // its ten rows.
        refresh.autoLoadMore()
        pass(2)
        until { list.rows() == 15 && refresh.state == RefreshState.None }

        refresh.autoRefresh()
        pass(2)
        until { list.rows() == 10 && refresh.state == RefreshState.None }
    }

    @Test
    fun aSecondHistoryVisitListsABoxOpenedAfterTheFirst() {
        val main = main()
        val first = main.history()
        // The first visit has no records, so the empty label appears; the footer click then closes
        // the fragment.
        until { first.findViewById<View>(R.id.empty_label) != null }
        first.findViewById<View>(R.id.history_iv_footer).performClick()
        until { main.shown<BoxHistoryFragment>("BoxHistoryFragment") == null }

        // Logged only after the first visit closed, so the second visit must fetch again to list
        // it.
        user.openLog += OpenBoxRecordInfo()
        val list = main.history().findViewById<RecyclerView>(R.id.history_recycler_view)
        until { list.rows() == 1 }
    }
}
