/*
 * One box-opening record: diamonds, gold, prop id and count, type and creation time.
 */
package com.dorvivik.tpblast.base.bean.box

data class OpenBoxRecordInfo(
    val diamondNum: Int = 0,
    val goldNum: Int = 0,
    val propId: Int = 0,
    val propNum: Int = 0,
    val type: Int = 0,
    val createTime: String? = null
)
