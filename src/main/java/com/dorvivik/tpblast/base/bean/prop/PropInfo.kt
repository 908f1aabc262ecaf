/*
 * Describes one prop, using -1 or "0" defaults for values that are not supplied; only position can
 * be changed after creation.
 */
package com.dorvivik.tpblast.base.bean.prop

data class PropInfo(
    val type: Int=-1,
    val propId: Int=-1,
    val level: String="0",
    val effect: String= "0",
    val upgradeMoneyStr: String= "0",
    val maxLevel: Boolean=false,
    val num: Int=0,
    var position: Int=-1,
)
