package com.dorvivik.tpblast.ui.main

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.dorvivik.tpblast.ui.dialog.VirtualErrorDialog
import com.dorvivik.tpblast.ui.main.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.AppPreferences.INSTANCE as AppPreferences
import unnamed.SharedPrefsHelper

/** Opens the main screen as at a start after the privacy consent was given (or not yet). */
fun startMain(agreed: Boolean = true): MainActivity {
    SharedPrefsHelper.putBoolean("SP_PRIVACY_AGREED", agreed)
    AppPreferences.bulletLevel = "1"
    return Robolectric.buildActivity(MainActivity::class.java).setup().also { started = it }.get()
}

private var started: ActivityController<MainActivity>? = null

/** Leaves the main screen started last with back: it finishes and is destroyed, the process lives on. */
fun leaveMain() {
    started!!.get().onBackPressed()
    started!!.pause().stop().destroy()
}

/**
 * The main screen with its virtual-environment dialog closed: on the JVM the guard answers
 * "virtual" and would end the process once its countdown is over (MainGuardTest keeps it).
 */
fun launchMain(agreed: Boolean = true): MainActivity = startMain(agreed).apply {
    shadowOf(Looper.getMainLooper()).idle()
    shown<VirtualErrorDialog>("VirtualDialog")!!.dismiss()
    supportFragmentManager.executePendingTransactions()
}

/** Runs the main looper until [condition] holds; its clock stands still, so no delayed load starts. */
fun until(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "condition not met" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** Waits for the sign-in answer to show on the main screen. */
fun MainActivity.signedIn(): MainActivity = apply {
    until { findViewById<android.widget.TextView>(com.dorvivik.tpblast.R.id.user_id_text).text.isNotEmpty() }
}

inline fun <reified T : Fragment> MainActivity.shown(tag: String): T? =
    supportFragmentManager.findFragmentByTag(tag) as? T

private var lastTap = 0L

/** A finger lifted from [view], a press later than the one before. */
fun tap(view: View) {
    lastTap += 1000
    val event = MotionEvent.obtain(lastTap, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1f, 1f, 0)
    view.dispatchTouchEvent(event)
    event.recycle()
}
