/*
 * Holds one purchase record's ids, count, and creation date and time.
 */
package com.dorvivik.tpblast.base.bean.store

data class PurchaseInfo(val createDate: Long = 0, val createTime: Long = 0, val id: Int = 0, val num: Int = 0, val propId: Int = 0, val uid: Int = 0)
