/*
 * Wraps an optional list of prop records, which is null when none is given.
 */
package com.dorvivik.tpblast.base.bean.prop

data class PropBean(
    val tinyPropLogs: List<PropInfo>? = null
)
