/*
 * Delegate for an activity's ViewBinding property. getValue returns the cached binding, or calls
 * the binding class's static inflate method with the activity's inflater. It then sets the new
 * binding's root as the content view and caches it.
 */
package unnamed

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * An activity's binding: inflated on first access and set as the activity's content view.
 */
class ActivityBindingDelegate<T : ViewBinding>(
    classes: Class<T>,
    activity: ComponentActivity
) : ViewBindingDelegateBase<T>(activity.lifecycle), ReadOnlyProperty<Activity, T> {
    private val method: Method = classes.inflateMethod()

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        // The static method is invoked with a null receiver. setContentView runs only while
        // currentBinding is null.
        return currentBinding() ?: (method.invoke(null, thisRef.layoutInflater) as T).apply {
            thisRef.setContentView(root)
        }.also {
            cacheBinding(it)
        }
    }
}
