/*
 * Groups four Int values, currentNum, rewardNum, totalAdNum and type, all defaulting to zero.
 */
package com.dorvivik.tpblast.base.bean.store

data class InfoBean(val currentNum: Int = 0, val rewardNum: Int = 0, val totalAdNum: Int = 0, val type: Int = 0)
