/*
 * One page of box-opening records, with a last-page flag and the next page number.
 */
package com.dorvivik.tpblast.base.bean.box

data class OpenBoxRecordBean(
    val isLast: Boolean = false,
    val logs: MutableList<OpenBoxRecordInfo>,
    val nextPage: Int = 1,
    var loadType: Int = 0,
)
