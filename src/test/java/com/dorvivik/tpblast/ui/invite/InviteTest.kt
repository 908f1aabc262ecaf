/*
 * Tests the invite hub, its share and code-entry tabs, and the friends record screen against a
 * local game server. signInAs sets the device's Android id before each sign-in, so each name gets
 * its own server user, and the last one signed in is the one the screens act for. Tests link users
 * on the server (invitedBy, invitees, commission, openLog) before opening InviteActivity. They
 * then check what it shows, what it shares or copies, and how gold changes when a code is entered.
 */
package com.dorvivik.tpblast.ui.invite

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import android.widget.TextView
import com.dorvivik.tpblast.R
import androidx.recyclerview.widget.RecyclerView
import com.dorvivik.tpblast.base.bean.box.OpenBoxRecordInfo
import com.dorvivik.tpblast.net.close
import com.dorvivik.tpblast.net.signIn
import com.dorvivik.tpblast.net.startServer
import com.dorvivik.tpblast.server.GameServer
import com.dorvivik.tpblast.ui.until
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.dorvivik.tpblast.ui.invite.activity.FriendsRecordActivity
import com.dorvivik.tpblast.ui.invite.fragment.InviteActivity
import com.dorvivik.tpblast.ui.invite.viewmodel.InviteInputViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.setLastClickTime
import unnamed.AppPreferences.INSTANCE as AppPreferences

/** Signs in the device with this android id and answers the server's user for it. */
internal fun GameServer.signInAs(androidId: String): GameServer.User {
    // Written before signIn so the sign-in runs under this id; the user id stored in
    // AppPreferences afterwards locates that user on the server.
    Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, androidId)
    signIn()
    return user(AppPreferences.userId)!!
}

/**
 * Also imported by LoginTest.
 */
internal fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

@RunWith(RobolectricTestRunner::class)
class InviteTest {

    private lateinit var server: GameServer

    @Before
    fun start() {
        // Started in @Before so each test has a new server; stop closes it.
        server = startServer()
    }

    @After
    fun stop() = server.close()

    private fun openHub() = Robolectric.buildActivity(InviteActivity::class.java).setup().get()

    @Test
    fun hubShowsFriendsCommissionAndPercentFromTheServer() {
        val friend = server.signInAs("friend")
        val me = server.signInAs("me")
        // Both sides of the link are set by hand: the friend's inviter and the inviter's list.
        friend.invitedBy = me
        me.invitees += friend
        me.commission = 300

        val hub = openHub()
        // The friend count arriving from the server shows the hub has loaded before its other
        // texts are read.
        until { hub.text(R.id.invited_friends_name) == "1" }
        assertEquals("300", hub.text(R.id.invitation_notice_name))
        assertEquals("3001+10% of the rewards your friends earn", hub.text(R.id.inviteUserAge))
        assertEquals("Max commission: 10300", hub.text(R.id.inviteUserMsg))
    }

    @Test
    fun linkAndCodeTabsShareTheInviteCodeAndCopyIt() {
        val me = server.signInAs("me")
        val hub = openHub()
        until { hub.text(R.id.invited_friends_name) == "0" }

        hub.findViewById<View>(R.id.shareQr).performClick()
        // The share click starts a chooser, and the wrapped intent in EXTRA_INTENT carries the
        // text that must contain the invite code.
        val shared = shadowOf(hub).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains(me.inviteCode))

