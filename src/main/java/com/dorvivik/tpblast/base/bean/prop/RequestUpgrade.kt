/*
 * Groups an upgrade's position, optional result and message, and money string, all mutable.
 */
package com.dorvivik.tpblast.base.bean.prop

data class RequestUpgrade(
    var position: Int=-1,
    var result: UpgradePropLevel?=null,
    var message: String?=null,
    var upgradeMoney: String="0",
)
