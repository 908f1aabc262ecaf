package com.dorvivik.tpblast.net

import android.os.Looper
import androidx.lifecycle.LiveData
import com.dorvivik.tpblast.server.GameServer
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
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
    val deadline = System.currentTimeMillis() + 10_000
    while (data.value == null) {
        check(System.currentTimeMillis() < deadline) { "no answer" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return data.value!!
}

private const val BASE_URL = "tpblast.baseUrl"
