/*
 * Shows a view by setting its visibility to View.VISIBLE.
 */
package unnamed

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}
