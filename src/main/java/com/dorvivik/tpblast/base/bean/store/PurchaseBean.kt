/*
 * Pairs a diamond amount with a PropInfo; position defaults to -1.
 */
package com.dorvivik.tpblast.base.bean.store

import com.dorvivik.tpblast.base.bean.prop.PropInfo

data class PurchaseBean(val diamond: Int = 0, val prop: PropInfo, var position: Int = -1)
