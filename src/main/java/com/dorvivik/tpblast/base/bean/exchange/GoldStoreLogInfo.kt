package com.dorvivik.tpblast.base.bean.exchange

/**
 *  兑换金币的记录列表中的某条记录的详情
 */
data class GoldStoreLogInfo(
    val createdTime:String? = null,
    val remarks:String? = null,
    val id:Int = 0,
    val num:Int = 0,
    val orderId:String = "",
    val price:Int = 0,
    val status:Int = 0,
    val type: Int = 0,
    val uid:Int = 0
)
