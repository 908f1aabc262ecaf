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
}
