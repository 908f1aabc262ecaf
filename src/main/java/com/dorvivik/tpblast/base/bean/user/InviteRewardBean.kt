/*
 * Immutable invitation reward figures as whole numbers, each defaulting to zero.
 */
package com.dorvivik.tpblast.base.bean.user

data class InviteRewardBean(
    val inputReward: Int = 0,
    val inviteReward: Int = 0,
    val friendNum: Int = 0,//邀请好友
    val commissionSum: Int = 0,// 金币总收益
    val percent: Int = 0,//返利比例
    val maxCommission: Int = 0
)