        hub.findViewById<View>(R.id.rbInviteMember).performClick()
        // The code tab's footer shows the code once its page is built; the frame click then puts
        // the code on the clipboard.
        until { hub.findViewById<TextView>(R.id.footer_text)?.text.toString() == "My code: ${me.inviteCode}" }
        hub.findViewById<View>(R.id.model_frame_layout).performClick()
        val clipboard = hub.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(me.inviteCode, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    private fun openInputTab(hub: InviteActivity): EditText {
        hub.findViewById<View>(R.id.rbInviteUser).performClick()
        // The title and a non-empty action text show that the input tab has its status.
        until { hub.findViewById<View>(R.id.title_text)?.visibility == View.VISIBLE && hub.text(R.id.action_text).isNotEmpty() }
        val field = hub.findViewById<EditText>(R.id.code_input)
        // The status pull has to settle before a later one can start.
        until { ((field.parent as View).parent as SmartRefreshLayout).state == RefreshState.None }
        return field
    }

    private fun submit(hub: InviteActivity, field: EditText, code: String) {
        field.setText(code)
        // The click time is reset so every submit in a test is handled.
        hub.findViewById<View>(R.id.input_frame_layout).apply { setLastClickTime(0) }.performClick()
    }

    @Test
    fun enteringAFriendsCodeAddsGoldAndThenShowsTheCodeUsed() {
        val friend = server.signInAs("friend")
        val me = server.signInAs("me")
        val gold = me.gold
        val hub = openHub()
        val field = openInputTab(hub)

        submit(hub, field, friend.inviteCode)
        // A disabled field shows the server accepted the code: the hint now shows the code used,
        // and 500 gold is added on the server and in the cache.
        until { !field.isEnabled }
        assertEquals(friend.inviteCode, field.hint.toString())
        assertEquals(gold + 500, me.gold)
        assertEquals(me.gold, AppPreferences.userGold)
    }

    @Test
    fun theServerRefusesTheOwnCodeAndASecondCode() {
        val friend = server.signInAs("friend")
        val me = server.signInAs("me")
        val gold = me.gold
        val hub = openHub()
        val field = openInputTab(hub)

        // The own code is refused with a toast, the field stays open and gold is unchanged.
        submit(hub, field, me.inviteCode)
        until { ShadowToast.getTextOfLatestToast() == "You cannot enter your own invite code" }
        assertTrue(field.isEnabled)
        assertEquals(gold, me.gold)

        submit(hub, field, friend.inviteCode)
        until { !field.isEnabled }
        // The field is locked now; a code sent anyway is refused.
        ViewModelProvider(hub).get(InviteInputViewModel::class.java).submitInviteCode(friend.inviteCode)
        // Sending through the view model bypasses the locked field, so the server's own refusal is
        // what is checked; gold rises only by the first 500.
        until { ShadowToast.getTextOfLatestToast() == "You have already entered an invite code" }
        assertEquals(gold + 500, me.gold)
    }

    @Test
    fun friendsRecordListsActiveAndNotYetActiveFriends() {
        val active = server.signInAs("active")
        val waiting = server.signInAs("waiting")
        val me = server.signInAs("me")
        // Both friends are linked to me with the same invite time.
        for (friend in listOf(active, waiting)) {
            friend.invitedBy = me
            friend.invitedAt = "2026-01-02 03:04:05"
            me.invitees += friend
        }
        // One open-log entry is what makes this friend active.
        active.openLog += OpenBoxRecordInfo()

        val hub = openHub()
        hub.findViewById<View>(R.id.invited_friends_avatar).performClick()
        // The record screen is built from the intent the hub started, so it receives the same
        // extras.
        val record = Robolectric.buildActivity(FriendsRecordActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        record.findViewById<View>(R.id.follow_tab_surprise).performClick()

        // Finds the page fragment whose PARAM_POSITION argument matches and returns its first row,
        // or null while that page is not built; page 0 lists active friends and page 1 the others.
        fun row(position: Int): View? = record.supportFragmentManager.fragments
            .firstOrNull { it.arguments?.getInt("PARAM_POSITION") == position }?.view
            ?.findViewById<RecyclerView>(R.id.invite_recycler_view)?.findViewHolderForAdapterPosition(0)?.itemView
        until { row(0) != null && row(1) != null }
        assertEquals("ID: ${active.uid}", row(0)!!.findViewById<TextView>(R.id.tvUid).text.toString())
        // The active friend's row shows +300 and hides the state label; the waiting friend's row
        // shows the invite time and the label.
        assertEquals("+300", row(0)!!.findViewById<TextView>(R.id.tvActGet).text.toString())
        assertEquals(View.GONE, row(0)!!.findViewById<View>(R.id.tvState).visibility)
        assertEquals("ID: ${waiting.uid}", row(1)!!.findViewById<TextView>(R.id.tvUid).text.toString())
        assertEquals("2026-01-02 03:04:05", row(1)!!.findViewById<TextView>(R.id.tvTime).text.toString())
        assertEquals(View.VISIBLE, row(1)!!.findViewById<View>(R.id.tvState).visibility)
    }
}
