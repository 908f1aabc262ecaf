package com.dorvivik.tpblast.net

import com.dorvivik.tpblast.server.GameServer
import com.dorvivik.tpblast.ui.main.viewmodel.MainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppPreferences.INSTANCE as AppPreferences
import unnamed.NETWORK_ERROR_CODE

@RunWith(RobolectricTestRunner::class)
class RequestRulesTest {

    private lateinit var server: GameServer

    @Before
    fun setUp() {
        server = startServer()
        signIn()
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun aNetworkFailureBecomesAnErrorState() {
        server.stop()
        val viewModel = MainViewModel()
        viewModel.requestUserBox()
        assertEquals(NETWORK_ERROR_CODE, await(viewModel.liveData).code)
    }

    @Test
    fun theBoxIdTravelsInParamsAndTheOpenedBoxLeavesTheList() {
        // Opening "8" must report 2, the second value box 8 was given; "7" alone remains.
        server.user(AppPreferences.userId)!!.boxes += listOf(GameServer.Box(7, 1), GameServer.Box(8, 2))
        val viewModel = MainViewModel()
        viewModel.openTreasure("8")
        assertEquals(2, await(viewModel.openBoxLiveData).boxType)
        viewModel.requestUserBox()
        assertEquals("7", await(viewModel.userBoxLiveData).treasureIds)
    }
}
