/*
 * A Parcelable summary of box availability: a first-recharge flag, a box-available type and the
 * remaining claimable count. writeToParcel writes the fields in declaration order, and CREATOR
 * must read them back in that same order.
 */
package com.dorvivik.tpblast.base.bean.box

import android.os.Parcel
import android.os.Parcelable

data class AcquireBox(
    val isFirst: Boolean = false,//是否显示首冲标识
    val treasureType: Int = 0,//是否有宝箱领取
    val totalCount: Int = 0//可领取宝箱剩余数
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean travels as an int, 1 or 0.
        parcel.writeInt(if (isFirst) 1 else 0)
        parcel.writeInt(treasureType)
        parcel.writeInt(totalCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AcquireBox> {
            override fun createFromParcel(parcel: Parcel): AcquireBox {
                // Any nonzero first int reads back as true.
                return AcquireBox(
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<AcquireBox?> {
                return arrayOfNulls(size)
            }
        }
    }
}
