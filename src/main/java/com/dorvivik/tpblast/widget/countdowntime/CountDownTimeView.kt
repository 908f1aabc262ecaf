/*
 * Shows a remaining-time countdown as separate hour, minute and second text fields inflated from
 * one layout. start stores the end timestamp and the listener, and registers updateCountdown on a
 * new LifeCountdownTimer bound to the given lifecycle owner. Each callback recomputes the
 * remaining time against the system clock and splits it through CountdownFormatter. setTime shows
 * a fixed duration without touching the timer or the end time.
 */
package com.dorvivik.tpblast.widget.countdowntime

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.dorvivik.tpblast.R
import unnamed.CountdownFormatter

class CountDownTimeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var hourView: TextView
    private lateinit var minuteView: TextView
    private lateinit var secondView: TextView
    private var endTime: Long? = null
    private lateinit var timer: LifeCountdownTimer
    private var finishListener: (() -> Unit)? = null

    init {
        initViews()
    }
    /**
     * Returns at once until start has set an end time. Once the end has passed, it stops the
     * timer, shows 00:00:00 and calls the finish listener, which runs again on any later call.
     */
    fun updateCountdown() {
        val end = endTime ?: return
        if (end <= System.currentTimeMillis()) {
            timer.stop()
            hourView.text = "00"
            minuteView.text = "00"
            secondView.text = "00"
            finishListener?.invoke()
        } else {
            val time = CountdownFormatter.formatTime(end - System.currentTimeMillis())
            hourView.text = time[0]
            minuteView.text = time[1]
            secondView.text = time[2]
        }
    }

    fun start(owner: LifecycleOwner, endTime: Long, finishListener: (() -> Unit)?) {
        this.endTime = endTime
        timer = LifeCountdownTimer(owner, 1000)
        this.finishListener = finishListener
        timer.addTimeListener { updateCountdown() }
    }

    fun initViews() {
        val view = LayoutInflater.from(context).inflate(R.layout.view_time_countdown, this, true)
        hourView = view.findViewById(R.id.mHourTv)
        minuteView = view.findViewById(R.id.mMinuteTv)
        secondView = view.findViewById(R.id.mSecondTv)
    }

    fun setTime(time: Long) {
        val parts = CountdownFormatter.formatTime(time)
        hourView.text = parts[0]
        minuteView.text = parts[1]
        secondView.text = parts[2]
    }
}
