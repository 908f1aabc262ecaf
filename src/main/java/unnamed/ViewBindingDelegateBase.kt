package unnamed

import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.LifecycleObserver

/**
 * Holds a delegate's binding; when a lifecycle is given the binding is dropped once it is destroyed.
 */
abstract class ViewBindingDelegateBase<T : ViewBinding>(lifecycle: Lifecycle?) {

    private var binding: T? = null

    init {
        lifecycle?.let { observeDestroy(it) }
    }

    protected fun observeDestroy(lifecycle: Lifecycle) {
        lifecycle.addObserver(LifecycleObserver(lifecycle, onDestroyCallback = { binding = null }))
    }

    protected fun currentBinding(): T? = binding

    protected fun cacheBinding(binding: T) {
        this.binding = binding
    }
}
