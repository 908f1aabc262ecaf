package com.dorvivik.tpblast.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.DebugLog

/**
 * A LinearLayoutManager that survives a layout pass running while the adapter's data changes
 * under it: RecyclerView then throws IndexOutOfBoundsException, which is dropped here, and the
 * next pass lays the list out again.
 */
class WrapContentLinearLayoutManager @JvmOverloads constructor(
    context: Context,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            DebugLog.log("layout skipped: ${e.message}")
        }
    }
}
