package unnamed

import android.animation.ValueAnimator
import android.content.ContentResolver
import android.provider.Settings

/**
 * Keeps the animator's duration in real time when the system scales animations (developer
 * options): the duration is divided by that scale, so an 11 s countdown still takes 11 s.
 */
fun ValueAnimator.applyDurationScale(resolver: ContentResolver) {
    val scale = Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
    if (scale > 0f) duration = (duration / scale).toLong()
}
