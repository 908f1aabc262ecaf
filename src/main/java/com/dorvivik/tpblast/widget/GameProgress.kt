/*
 * Keeps a stored progress counter and its bar in step. addProgress adds the bullet level to the
 * counter in AppPreferences and redraws the bar and text. It then uses callbacks to report
 * progress, request an acquire step, stop the click view or advance an animation. A separately
 * stored service value holds the last reported progress and limits how often reports go out. Any
 * callback not yet set is skipped.
 */
package com.dorvivik.tpblast.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.databinding.LayoutGameProgressBinding
import unnamed.AppPreferences.INSTANCE as AppPreferences
import unnamed.Feedback
import unnamed.NumberFormatter
import unnamed.ThemeManager
import unnamed.ViewBindingDelegate
import java.math.BigDecimal

class GameProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: LayoutGameProgressBinding
        by ViewBindingDelegate(LayoutGameProgressBinding::class.java, LayoutInflater.from(context))

    /**
     * Assigned only inside addProgress and read there right after assignment.
     */
    private lateinit var spProgress: BigDecimal
    private var percent: Float = 0.0f
    private lateinit var maxProgress: BigDecimal
    private var progress = 0

    private var requestUpdate: ((progress: String, done: Boolean) -> Unit)? = null
    private var updateLottieAnim: ((progress: Float) -> Unit)? = null
    private var requestAcquire: (() -> Unit)? = null
    private var stopCountClickView: (() -> Unit)? = null

    fun showProgress(percent: Float, progress: String, max: String) {
        // percent is a 0-to-1 ratio scaled by 1000 and truncated, so 0.4567 becomes 456.
        binding.progressBar.progress = (percent * 1000).toInt()
        binding.progressText.text = String.format(
            context.getString(R.string.progress_text),
            NumberFormatter.format(progress), NumberFormatter.format(max)
        )
    }

    fun updateIcon() {
        if (ThemeManager.isDarkTheme()) {
            binding.icon.setImageResource(R.drawable.ic_light)
        } else {
            binding.icon.setImageResource(R.drawable.ic_normal)
        }
    }

    fun addProgress(bulletLevel: String) {
        // The counter is written back and then re-read, so the bar shows the value that was
        // stored.
        val currentText = AppPreferences.getProgressCurrent()
        val nextText = NumberFormatter.addAsText(currentText, bulletLevel)
        AppPreferences.setProgressCurrent(nextText)
        spProgress = NumberFormatter.parseDecimal(AppPreferences.getProgressCurrent())
        maxProgress = NumberFormatter.parseDecimal(AppPreferences.getProgressMax())
        percent = NumberFormatter.progressRatio(spProgress, maxProgress)
        progress = (percent * 1000).toInt()
        binding.progressBar.progress = progress
        binding.progressText.text = String.format(
            context.getString(R.string.progress_text2),
            NumberFormatter.format(spProgress.toString()),
            NumberFormatter.format(maxProgress.toString())
        )

        // Once the max is reached, counting stops before the report decision is made.
        if (percent >= 1f) {
            Feedback.player().stop()
            AppPreferences.setSettingIsShowHintDialog(true)
            stopCountClickView?.invoke()
            val record = NumberFormatter.sum(spProgress, AppPreferences.getProgressServiceCurrent())
            val maxForRecord = NumberFormatter.times(maxProgress, 10)
            // At max, a report with done=true is sent only if the summed record exceeds the max
            // times 10. Otherwise only the acquire callback runs.
            if (record > maxForRecord) {
                // The service value is saved before the callback, so the next sub-max difference
                // is measured from this report.
                AppPreferences.setProgressServiceCurrent(spProgress.toString())
                requestUpdate?.invoke(spProgress.toString(), true)
            } else {
                requestAcquire?.invoke()
            }
        } else {
            // Below the max, a report goes out only when progress has moved past the last reported
            // value by at least the threshold built from the stored bullet level and 500.
            val diff = NumberFormatter.difference(spProgress, AppPreferences.getProgressServiceCurrent())
            val threshold = NumberFormatter.multiply(AppPreferences.getBulletLevel(), 500)
            if (NumberFormatter.isGreaterOrEqual(diff, threshold)) {
                // Saving the reported value resets the difference, so the next report needs
                // another full threshold.
                AppPreferences.setProgressServiceCurrent(spProgress.toString())
                requestUpdate?.invoke(spProgress.toString(), false)
            }
            // Runs on every add below the max, whether or not a report was sent, and never once
            // the max is reached.
            updateLottieAnim?.invoke(percent)
        }
    }

    /**
     * Sets the callback that addProgress calls when progress reaches the max.
     */
    fun setCountClickDisable(listener: () -> Unit) {
        stopCountClickView = listener
    }

    fun setRequestAcquire(listener: () -> Unit) {
        requestAcquire = listener
    }

    fun setRequestUpdate(listener: (progress: String, done: Boolean) -> Unit) {
        requestUpdate = listener
    }

    fun setUpdateLottie(listener: (progress: Float) -> Unit) {
        updateLottieAnim = listener
    }

}
