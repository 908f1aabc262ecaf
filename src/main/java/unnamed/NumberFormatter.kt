package unnamed

import java.math.BigDecimal

/**
 * Arithmetic on amounts that travel as decimal text; text that is no number counts as 0.
 */
object NumberFormatter {

    fun add(a: String?, b: String?): BigDecimal = parse(a) + parse(b)

    fun multiply(a: String?, b: Int): BigDecimal = parse(a) * BigDecimal(b)

    fun isGreaterOrEqual(a: BigDecimal, b: BigDecimal): Boolean = a >= b

    private fun parse(value: String?): BigDecimal = value?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
}
