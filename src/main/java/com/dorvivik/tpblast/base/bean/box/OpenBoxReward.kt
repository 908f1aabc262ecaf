/*
 * A Parcelable reward from opening a box: diamonds, gold, a count, the item id and the box type,
 * all stored as ints. writeToParcel and createFromParcel must use the same field order, because
 * the values are read back by position only.
 */
package com.dorvivik.tpblast.base.bean.box

import android.os.Parcel
import android.os.Parcelable

data class OpenBoxReward(
    val addDiamondNum: Int = 0,
    val addGold: Int = 0,
    val getNum: Int = 0,
    val propId: Int = 0,//物品id
    var boxType: Int = 0//宝箱类型
) : Parcelable {

    /**
     * The order here is addDiamondNum, addGold, getNum, propId, boxType; createFromParcel depends
     * on it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(addDiamondNum)
        parcel.writeInt(addGold)
        parcel.writeInt(getNum)
        parcel.writeInt(propId)
        parcel.writeInt(boxType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpenBoxReward> {
            // The reads map to constructor parameters by position, so reordering either side swaps
            // values without error.
            override fun createFromParcel(parcel: Parcel): OpenBoxReward {
                return OpenBoxReward(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<OpenBoxReward?> {
                return arrayOfNulls(size)
            }
        }
    }
}
