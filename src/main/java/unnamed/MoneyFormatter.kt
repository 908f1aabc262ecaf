package unnamed

import java.math.BigDecimal

/**
 * Amounts travel as decimal text; these turn them into plain text without exponent or
 * trailing zeros. Text that is no number is returned as it came.
 */
object MoneyFormatter {

    @JvmStatic
    fun formatAmount(value: String): String = format(value)

    @JvmStatic
    fun formatMoney(value: String): String = format(value)

    @JvmStatic
    fun format(value: String?): String {
        val number = value?.trim()?.toBigDecimalOrNull() ?: return value ?: ""
        return if (number.signum() == 0) "0" else number.stripTrailingZeros().toPlainString()
    }

    /** The text size in sp of size step [step]; each step is 3 sp larger (2 gives 10 sp, 3 gives 13 sp). */
    fun toTextSize(step: Int): Float = 4f + 3f * step
}
