/*
 * Holds store ad counters and a disable flag; rewardNum defaults to 1.
 */
package com.dorvivik.tpblast.base.bean.store

data class StoreAdInfo(val type:Int=0,val rewardNum:Int=1,val currentNum:Int=0,val totalAdNum:Int=0 ,val disable: Boolean=false)
