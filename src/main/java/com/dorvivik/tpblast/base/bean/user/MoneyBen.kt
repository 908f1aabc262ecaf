/*
 * Mutable balance holder: the total stays text, defaulting to "0"; isAcquire defaults to false.
 */
package com.dorvivik.tpblast.base.bean.user

data class MoneyBen(var totalMoney: String = "0", var isAcquire: Boolean = false)
