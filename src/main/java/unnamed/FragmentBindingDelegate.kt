package unnamed

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's (or dialog fragment's) binding: inflated on first access with the fragment's
 * inflater, its root keeping the size its layout declares (a dialog's width, a page's
 * match_parent), and dropped when the fragment's view is destroyed so the next view gets a new one.
 */
class FragmentBindingDelegate<T : ViewBinding>(
    classes: Class<T>,
    fragment: Fragment
) : ViewBindingDelegateBase<T>(null), ReadOnlyProperty<Fragment, T> {
    private val method: Method = classes.inflateMethodWithParent()

    init {
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { owner ->
            owner?.let { observeDestroy(it.lifecycle) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return currentBinding() ?: (method.invoke(null, thisRef.layoutInflater, FrameLayout(thisRef.requireContext()), false) as T).also {
            cacheBinding(it)
        }
    }
}
