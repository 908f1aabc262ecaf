package com.dorvivik.tpblast.widget.countdowntime

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Calls its listeners on the main thread every [interval] ms from creation until stop() or until
 * [owner] is destroyed.
 */
class LifeCountdownTimer(owner: LifecycleOwner, private val interval: Long) {

    private val handler = Handler(Looper.getMainLooper())
    private val listeners = mutableListOf<() -> Unit>()
    private var running = true

    private val tick = object : Runnable {
        override fun run() {
            listeners.toList().forEach { it() }
            if (running) handler.postDelayed(this, interval)
        }
    }

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) stop()
        })
        handler.postDelayed(tick, interval)
    }

    fun addTimeListener(listener: () -> Unit) {
        listeners += listener
    }

    fun stop() {
        running = false
        handler.removeCallbacks(tick)
    }
}
