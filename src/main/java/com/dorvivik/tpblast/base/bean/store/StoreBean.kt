/*
 * Wraps the list of StoreInfo entries in a single holder object.
 */
package com.dorvivik.tpblast.base.bean.store

data class StoreBean(val propList: List<StoreInfo>)
