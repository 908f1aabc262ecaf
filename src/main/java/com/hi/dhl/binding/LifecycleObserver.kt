/*
 * Forwards lifecycle create and destroy events to optional callbacks. On destroy it runs the
 * destroy callback, removes itself from the lifecycle it was given and drops every reference it
 * holds.
 */
package com.hi.dhl.binding

import androidx.lifecycle.BindingLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal class LifecycleObserver(
    lifecycle: Lifecycle,
    var onDestroyCallback: (() -> Unit)? = null,
    var onCreateCallback: (() -> Unit)? = null,
) : BindingLifecycleObserver() {
    private var lifecycle: Lifecycle? = lifecycle

    override fun onCreate(owner: LifecycleOwner) {
        onCreateCallback?.invoke()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        onDestroyCallback?.invoke()
        // After the first onDestroy all three references are null, so any later call does nothing.
        lifecycle?.apply {
            removeObserver(this@LifecycleObserver)
            lifecycle = null
        }
        onCreateCallback = null
        onDestroyCallback = null
    }
}
