// Stand-in for the hi-dhl Binding library's lifecycle base (not served): passes the owner's create
// and destroy events to onCreate and onDestroy, the two hooks com.hi.dhl.binding.LifecycleObserver
// overrides.
package androidx.lifecycle

open class BindingLifecycleObserver : LifecycleEventObserver {

    open fun onCreate(owner: LifecycleOwner) {}

    open fun onDestroy(owner: LifecycleOwner) {}

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate(source)
            Lifecycle.Event.ON_DESTROY -> onDestroy(source)
            else -> {}
        }
    }
}
