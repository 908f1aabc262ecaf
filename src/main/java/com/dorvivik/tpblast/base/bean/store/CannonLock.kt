/*
 * Pairs a cannon id with a diamond amount; only id is mutable.
 */
package com.dorvivik.tpblast.base.bean.store

data class CannonLock(var id: Int = 0, val diamond: Int = 0)
