/*
 * Robolectric tests of the privacy consent dialog that MainActivity shows when SP_PRIVACY_AGREED
 * is stored as false. Agreeing signs in and is remembered, refusing finishes the activity and
 * kills the process, and the link in the text opens the privacy policy. Each test launches the
 * screen with launchMain(agreed = false), which has already dismissed the virtual-environment
 * dialog. It then reaches the consent view through consent(), which spins the main looper until
 * the dialog's view exists.
 */
package com.dorvivik.tpblast.ui.main

import android.os.Looper
import android.os.Process
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.net.close
import com.dorvivik.tpblast.net.startServer
import com.dorvivik.tpblast.ui.dialog.UMPermissionDialog
import com.dorvivik.tpblast.ui.web.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import java.time.Duration
import unnamed.AppPreferences.INSTANCE as AppPreferences
import unnamed.AppUrls

/** The privacy consent at first start. */
@RunWith(RobolectricTestRunner::class)
class MainConsentTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own local server,
     * and stop closes it afterwards.
     */
    private val server = startServer()

    @After
    fun stop() = server.close()

    /**
     * The dialog's view comes from a fragment transaction that may need several looper passes, so
     * this polls with until. The !! in the second lookup cannot fail, because the loop ends only
     * once the view is non-null.
     */
    private fun consent(main: com.dorvivik.tpblast.ui.main.activity.MainActivity): View {
        until { main.shown<UMPermissionDialog>("UMPermissionDialog")?.view != null }
        return main.shown<UMPermissionDialog>("UMPermissionDialog")!!.requireView()
    }

    @Test
    fun agreeingSignsInAndIsRemembered() {
        val main = launchMain(agreed = false)
        val dialog = consent(main)
        assertNull(server.user(100001))

        // The agree action is bound to permissionTitleText, and clicking it must start the sign-in
        // that signedIn waits for and close the dialog.
        dialog.findViewById<View>(R.id.permissionTitleText).performClick()
        main.signedIn()
        assertNull(main.shown<UMPermissionDialog>("UMPermissionDialog"))

        // A second MainActivity built from the same class reads the stored agreement, so it must
        // sign in without showing the consent again.
        val again = org.robolectric.Robolectric.buildActivity(main.javaClass).setup().get().signedIn()
        assertNull(again.shown<UMPermissionDialog>("UMPermissionDialog"))
    }

    @Test
    fun atAFirstStartTheSkillsTabListsTheServersSkillsWithoutATap() {
        val main = launchMain(agreed = false)
        // The consent is read for a while before it is agreed to.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        consent(main).findViewById<View>(R.id.permissionTitleText).performClick()
        main.signedIn()

        // until never advances the looper clock, so this extra second lets the delayed work after
        // sign-in run before the list is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val list = main.findViewById<RecyclerView>(R.id.skill_recycler_view)
        // Passes once the adapter holds exactly as many items as the server keeps skill levels for
        // the stored user id.
        until { list.adapter!!.itemCount == server.user(AppPreferences.userId)!!.skillLevels.size }
    }

    @Test
    fun refusingExits() {
        val main = launchMain(agreed = false)
        // Refusal is bound to permissionMessageText, and it must both finish the activity and kill
        // the process, which ShadowProcess records instead of dying.
        consent(main).findViewById<View>(R.id.permissionMessageText).performClick()

        assertTrue(main.isFinishing)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test
    fun theLinkOpensThePrivacyPolicy() {
        val main = launchMain(agreed = false)
        val text = consent(main).findViewById<TextView>(R.id.permissionConfirmText)

        (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).single().onClick(text)
        // single() needs exactly one ClickableSpan in the confirm text. Its click starts an
        // activity through the application, whose class and PARAM_URL extra are then checked.
        val started = shadowOf(main.application).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals(AppUrls.privacyPolicyUrl(), started.getStringExtra("PARAM_URL"))
    }
}
