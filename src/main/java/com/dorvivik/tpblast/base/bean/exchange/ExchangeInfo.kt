/*
 * Parcelable holder for one exchange entry made of four ints, written and read by hand.
 */
package com.dorvivik.tpblast.base.bean.exchange

import android.os.Parcel
import android.os.Parcelable

/**
 *  兑换金币的实体bean
 */
data class ExchangeInfo(
    val id: Int,
    val num: Int,
    val price: Int,
    val type: Int
) : Parcelable {

    /**
     * Named CREATOR so the class exposes the static CREATOR field that Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ExchangeInfo> {
        override fun createFromParcel(parcel: Parcel): ExchangeInfo {
            // Reads in the same order that writeToParcel writes: id, num, price, type. Changing
            // only one side's order swaps fields with no error.
            return ExchangeInfo(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ExchangeInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(num)
        parcel.writeInt(price)
        parcel.writeInt(type)
    }
}
