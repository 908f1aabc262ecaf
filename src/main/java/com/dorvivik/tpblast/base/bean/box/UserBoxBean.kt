package com.dorvivik.tpblast.base.bean.box

import unnamed.MoneyFormatter

/**
 * The treasureIds default is evaluated on each construction that omits it.
 */
data class UserBoxBean(
    val isFirst: Boolean = false,
    val treasureType: Int = 0,
    val treasureIds: String = MoneyFormatter.format("")
)
