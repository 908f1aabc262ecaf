/*
 * Records a request type and a position, both mutable and defaulting to -1.
 */
package com.dorvivik.tpblast.base.bean.store

data class StoreAdError(var requestType: Int = -1, var position: Int = -1)
