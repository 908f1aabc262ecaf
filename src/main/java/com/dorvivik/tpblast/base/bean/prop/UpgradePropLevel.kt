/*
 * Pairs a money string, default "0", with an optional prop record.
 */
package com.dorvivik.tpblast.base.bean.prop

data class UpgradePropLevel(
    val money: String="0",
    val obj: PropInfo?=null
)
