/*
 * Checks under Robolectric that the app starts from its manifest: the created application is the
 * object App.instance holds, the package's launcher intent names MainActivity, and that activity,
 * taken through its full setup, is not finishing afterwards.
 */
package com.dorvivik.tpblast

import android.app.Activity
import org.robolectric.RuntimeEnvironment
import com.dorvivik.tpblast.app.App
import com.dorvivik.tpblast.ui.main.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appStartsAndTheLauncherOpensMainActivity() {
        val app = RuntimeEnvironment.getApplication() as App
        assertSame(app, App.instance)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launcher component's class is loaded by name, so the cast to Class<Activity> cannot
        // be checked.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        assertEquals(MainActivity::class.java, type)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        assertEquals(false, activity.isFinishing)
    }
}
