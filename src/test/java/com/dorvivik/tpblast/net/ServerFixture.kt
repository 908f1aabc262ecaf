package com.dorvivik.tpblast.net

import androidx.lifecycle.LiveData
import com.dorvivik.tpblast.server.GameServer
import com.dorvivik.tpblast.ui.until
import kotlinx.coroutines.runBlocking
import unnamed.UserSessionStore
import unnamed.authDeviceSuspend

/** Starts the stand-in server and points the app's client at it. */
fun startServer(): GameServer = GameServer.start().also { System.setProperty(BASE_URL, it.baseUrl) }

fun GameServer.close() {
    stop()
    System.clearProperty(BASE_URL)
}

/** Signs this device in and keeps the session, as the app does at start. */
fun signIn() = runBlocking { UserSessionStore.saveUserBean(authDeviceSuspend()!!) }

/** Runs the main looper until [data] holds a value. */
fun <T> await(data: LiveData<T>): T {
    until { data.value != null }
    return data.value!!
}

private const val BASE_URL = "tpblast.baseUrl"
