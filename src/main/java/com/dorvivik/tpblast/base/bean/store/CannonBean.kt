/*
 * Wraps a list of CannonInfo entries in a single holder object.
 */
package com.dorvivik.tpblast.base.bean.store

data class CannonBean(val list: List<CannonInfo>)
