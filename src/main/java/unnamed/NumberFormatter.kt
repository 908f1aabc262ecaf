package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Arithmetic on amounts that travel as decimal text; text that is no number counts as 0.
 */
object NumberFormatter {

    fun add(a: String?, b: String?): BigDecimal = parse(a) + parse(b)

    fun multiply(a: String?, b: Int): BigDecimal = parse(a) * BigDecimal(b)

    fun isGreaterOrEqual(a: BigDecimal, b: BigDecimal): Boolean = a >= b

    /** The sum of two amounts, as plain text. */
    fun appendDigits(a: String?, b: String?): String = plain(add(a, b))

    fun exceedsMax(value: String?, max: BigDecimal): Boolean = parse(value) > max

    fun scaledMax(max: String?, factor: String?): BigDecimal = parse(max) * parse(factor)

    fun parseDecimal(value: String?): BigDecimal = parse(value)

    /** value / max as a fraction (1 = full); 0 while there is no max. */
    fun progressRatio(value: BigDecimal, max: BigDecimal): Float =
        if (max.signum() == 0) 0f else value.divide(max, 4, RoundingMode.DOWN).toFloat()

    fun sum(a: BigDecimal, b: String?): BigDecimal = a + parse(b)

    fun times(a: BigDecimal, b: Int): BigDecimal = a * BigDecimal(b)

    fun difference(a: BigDecimal, b: String?): BigDecimal = a - parse(b)

    fun subtract(a: String?, b: String?): String = plain(parse(a) - parse(b))

    fun isEnough(have: String?, need: String?): Boolean = parse(have) >= parse(need)

    /** An amount for display: whole part in groups of three, at most two decimals. */
    fun formatDisplay(value: String?): String =
        java.text.DecimalFormat("#,##0.##").apply { roundingMode = RoundingMode.DOWN }.format(parse(value))

    fun formatNumber(value: String?): String = formatDisplay(value)

    fun format(value: String?): String = formatDisplay(value)

    private fun parse(value: String?): BigDecimal = value?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    private fun plain(value: BigDecimal): String =
        if (value.signum() == 0) "0" else value.stripTrailingZeros().toPlainString()
}
