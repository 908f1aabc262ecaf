package com.dorvivik.tpblast.start

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.server.GameServer
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import kotlin.system.exitProcess

/**
 * Starts the app as a device would: the stand-in game server starts on a free loopback port and
 * the client is pointed at it; Robolectric creates App from the manifest and launches the
 * manifest's launcher activity; what the main screen shows is printed.
 */
@RunWith(RobolectricTestRunner::class)
class Start {

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        ShadowLooper.idleMainLooper()
        // At a first start the user agrees to the privacy policy, then the server's answer shows.
        (activity as FragmentActivity).supportFragmentManager.fragments
            .mapNotNull { it.view?.findViewById<View>(R.id.permissionTitleText) }.forEach { it.performClick() }
        val deadline = System.currentTimeMillis() + 10_000
        while (activity.findViewById<TextView>(R.id.user_id_text).text.isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        println("${app.javaClass.name} started; ${type.simpleName} shows:")
        print(activity.window.decorView, "  ")
    }

    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        val id = if (view.id ushr 24 == 0x7f) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        if (text != null || id != null) {
            println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}${text?.let { ": $it" } ?: ""}")
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) print(view.getChildAt(i), if (id != null || text != null) "$indent  " else indent)
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val server = GameServer.start()
            System.setProperty("tpblast.baseUrl", server.baseUrl)
            println("Stand-in game server at ${server.baseUrl}")
            val result = JUnitCore.runClasses(Start::class.java)
            server.stop()
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
