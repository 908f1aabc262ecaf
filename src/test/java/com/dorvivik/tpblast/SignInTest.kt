package com.dorvivik.tpblast

import com.dorvivik.tpblast.net.await
import com.dorvivik.tpblast.net.close
import com.dorvivik.tpblast.net.startServer
import com.dorvivik.tpblast.ui.main.viewmodel.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppPreferences.INSTANCE as AppPreferences
import unnamed.UserSessionStore

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Test
    fun signInAtStartFillsPreferencesFromTheServer() {
        val server = startServer()
        try {
            val viewModel = MainViewModel()
            viewModel.requestUserInfo()
            UserSessionStore.saveUserBean(await(viewModel.userLiveData))

            val user = server.user(AppPreferences.userId)!!
            assertEquals(user.token, AppPreferences.userToken)
            assertEquals(user.gold, AppPreferences.userGold)
            assertEquals(user.diamond, AppPreferences.userJewel)
            assertEquals(user.inviteCode, AppPreferences.userInviteCode)
        } finally {
            server.close()
        }
    }
}
