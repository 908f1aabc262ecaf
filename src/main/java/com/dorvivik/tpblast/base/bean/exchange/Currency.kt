/*
 * Holds a currency's two names, its id and an optional list of items, and writes them into a
 * Parcel, nesting each item's own parcel data. Writing and reading share a fixed order: names and
 * id first, then a presence flag, then a count and the items.
 */
package com.dorvivik.tpblast.base.bean.exchange

import android.os.Parcel
import android.os.Parcelable

data class Currency(
    val currencyEn: String? = null,
    val currencyId: Int = 0,
    val currencyZh: String? = null,
    val items: List<CurrencyItem>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currencyEn)
        parcel.writeInt(currencyId)
        parcel.writeString(currencyZh)
        // A leading 0 or 1 flag keeps a null list apart from an empty one. For example, null
        // writes only 0, while an empty list writes 1 and then a size of 0.
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (itemsItem in items) {
                itemsItem.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Currency> {
        override fun createFromParcel(parcel: Parcel): Currency {
            val currencyEn = parcel.readString()
            val currencyId = parcel.readInt()
            val currencyZh = parcel.readString()
            // This checks the presence flag. On 1 it reads the count and then builds that many
            // items through CurrencyItem's creator, each of which must consume exactly what its
            // writeToParcel wrote.
            val items = if (parcel.readInt() == 0) null else {
                val itemSize = parcel.readInt()
                val items = ArrayList<CurrencyItem>(itemSize)
                repeat(itemSize) {
                    items.add(CurrencyItem.CREATOR.createFromParcel(parcel))
                }
                items
            }
            return Currency(currencyEn, currencyId, currencyZh, items)
        }

        override fun newArray(size: Int): Array<Currency?> {
            return arrayOfNulls(size)
        }
    }
}
