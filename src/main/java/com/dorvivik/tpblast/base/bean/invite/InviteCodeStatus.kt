/*
 * Holds an optional disable flag and an optional invite code string.
 */
package com.dorvivik.tpblast.base.bean.invite

data class InviteCodeStatus(
    val disable: Boolean? = null,
    val inviteCode: String? = null
)
