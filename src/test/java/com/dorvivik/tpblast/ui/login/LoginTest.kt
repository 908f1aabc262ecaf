/*
 * Tests the account panel of LoginActivity: binding through either sign-in button, cancelled
 * sign-ins, and the help link. Each test signs in a user named me on a fresh local server and
 * opens the activity. It then answers the external sign-in screen by hand through Robolectric's
 * result delivery. A bound account must show status 1 on the server and swap the login box for the
 * user panel.
 */
package com.dorvivik.tpblast.ui.login

import android.app.Activity
import android.os.Build
import android.view.View
import android.webkit.WebView
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.net.close
import com.dorvivik.tpblast.net.startServer
import com.dorvivik.tpblast.server.GameServer
import com.dorvivik.tpblast.ui.until
import com.dorvivik.tpblast.ui.invite.signInAs
import com.dorvivik.tpblast.ui.invite.text
import com.dorvivik.tpblast.ui.login.activity.LoginActivity
import com.dorvivik.tpblast.ui.web.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.UrlProvider

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private lateinit var server: GameServer

    @Before
    fun start() {
        server = startServer()
    }

    @After
    fun stop() = server.close()

    private fun openLogin() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /** Clicks [button] and answers the sign-in screen it opens with [resultCode], handing its intent back. */
    private fun signIn(login: LoginActivity, button: Int, resultCode: Int) {
        login.findViewById<View>(button).performClick()
        // The click must have started an activity for result; that request's intent is the one
        // handed back.
        val request = shadowOf(login).nextStartedActivityForResult
        // The intent goes back as data only on RESULT_OK; a cancelled result carries null data.
        shadowOf(login).receiveResult(request.intent, resultCode, request.intent.takeIf { resultCode == Activity.RESULT_OK })
    }

    private fun assertBound(login: LoginActivity, me: GameServer.User) {
        // The user panel turning visible shows the bind has finished.
        until { login.findViewById<View>(R.id.user_layout).visibility == View.VISIBLE }
        assertEquals(View.GONE, login.findViewById<View>(R.id.loginBox).visibility)
        assertEquals(1, me.status)
        // The panel shows the device model as the name, the uid in two places and the invite code.
        assertEquals(Build.MODEL, login.text(R.id.user_name))
        assertEquals(me.uid.toString(), login.text(R.id.version))
        assertEquals(me.inviteCode, login.text(R.id.get_login_code))
        assertEquals("UID: ${me.uid}", login.text(R.id.visitor_login_title))
        assertEquals("Account linked", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun facebookBindsTheAccountAndThePanelShowsTheUser() {
        val me = server.signInAs("me")
        val login = openLogin()
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.loginBox).visibility)
        // The Facebook path is started from sdk_wx_login.
        signIn(login, R.id.sdk_wx_login, Activity.RESULT_OK)
        assertBound(login, me)
    }

    @Test
    fun googleBindsTheAccountAndThePanelShowsTheUser() {
        val me = server.signInAs("me")
        val login = openLogin()
        signIn(login, R.id.google_code_flg, Activity.RESULT_OK)
        assertBound(login, me)
    }

    @Test
    fun cancelledSignInsLeaveTheAccountUnbound() {
        val me = server.signInAs("me")
        val login = openLogin()
        signIn(login, R.id.sdk_wx_login, Activity.RESULT_CANCELED)
        assertEquals("Login cancelled", ShadowToast.getTextOfLatestToast())
        // The same cancelled result through the Google button gives a different toast.
        signIn(login, R.id.google_code_flg, Activity.RESULT_CANCELED)
        assertEquals("Login failed", ShadowToast.getTextOfLatestToast())
        // Neither cancel binds the account, and the login box stays visible.
        assertEquals(0, me.status)
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.loginBox).visibility)
    }

    @Test
    fun helpOpensTheHelpPageInTheWebView() {
        server.signInAs("me")
        val login = openLogin()
        login.findViewById<View>(R.id.tv_switch).performClick()
        // The web page activity is built from the intent the help click started.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        // The WebView is the first child of the activity's binding root.
        val webView = page.binding.root.getChildAt(0) as WebView
        // The help URL from UrlProvider must be the last URL the WebView loaded.
        assertEquals(UrlProvider.helpUrl, shadowOf(webView).lastLoadedUrl)
    }
}
