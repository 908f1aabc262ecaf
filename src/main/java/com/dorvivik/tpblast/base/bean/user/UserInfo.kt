/*
 * Immutable snapshot of a user's account balances, identity and withdrawal progress, built from
 * constructor values with a default for any omitted field.
 */
package com.dorvivik.tpblast.base.bean.user

/**
 * Counts default to zero, optional text to null, and money to the text "0".
 */
data class UserInfo(
        // 用户的钻石数量
        val diamondNum: Int = 0,
        //用户的金币数量
        val goldNum: Int = 0,
        // 用户状态
        val status: Int = 0,
        //邀请码
        val inviteCode: String? = null,
        //头像
        val icon: String? = null,
        //昵称
        val name: String? = null,
        //凭证
        val iceToken: String? = null,
        // uid
        val uid: Int = 0,
        // 当前提现百分比
        val nowPercent: String? = null,
        // 总提现金额
        val totalCount: String? = null,
        // 宝箱等级
        val treasureLevel: Int = 0,
        // 余额
        val money: String = "0"
)
