/*
 * One page of exchange log entries; nextPage and type default to -1.
 */
package com.dorvivik.tpblast.base.bean.exchange

data class ExchangeRecordBean(
    val isLast: Boolean?=null,
    val log: List<ExchangeRecordInfo>?=null,
    val nextPage: Int=-1,
    var type: Int=-1
)
