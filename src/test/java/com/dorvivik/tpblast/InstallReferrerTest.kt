package com.dorvivik.tpblast

import com.dorvivik.tpblast.net.close
import com.dorvivik.tpblast.net.startServer
import com.dorvivik.tpblast.ui.until
import com.dorvivik.tpblast.ui.invite.signInAs
import com.dorvivik.tpblast.ui.main.viewmodel.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.InstallReferrerFetcher
import unnamed.AppPreferences.INSTANCE as AppPreferences

@RunWith(RobolectricTestRunner::class)
class InstallReferrerTest {

    @Test
    fun withoutPlayTheReferrerIsNotKeptAndAKeptOneBindsTheInviterAfterARetry() {
        // The app asked at start; here, as on any device without Play's referrer service, nothing is kept.
        InstallReferrerFetcher.fetch(RuntimeEnvironment.getApplication())
        assertNull(AppPreferences.installReferrerCode)

        val server = startServer()
        try {
            val inviter = server.signInAs("inviter")
            val me = server.signInAs("me")
            AppPreferences.setInstallReferrerCode(mapOf("inviteCode" to inviter.inviteCode, "utm_source" to "share"))
            // The next invite-relation call answers 502, so the binding checked below can only
            // come from a later attempt.
            server.failNext("/tinyInviteRelation/call", 502, "busy")

            MainViewModel().requestCallback(AppPreferences.installReferrerCode!!)
            until { AppPreferences.installReferrerValidation }
            assertSame(inviter, me.invitedBy)
            assertEquals("", AppPreferences.installReferrerCode)
        } finally {
            server.close()
        }
    }
}
