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
    fun addAsText(a: String?, b: String?): String = MoneyFormatter.format(add(a, b).toPlainString())

    fun exceedsMax(value: String?, max: BigDecimal): Boolean = parse(value) > max

    fun scaledMax(max: String?, factor: String?): BigDecimal = parse(max) * parse(factor)

    fun parseDecimal(value: String?): BigDecimal = parse(value)

    /** value / max as a fraction (1 = full); 0 while there is no max. */
    fun progressRatio(value: BigDecimal, max: BigDecimal): Float =
        if (max.signum() == 0) 0f else value.divide(max, 4, RoundingMode.DOWN).toFloat()

    fun sum(a: BigDecimal, b: String?): BigDecimal = a + parse(b)

    fun times(a: BigDecimal, b: Int): BigDecimal = a * BigDecimal(b)

    fun difference(a: BigDecimal, b: String?): BigDecimal = a - parse(b)

    fun isEnough(balance: String?, price: String?): Boolean = parse(balance) >= parse(price)

    fun subtract(a: String?, b: String?): String = (parse(a) - parse(b)).toPlainString()

    /**
     * Text for the screen: below 1000 the plain amount, above it thousands (K), millions (M),
     * billions (B) or trillions (T) with at most two decimals, rounded down.
     */
    fun format(value: String?): String {
        var number = parse(value)
        var unit = 0
        while (number.abs() >= THOUSAND && unit < UNITS.length) {
            number = number.divide(THOUSAND)
            unit++
        }
        if (unit == 0) return MoneyFormatter.format(number.toPlainString())
        return MoneyFormatter.format(number.setScale(2, RoundingMode.DOWN).toPlainString()) + UNITS[unit - 1]
    }

    private val THOUSAND = BigDecimal(1000)

    private const val UNITS = "KMBT"

    private fun parse(value: String?): BigDecimal = value?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
}
