/*
 * Pairs a box type number with a first-time flag, defaulting to zero and false.
 */
package com.dorvivik.tpblast.base.bean.box

data class UserBoxInfo(
    val boxType: Int = 0,
    val boxFirst: Boolean = false
)
