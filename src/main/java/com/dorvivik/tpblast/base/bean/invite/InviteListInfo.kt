/*
 * Parcelable pair of ActiveLog lists, active and not active, each flattened as its size followed
 * by its entries through ActiveLog's own writer and CREATOR. The reader rebuilds both lists as new
 * ArrayLists in the same order.
 */
package com.dorvivik.tpblast.base.bean.invite

import android.os.Parcel
import android.os.Parcelable

data class InviteListInfo(
    val activeLogs: MutableList<ActiveLog>,
    val notActiveLogs: MutableList<ActiveLog>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For two active logs and none inactive, this writes 2, two log records, then 0, and the
        // reader stops after that 0.
        dest.writeInt(activeLogs.size)
        activeLogs.forEach { activeLog ->
            activeLog.writeToParcel(dest, flags)
        }
        dest.writeInt(notActiveLogs.size)
        notActiveLogs.forEach { activeLog ->
            activeLog.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InviteListInfo> {
            override fun createFromParcel(parcel: Parcel): InviteListInfo {
                val sizeActive = parcel.readInt()
                val activeLogs = ArrayList<ActiveLog>(sizeActive)
                for (i in 0 until sizeActive) {
                    activeLogs.add(ActiveLog.CREATOR.createFromParcel(parcel))
                }
                // This size is found in the right place only if every ActiveLog read took exactly
                // the ints and string its writer produced.
                val sizeNotActive = parcel.readInt()
                val notActiveLogs = ArrayList<ActiveLog>(sizeNotActive)
                for (i in 0 until sizeNotActive) {
                    notActiveLogs.add(ActiveLog.CREATOR.createFromParcel(parcel))
                }
                return InviteListInfo(
                    activeLogs,
                    notActiveLogs
                )
            }

            override fun newArray(size: Int): Array<InviteListInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
