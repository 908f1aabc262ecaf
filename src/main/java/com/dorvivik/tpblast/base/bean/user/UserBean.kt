package com.dorvivik.tpblast.base.bean.user

/**
 * Only user lacks a default, so it must always be supplied; the other flags default to false, time
 * to 0, and loginType to null.
 */
data class UserBean(
        // 是否有更新
        val hasUpdate: Boolean = false,
        // 如果有更新，更新的地址
        val updateUrl: String? = null,
        // 是否强制更新
        val force: Boolean = false,
        //签到状态 true:表示已经签到 false : 表示尚未签到
        val signStatus: Boolean = false,
        // 时间戳
        val time: Long = 0,
        //表示是否连续签到
        val isContinue: Boolean = false,
        val user: UserInfo,
        // 登录类型
        var loginType: Int? = null,
        // 审核模式
        val reviewMode: Boolean = false
)
