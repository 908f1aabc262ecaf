/*
 * Parcelable wrapper around one nullable string, written as a single string and read back the same
 * way; HistoryItemBean calls its writer and CREATOR directly to embed each entry in its own
 * parcel.
 */
package com.dorvivik.tpblast.base.bean.invite

import android.os.Parcel
import android.os.Parcelable

data class HistoryInfo(val data: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(data)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HistoryInfo> {
            override fun createFromParcel(parcel: Parcel): HistoryInfo {
                return HistoryInfo(parcel.readString())
            }

            override fun newArray(size: Int): Array<HistoryInfo?> {
                return arrayOfNulls(size)
            }
        }
    }


}
