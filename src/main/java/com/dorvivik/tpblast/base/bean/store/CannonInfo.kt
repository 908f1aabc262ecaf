/*
 * Holds one cannon's id, num, optional name and unlock flag.
 */
package com.dorvivik.tpblast.base.bean.store

data class CannonInfo(val id: Int = 0, val num: Int = 0, val name: String? = null, val unlock: Boolean = false)
