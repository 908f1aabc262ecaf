/*
 * Robolectric layout tests that compare on-screen rectangles and widths with dp sizes once a frame
 * has measured and placed the views. onScreen reads a view's global visible rectangle, dp converts
 * with the display density, and frame idles the main looper for 100 ms so that a layout pass runs.
 */
package com.dorvivik.tpblast.ui.main

import android.graphics.Rect
import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.net.close
import com.dorvivik.tpblast.net.startServer
import com.dorvivik.tpblast.ui.dialog.SettingDialog
import com.dorvivik.tpblast.ui.main.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The main screen's parts and its dialogs lay out at the sizes their layouts give */
@RunWith(RobolectricTestRunner::class)
class MainLayoutTest {

    private val server = startServer()

    @After
    fun stop() = server.close()

    /** Lets the screen draw a frame, so the views are measured and placed. */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Truncates with toInt. At density 1.5, for example, 48 dp gives 72 px and 300 dp gives 450
     * px.
     */
    private fun MainActivity.dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    private fun MainActivity.onScreen(id: Int): Rect = Rect().also { findViewById<View>(id).getGlobalVisibleRect(it) }

    @Test
    fun thePlayAreaProgressPropsAndPagerLieAboveA48dpTabBarAndEachPageFillsThePager() {
        val main = launchMain().signedIn()
        frame()

        val tabBar = main.onScreen(R.id.main_paper_category_tab_layout)
        assertEquals(main.dp(48), tabBar.height())
        // Each part must be visible with a positive height and a top at or below 0, and must end
        // no lower than the tab bar's top. The message names the failing view by its resource
        // entry name.
        for (part in listOf(R.id.main_first_frame_layout, R.id.main_game_progress, R.id.main_prop_view, R.id.main_paper_list_viewpager)) {
            val rect = main.onScreen(part)
            assertTrue("${main.resources.getResourceEntryName(part)} at $rect", rect.top >= 0 && rect.height() > 0 && rect.bottom <= tabBar.top)
        }

        val pager = main.findViewById<ViewPager2>(R.id.main_paper_list_viewpager)
        for (tab in listOf(R.id.tab_container2, R.id.tab_container4, R.id.tab_container1, R.id.tab_container3)) {
            main.findViewById<View>(tab).performClick()
            frame()
            // FragmentStateAdapter tags each page fragment "f" plus its item id, looked up here by
            // the current position. Every page must be exactly as wide as the pager.
            val page = main.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!.requireView()
            assertEquals(pager.width, page.width)
        }
    }

    @Test
    fun aDialogShowsAtItsLayoutsWidth() {
        val main = launchMain().signedIn()
        main.findViewById<View>(R.id.head_icon_four).performClick()
        until { main.shown<SettingDialog>("SettingDialog")?.view != null }
        frame()

        assertEquals(main.dp(300), main.shown<SettingDialog>("SettingDialog")!!.requireView().width)
    }
}
