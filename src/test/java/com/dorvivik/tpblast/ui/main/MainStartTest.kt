/*
 * Robolectric tests of how MainActivity handles the device sign-in answer at start. On success it
 * stores the token and invite code and shows the uid, gold and diamonds. A forced update brings up
 * an UpdateDialog, and a failed answer brings up NetworkErrorDialog, whose retry signs in again.
 * The local server is set through updateUrl, forceUpdate and failNext before launch, because the
 * sign-in request goes out as the screen starts.
 */
package com.dorvivik.tpblast.ui.main

import android.view.View
import android.widget.TextView
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.net.close
import com.dorvivik.tpblast.net.startServer
import com.dorvivik.tpblast.ui.dialog.NetworkErrorDialog
import com.dorvivik.tpblast.ui.dialog.UpdateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.AppPreferences.INSTANCE as AppPreferences

/** The device sign-in MainActivity runs at start, an update answer, a failed answer. */
@RunWith(RobolectricTestRunner::class)
class MainStartTest {

    private val server = startServer()

    @org.junit.After
    fun stop() = server.close()

    @Test
    fun signInAtStartShowsTheUserAndBalancesTheServerHandedOut() {
        val main = launchMain().signedIn()

        // The stored credentials and the shown balances are all compared with the server's own
        // record for the stored user id.
        val user = server.user(AppPreferences.userId)!!
        assertEquals(user.token, AppPreferences.userToken)
        assertEquals(user.inviteCode, AppPreferences.userInviteCode)
        assertEquals("${user.uid}", main.findViewById<TextView>(R.id.user_id_text).text)
        assertEquals("${user.gold}", main.findViewById<TextView>(R.id.head_text_one).text)
        assertEquals("${user.diamond}", main.findViewById<TextView>(R.id.head_text_two).text)
    }

    @Test
    fun aForcedUpdateShowsTheUpdateDialogThatCannotBeClosed() {
        server.updateUrl = "http://127.0.0.1/tpblast.apk"
        server.forceUpdate = true
        val main = launchMain()

        until { main.shown<UpdateDialog>("UpdateDialog")?.view != null }
        val dialog = main.shown<UpdateDialog>("UpdateDialog")!!
        // A forced update must not be cancelable and shows only the force action. Clicking it
        // starts an activity whose data is the server's update URL.
        assertFalse(dialog.isCancelable)
        assertEquals(View.VISIBLE, dialog.binding.mForceActionFl.visibility)
        assertEquals(View.GONE, dialog.binding.mUpdateLl.visibility)
        dialog.binding.mForceActionFl.performClick()
        assertEquals(server.updateUrl, shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun theForcedUpdatesButtonWithoutAnAddressShowsTheNetworkError() {
        val main = launchMain().signedIn()
        // Shown by hand with a null address, the force button must start nothing and toast the
        // network_error_dialog string instead.
        UpdateDialog.newInstance(true, null).show(main.supportFragmentManager, "UpdateDialog")
        until { main.shown<UpdateDialog>("UpdateDialog")?.view != null }

        main.shown<UpdateDialog>("UpdateDialog")!!.binding.mForceActionFl.performClick()
        assertEquals(main.getString(R.string.network_error_dialog), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun aFailedSignInShowsNetworkErrorDialogWhoseRetrySignsIn() {
        // The next device sign-in fails with 500 and this message, which the dialog shows. The
        // retry on neterr_error_code then signs in, as signedIn waits for.
        server.failNext("/ice/auth/android/device", 500, "Server busy")
        val main = launchMain()

        until { main.shown<NetworkErrorDialog>("NetworkErrorDialog")?.view != null }
        val dialog = main.shown<NetworkErrorDialog>("NetworkErrorDialog")!!.requireView()
        assertEquals("Server busy", dialog.findViewById<TextView>(R.id.neterr_error_message).text)
        dialog.findViewById<View>(R.id.neterr_error_code).performClick()

        main.signedIn()
        assertEquals("${AppPreferences.userId}", main.findViewById<TextView>(R.id.user_id_text).text)
    }
}
