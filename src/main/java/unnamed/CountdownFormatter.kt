package unnamed

/**
 * Splits a duration in ms into two-digit hours, minutes and seconds.
 */
object CountdownFormatter {

    fun formatTime(millis: Long): Array<String> {
        val seconds = millis.coerceAtLeast(0) / 1000
        return arrayOf(seconds / 3600, seconds / 60 % 60, seconds % 60).map { "%02d".format(it) }.toTypedArray()
    }
}
