/*
 * Holds an optional list of prop level records, null by default.
 */
package com.dorvivik.tpblast.base.bean.prop

data class PropLevelBean(
    val propLevels: List<PropInfo>? = null
)
