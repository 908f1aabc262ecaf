/*
 * Multi-type list bean holding a mutable list of HistoryInfo and a position, flattened into a
 * Parcel as a count, then each entry, then the position.
 */
package com.dorvivik.tpblast.base.bean.invite

import android.os.Parcel
import android.os.Parcelable
import com.dorvivik.tpblast.base.bean.multi.BaseMultiBean

/**
 * With no arguments the list holds one HistoryInfo whose data is null, so it is not empty.
 */
data class HistoryItemBean(
    val item: MutableList<HistoryInfo> = mutableListOf(HistoryInfo()),
    var position: Int = 0
) : BaseMultiBean(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The reader consumes exactly this many entries before reading position, so the count must
        // come first and position last.
        dest.writeInt(item.size)
        item.forEach { info ->
            info.writeToParcel(dest, flags)
        }
        dest.writeInt(position)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HistoryItemBean> {
            override fun createFromParcel(parcel: Parcel): HistoryItemBean {
                // For a count of 2, two HistoryInfo strings are read, and the int that follows
                // them becomes position.
                val sizeItem = parcel.readInt()
                val item = ArrayList<HistoryInfo>(sizeItem)
                for (i in 0 until sizeItem) {
                    item.add(HistoryInfo.CREATOR.createFromParcel(parcel))
                }
                return HistoryItemBean(
                    item,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<HistoryItemBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
