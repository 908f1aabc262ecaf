package com.dorvivik.tpblast.base.bean.luckydraw

/**
 * Description: 记录类型和数量的data类
 */
data class DrawDotInfo(
    var count: Int = 0, var num: Int = 0
)
