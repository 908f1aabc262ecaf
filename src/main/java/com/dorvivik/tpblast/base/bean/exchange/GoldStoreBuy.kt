/*
 * Pairs a diamond count with a gold count; both default to -1, and position is mutable.
 */
package com.dorvivik.tpblast.base.bean.exchange

data class GoldStoreBuy(
        //钻石数量
        val diamond: Int = -1,
        //金币数量
        val gold: Int = -1,
        //是否选择的状态
        var position: Int = 0
)
