package com.dorvivik.tpblast.base.bean.exchange

/**
 *  金币商店的商品列表
 */
data class GoldStoreBean(
    val list: List<ExchangeInfo>
)
