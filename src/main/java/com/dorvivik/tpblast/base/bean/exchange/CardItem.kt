/*
 * Holds one card entry's text and numeric fields and flattens them into an Android Parcel so it
 * can be passed between components. Writing and reading must handle the eight fields in a single
 * shared order.
 */
package com.dorvivik.tpblast.base.bean.exchange

import android.os.Parcel
import android.os.Parcelable

data class CardItem(
    val createTime: String? = null,
    val description: String? = null,
    val id: String? = null,
    val itemSwitch: Int = 0,
    val newUserNum: Int = 0,
    val oldUserNum: Int = 0,
    val point: Int = 0,
    val price: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out in declaration order, with the three strings first, then four ints, then
     * price. createFromParcel reads them back in exactly this sequence, so reordering either side
     * shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        parcel.writeString(description)
        parcel.writeString(id)
        parcel.writeInt(itemSwitch)
        parcel.writeInt(newUserNum)
        parcel.writeInt(oldUserNum)
        parcel.writeInt(point)
        parcel.writeString(price)
    }

    companion object CREATOR : Parcelable.Creator<CardItem> {
        override fun createFromParcel(parcel: Parcel): CardItem {
            return CardItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Supplies the typed, null-filled array Android asks for when unparcelling arrays of this
         * class.
         */
        override fun newArray(size: Int): Array<CardItem?> {
            return arrayOfNulls(size)
        }
    }
}
