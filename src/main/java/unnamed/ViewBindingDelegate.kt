package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * 懒加载 ViewBinding；未传入 parent 时会把根布局添加到 thisRef 中
 */
class ViewBindingDelegate<T : ViewBinding>(
    classes: Class<T>,
    private val inflater: LayoutInflater,
    private val parent: ViewGroup? = null
) : ReadOnlyProperty<ViewGroup, T> {
    private var binding: T? = null
    /**
     * Chosen once: the two-argument inflate when a parent is given, otherwise the three-argument
     * one, which gives the root thisRef's layout params from its layout.
     */
    private val inflateMethod = if (parent != null) {
        classes.inflateMethodWithViewGroup()
    } else {
        classes.inflateMethodWithParent()
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: ViewGroup, property: KProperty<*>): T {
        var bindingT = binding
        // Inflates only on first access; later calls return the cached binding.
        if (bindingT == null) {
            bindingT = if (parent != null) {
                inflateMethod.invoke(null, inflater, parent)
            } else {
                inflateMethod.invoke(null, inflater, thisRef, false)
            } as T
            // Only without a parent is the root added to thisRef.
            if (parent == null) {
                thisRef.addView(bindingT.root)
            }
            binding = bindingT
        }
        return bindingT
    }
}
