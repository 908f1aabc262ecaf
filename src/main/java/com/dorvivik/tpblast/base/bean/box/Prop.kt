/*
 * Plain data holder whose six fields all default to zero.
 */
package com.dorvivik.tpblast.base.bean.box

data class Prop(
    val createDate: Long = 0L,
    val createTime: Long = 0L,
    val id: Int = 0,
    val num: Int = 0,
    val propId: Int = 0,
    val uid: Int = 0
)
