/*
 * Holds a flag, a type number and ids packed into one string.
 */
package com.dorvivik.tpblast.base.bean.box

data class UserBoxBean(
    val isFirst: Boolean = false,
    val treasureType: Int = 0,
    val treasureIds: String = ""
)
