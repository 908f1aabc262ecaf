/*
 * Holds diamond, prop and gold amounts; propId, position and mType default to -1.
 */
package com.dorvivik.tpblast.base.bean.store

data class StoreAdReward(val diamondNum: Int = 0, val propId: Int = -1, val goldNum: Int = 0, var position: Int = -1, var mType: Int =-1)
