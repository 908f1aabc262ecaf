package com.dorvivik.tpblast.base.bean.luckydraw

/**
 * @Description 抽奖返回的数据
 */

data class LuckyDrawReward(val itemId : Int = 0, val diamondNum : Int = 0, val goldNum : Int = 0)
