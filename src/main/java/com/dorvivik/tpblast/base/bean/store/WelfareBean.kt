/*
 * Pairs nullable diamond, gold and prop InfoBean entries with matching disable flags, all
 * defaulting off.
 */
package com.dorvivik.tpblast.base.bean.store

data class WelfareBean(
    val diamond: InfoBean? = null,
    val gold: InfoBean? = null,
    val prop: InfoBean? = null,
    val diamondDisable: Boolean = false,
    val goldDisable: Boolean = false,
    val propDisable: Boolean = false
)
