/*
 * Plain store-entry record whose fields all default to zero or false.
 */
package com.dorvivik.tpblast.base.bean.store

data class StoreInfo(
    val id: Int = 0,
    val price: Int = 0,
    val effect: Int = 0,
    val disable: Boolean = false,
    val logCount: Int = 0,
    val maxCount: Int = 0
)
