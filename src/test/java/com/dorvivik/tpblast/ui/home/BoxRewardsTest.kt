/*
 * Drives the main screen under Robolectric against a local game server to check the box upgrade
 * dialog, the sign-in gift and the lucky draw wheel. Each test starts its own server and signs in.
 * A setup block then shapes that user's server record before MainActivity is launched. Assertions
 * compare what the screens show with the server's record and with the values cached in
 * AppPreferences. Dialogs are reached by clicking their entry views and fetched by fragment tag,
 * and pass advances animation time so timed views settle before they are read.
 */
package com.dorvivik.tpblast.ui.home

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.base.bean.box.OpenBoxRecordInfo
import com.dorvivik.tpblast.base.bean.updatebox.UpdateBoxBean
import com.dorvivik.tpblast.net.close
import com.dorvivik.tpblast.net.signIn
import com.dorvivik.tpblast.net.startServer
import com.dorvivik.tpblast.server.GameServer
import com.dorvivik.tpblast.ui.home.dialog.BoxUpdateDialog
import com.dorvivik.tpblast.ui.home.fragment.LuckyDrawDialogFragment
import com.dorvivik.tpblast.ui.main.activity.MainActivity
import com.dorvivik.tpblast.ui.main.launchMain
import com.dorvivik.tpblast.ui.main.shown
import com.dorvivik.tpblast.ui.main.signedIn
import com.dorvivik.tpblast.ui.main.viewmodel.MainViewModel
import com.dorvivik.tpblast.ui.until
import com.dorvivik.tpblast.widget.UpgradeGiftView
import com.dorvivik.tpblast.widget.luckyDraw.WheelSurfView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import kotlin.math.roundToInt
import unnamed.AppPreferences.INSTANCE as AppPreferences
import unnamed.LuckyDrawSuccessDialog
import unnamed.setLastClickTime

/** The box upgrade, the daily sign-in reward and the lucky draw. */
@RunWith(RobolectricTestRunner::class)
class BoxRewardsTest {

    /**
     * Created per test instance, so each test talks to its own server; stop closes it after every
     * test.
     */
    private val server = startServer()
    /**
     * Set by main; tests change it after launch so that the next server reply carries the new
     * values.
     */
    private lateinit var user: GameServer.User

    @After
    fun stop() = server.close()

    /** The main screen of a user whose server state [setup] prepared before the app signed in. */
    private fun main(setup: GameServer.User.() -> Unit = {}): MainActivity {
        // Sign-in comes first because the user id in AppPreferences exists only afterwards, and
        // setup runs before launchMain so the first screens already load the prepared state.
        signIn()
        user = server.user(AppPreferences.userId)!!.apply(setup)
        return launchMain().signedIn()
    }

    /**
     * Advances the paused main looper by the given seconds, running every delayed task due in that
     * span, such as animation steps and countdown ticks.
     */
    private fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun MainActivity.gift() = findViewById<UpgradeGiftView>(R.id.main_upgrade_gift_view)

    /** Opens the upgrade tasks from the gift view's upgrade button (code 11), shown in review mode. */
    private fun MainActivity.upgradeDialog(): View {
        // The gift view's first child is the upgrade button; its click time is reset to 0 before
        // each click, as in every opener here, so repeated openings in one test start from the
        // same stored time.
        gift().getChildAt(0).apply { setLastClickTime(0) }.performClick()
        // The view is awaited, not just the fragment, because the text views read later exist only
        // once the dialog's view is created.
        until { shown<BoxUpdateDialog>("BoxUpdateDialog")?.view != null }
        return shown<BoxUpdateDialog>("BoxUpdateDialog")!!.requireView()
    }

