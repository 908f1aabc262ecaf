/*
 * Immutable sign-in reward record; omitted fields default to zero.
 */
package com.dorvivik.tpblast.base.bean.user

data class IndexSignReward(
    // 获得的金币
    val gold: Int = 0,
    val rewardNum: Int = 0,
    // 时间戳
    val time: Long = 0
)
