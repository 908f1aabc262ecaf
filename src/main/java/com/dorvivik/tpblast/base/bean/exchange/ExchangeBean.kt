/*
 * Carries a single gold count, which is zero when it is not supplied.
 */
package com.dorvivik.tpblast.base.bean.exchange

data class ExchangeBean(
    val gold: Int=0
)
