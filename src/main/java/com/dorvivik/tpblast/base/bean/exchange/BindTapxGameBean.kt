/*
 * Carries an optional tapxGameUserName, null when no value is given.
 */
package com.dorvivik.tpblast.base.bean.exchange

data class BindTapxGameBean(
    val tapxGameUserName:String? = null
)
