/*
 * Converts dp values to pixels using the system display density, either rounded to an int or exact
 * as a float.
 */
package unnamed

import android.content.res.Resources
import android.util.TypedValue

object DensityUtils {

    /**
     * dp to whole pixels, rounded.
     */
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    fun dpToPxFloat(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
}
