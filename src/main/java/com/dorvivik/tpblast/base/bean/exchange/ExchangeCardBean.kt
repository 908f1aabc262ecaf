/*
 * Wraps the list of gift cards, which stays null unless one is supplied.
 */
package com.dorvivik.tpblast.base.bean.exchange

data class ExchangeCardBean(
    val giftCards: List<GiftCard>?=null
)