    /** Opens the lucky draw from its entry on the main screen. */
    private fun MainActivity.luckyDraw(): Dialog {
        findViewById<View>(R.id.main_lucky_draw).apply { setLastClickTime(0) }.performClick()
        // The returned Dialog is searched for the wheel and button views, so it must already be
        // showing.
        until { shown<LuckyDrawDialogFragment>("LuckyDrawDialog")?.dialog?.isShowing == true }
        return shown<LuckyDrawDialogFragment>("LuckyDrawDialog")!!.requireDialog()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theUpgradeShowsTheServersTasksAndConfirmUpgradesAtFull() {
        server.reviewMode = true
        val main = main {
            // Status 1 marks the account bound, one open-log entry covers the box task and six
            // spins fill the draw task, so every task is full.
            status = 1
            openLog += OpenBoxRecordInfo()
            spins = 6
        }

        val dialog = main.upgradeDialog()
        assertEquals("Progress 100%", dialog.text(R.id.update_progress_tv))
        assertEquals("Spin the lucky draw 6 times (6/6)", dialog.text(R.id.update_lucky_draw_num_tv))
        val confirm = dialog.findViewById<View>(R.id.update_confirm_btn)
        assertTrue(confirm.isEnabled)

        confirm.performClick()
        // The toast shows the server accepted the upgrade, and only then is the level read from
        // the server's record.
        until { ShadowToast.getTextOfLatestToast() == main.getString(R.string.box_upgraded) }
        assertEquals(2, user.treasureLevel)
    }

    @Test
    fun upgradeProgressAddsTheTasksWithTheDrawsCappedAtSixty() {
        server.reviewMode = true
        val main = main {
            openLog += OpenBoxRecordInfo()
            spins = 3
        }

        // Reassigned on each opening because every opening builds a new view.
        var dialog = main.upgradeDialog()
        // Not bound 0, one box opened 20, three draws 30.
        assertEquals("Progress 50%", dialog.text(R.id.update_progress_tv))
        // At 50% confirm is off, and the bind button is still shown because the status was left
        // unbound.
        assertFalse(dialog.findViewById<View>(R.id.update_confirm_btn).isEnabled)
        assertTrue(dialog.findViewById<View>(R.id.update_user_bind_btn).isShown)
        assertTrue(dialog.findViewById<View>(R.id.update_open_box_ok).isShown)
        dialog.findViewById<View>(R.id.update_close_btn).performClick()
        // The dialog must be gone before the next opening so shown finds the new fragment under
        // the same tag.
        until { main.shown<BoxUpdateDialog>("BoxUpdateDialog") == null }

        // The account is bound now, as the login screen keeps it; more draws than the task asks.
        AppPreferences.userStatus = 1
        // From the first case a box is worth 20 and each draw 10. Nine draws against a task of six
        // count only as the full 60, and 100% then leaves 20 for the bound account.
        user.spins = 9
        dialog = main.upgradeDialog()
        assertEquals("Progress 100%", dialog.text(R.id.update_progress_tv))
        assertTrue(dialog.findViewById<View>(R.id.update_confirm_btn).isEnabled)
        dialog.findViewById<View>(R.id.update_close_btn).performClick()
        until { main.shown<BoxUpdateDialog>("BoxUpdateDialog") == null }

        // Eight of ten draws, the rest done: unfinished draws stay short of their 60.
        BoxUpdateDialog.newInstance(UpdateBoxBean(8, 10, true, 1, 1)).show(main.supportFragmentManager, "BoxUpdateDialog")
        // Shown from a bean without a server round trip; the same tag lets shown find it.
        until { main.shown<BoxUpdateDialog>("BoxUpdateDialog")?.view != null }
        dialog = main.shown<BoxUpdateDialog>("BoxUpdateDialog")!!.requireView()
        // With bound and box at 20 each, 90% leaves 50 for eight of ten draws, short of the full
        // 60, so confirm stays off.
        assertEquals("Progress 90%", dialog.text(R.id.update_progress_tv))
        assertFalse(dialog.findViewById<View>(R.id.update_confirm_btn).isEnabled)
    }

    @Test
    fun theSignInRewardIsClaimedAndCountsDownToTheNextOne() {
        // A fresh user's gift is ready to claim, which the visible gift animation shows.
        val main = main()
        assertTrue(main.findViewById<View>(R.id.gift_animation).isShown)

        main.gift().getChildAt(0).performClick()
        // 1100 is the starting 1000 plus the 100 reward; once the cached gold reaches it, the
        // server, header text and toast must agree.
        until { AppPreferences.userGold == 1100 }
        assertEquals(1100, user.gold)
        assertEquals("1100", main.findViewById<TextView>(R.id.head_text_one).text)
        assertEquals("+100 gold", ShadowToast.getTextOfLatestToast())

        // One second after claiming, the countdown to the next reward reads 03 hours 59 minutes
        // and has replaced the gift animation.
        pass(1)
        assertEquals("03:59", main.findViewById<TextView>(R.id.mHourTv).text.toString() + ":" +
            main.findViewById<TextView>(R.id.mMinuteTv).text)
        assertTrue(main.findViewById<View>(R.id.gift_count_down_view).isShown)
        assertFalse(main.findViewById<View>(R.id.gift_animation).isShown)
    }

    @Test
    fun aSpinAfterTheAdStopsOnTheServersPrizeAndDrawsCountUpToTheLimit() {
        val main = main()
        // Nine of ten draws are used, so this spin is the last one allowed.
        user.draws = 9
        val dialog = main.luckyDraw()
        val label = dialog.findViewById<TextView>(R.id.lucky_action_btn_tv)
        val action = dialog.findViewById<View>(R.id.lucky_draw_action)
        assertEquals("Spin 9/10", label.text)

        action.performClick()
        until { ShadowDialog.getLatestDialog() is LuckyDrawSuccessDialog }
        // The test learns the prize from which balance moved: props equal to the item count for
        // types 1 to 3, gold above the starting 1000 for types 5 and 7, and diamonds above the
        // starting 100 otherwise. single fails if no item or more than one item matches.
        val items = ViewModelProvider(main)[MainViewModel::class.java].luckyDrawLiveData.value!!.items
        val prize = items.single {
            when (it.type) {
                1, 2, 3 -> user.props[it.itemId!!] == it.num
                5, 7 -> user.gold - 1000 == it.num
                else -> user.diamond - 100 == it.num
            }
        }
        val sector = 360f / items.size
        val wheel = dialog.findViewById<WheelSurfView>(R.id.lucky_wheel_view)
        // Turns the wheel's final rotation back into an item index. With 8 items a sector is 45
        // degrees, and a rotation of 3690 leaves 90, which is two sectors, so (8 - 2) % 8 = 6. The
        // outer modulo maps zero sectors to index 0.
        assertEquals(items.indexOf(prize), (items.size - (wheel.rotation % 360 / sector).roundToInt()) % items.size)
        // The app's cached balances must match the server after the prize.
        assertEquals(user.gold, AppPreferences.userGold)
        assertEquals(user.diamond, AppPreferences.userJewel)

        val shown: Dialog = ShadowDialog.getLatestDialog()
        // Each prize kind puts its amount in a different text view of the success dialog.
        val number = when (prize.type) {
            1, 2, 3 -> R.id.result_title_third_number
            5, 7 -> R.id.coin_number_first_number
            else -> R.id.success_second_number
        }
        pass(1)
        // After a second of animation the amount shows with two leading spaces.
        assertEquals("  +${prize.num}", shown.findViewById<TextView>(number).text)

        // Twelve more seconds let the success dialog's timed steps run out before the label moves
        // to the used-up count.
        pass(12)
        until { label.text == "Spin 10/10" }
        assertFalse(action.isEnabled)
        // performClick still reaches the listener of the disabled view, which answers with the
        // out-of-time toast while the server count stays at 10.
        action.performClick()
        assertEquals(main.getString(R.string.lucky_wheel_out_of_time), ShadowToast.getTextOfLatestToast())
        assertEquals(10, user.draws)
        // With no draws left, lucky_image_right on the main screen is hidden.
        assertFalse(main.findViewById<View>(R.id.lucky_image_right).isShown)
    }

    @Test
    fun theLuckyDrawReopenedAfterTheServersCountStartsAgainShowsTheNewCount() {
        val main = main { draws = 10 }
        val spent = main.luckyDraw()
        assertEquals("Spin 10/10", spent.findViewById<TextView>(R.id.lucky_action_btn_tv).text)
        spent.findViewById<View>(R.id.lucky_btn_close).performClick()
        until { main.shown<LuckyDrawDialogFragment>("LuckyDrawDialog") == null }

        // Resetting the count while the dialog is closed shows that reopening asks the server
        // again instead of keeping the old 10/10.
        user.draws = 0
        val dialog = main.luckyDraw()
        assertEquals("Spin 0/10", dialog.findViewById<TextView>(R.id.lucky_action_btn_tv).text)
        assertTrue(dialog.findViewById<View>(R.id.lucky_draw_action).isEnabled)
    }
}
