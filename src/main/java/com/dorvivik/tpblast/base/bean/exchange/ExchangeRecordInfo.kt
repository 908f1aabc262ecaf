/*
 * One exchange log entry; text fields default to null, status and type to -1.
 */
package com.dorvivik.tpblast.base.bean.exchange

data class ExchangeRecordInfo(
    val cardName: String? = null,
    val remark: String? = null,
    val time: String? = null,
    val price: String? = null,
    val status: Int=-1,
    val type: Int=-1
)
