/*
 * Runs its listeners on the main looper at a fixed interval: init posts the first tick, each tick
 * calls the listeners and posts itself again, and stop cancels the pending tick and removes the
 * observer, which itself calls stop on ON_DESTROY.
 */
package com.dorvivik.tpblast.widget.countdowntime

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Ticks on the main thread every interval ms from its creation until stop() or until the owner is
 * destroyed.
 */
class LifeCountdownTimer(private val owner: LifecycleOwner, private val interval: Long) {

    private val handler = Handler(Looper.getMainLooper())
    private val listeners = mutableListOf<() -> Unit>()
    private var stopped = false

    private val tick = object : Runnable {
        override fun run() {
            // Iterates a copy, so a listener may add listeners during a tick.
            listeners.toList().forEach { it() }
            // Checked after the listeners run, so a listener that calls stop gets no next tick.
            if (!stopped) handler.postDelayed(this, interval)
        }
    }

    private val destroyObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) stop()
    }

    init {
        owner.lifecycle.addObserver(destroyObserver)
        handler.postDelayed(tick, interval)
    }

    fun addTimeListener(listener: () -> Unit) {
        listeners += listener
    }

    fun stop() {
        stopped = true
        handler.removeCallbacks(tick)
        owner.lifecycle.removeObserver(destroyObserver)
    }
}
