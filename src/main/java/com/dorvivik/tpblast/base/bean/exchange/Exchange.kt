/*
 * Wraps a single optional msg string, which defaults to null.
 */
package com.dorvivik.tpblast.base.bean.exchange

data class Exchange(
    val msg:String? = null
)
