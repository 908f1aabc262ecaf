package com.dorvivik.tpblast.base.bean.exchange

/**
 *  兑换金币的记录列表实体类，
 */
data class GoldStoreLogBean(
    val isLast: Boolean = true,
    val logs:List<GoldStoreLogInfo>,
    val nextPage:Int = 1,
    var refreshType:Int = 0
)
