package com.dorvivik.tpblast.ui

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorvivik.tpblast.base.viewmodel.ShareViewModel
import com.gl.baselibrary.base.application.BaseApplication
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Shows a tab's fragment in a plain activity, as the main screen's pager would. */
fun <F : Fragment> showTab(fragment: F): F {
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return fragment
}

/** The app-scope events the tabs post to the main screen. */
fun shareViewModel(): ShareViewModel =
    ViewModelProvider(BaseApplication.getInstance()).get(ShareViewModel::class.java)

/** Lets the main thread run, and time pass, until [done] holds. */
fun until(done: () -> Boolean) {
    val deadline = System.nanoTime() + 10_000_000_000
    while (!done()) {
        check(System.nanoTime() < deadline) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}

/** Waits until the tab's list has loaded and its refresh layout is at rest again. */
fun SmartRefreshLayout.awaitLoaded() = until { state == RefreshState.None }

/** The view [id] of the row at [position], once the list has laid that row out. */
fun RecyclerView.row(position: Int, id: Int): View {
    until { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView.requireViewById(id)
}
