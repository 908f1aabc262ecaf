/*
 * Holds one gold amount with its display value and item id, and flattens them into a Parcel so the
 * item can pass between Android components.
 */
package com.dorvivik.tpblast.base.bean.exchange

import android.os.Parcel
import android.os.Parcelable

data class CurrencyItem(
    val gold: Int = 0,
    val goldValue: String? = null,
    val itemId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out as int, string, string; createFromParcel reads them back in that same order,
     * so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(gold)
        parcel.writeString(goldValue)
        parcel.writeString(itemId)
    }

    companion object CREATOR : Parcelable.Creator<CurrencyItem> {
        override fun createFromParcel(parcel: Parcel): CurrencyItem {
            return CurrencyItem(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CurrencyItem?> {
            return arrayOfNulls(size)
        }
    }

}
