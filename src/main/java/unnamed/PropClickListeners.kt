/*
 * Click handlers for a PropView's four containers, each throttled per target view by
 * ThrottledClickListener. A fires the view's autoAdListener. B, C and D read their prop's count
 * from AppPreferences at click time and hand it to useProp.
 */
package unnamed

import android.view.View
import com.dorvivik.tpblast.widget.PropView
import unnamed.AppPreferences.INSTANCE as AppPreferences

/** PropView's container A: asks for the auto booster. */
class ContainerAClickListener(target: View, delay: Long, private val propView: PropView) :
    ThrottledClickListener(target, delay) {
    override fun onAccepted() {
        propView.autoAdListener?.invoke()
    }
}

/** Containers B, C and D use props 1, 2 and 3, or report a prop that has run out. */
class ContainerBClickListener(target: View, delay: Long, private val propView: PropView) :
    ThrottledClickListener(target, delay) {
    override fun onAccepted() = useProp(propView, 1, AppPreferences.prop1)
}

class ContainerCClickListener(target: View, delay: Long, private val propView: PropView) :
    ThrottledClickListener(target, delay) {
    override fun onAccepted() = useProp(propView, 2, AppPreferences.prop2)
}

class ContainerDClickListener(target: View, delay: Long, private val propView: PropView) :
    ThrottledClickListener(target, delay) {
    override fun onAccepted() = useProp(propView, 3, AppPreferences.prop3)
}

/**
 * A count of 0 or below goes to zeroPropListener. Otherwise loading is shown before
 * usePropListener gets the id. A null listener makes that branch do nothing but set the loading
 * state.
 */
private fun useProp(propView: PropView, id: Int, count: Int) {
    if (count > 0) {
        propView.setLoading(true)
        propView.usePropListener?.invoke(id)
    } else {
        propView.zeroPropListener?.invoke()
    }
}
