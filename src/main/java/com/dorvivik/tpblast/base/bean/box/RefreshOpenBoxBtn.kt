/*
 * Carries a status flag and a position, defaulting to false and -1.
 */
package com.dorvivik.tpblast.base.bean.box

data class RefreshOpenBoxBtn(
    val status: Boolean = false,
    val position: Int = -1
)
