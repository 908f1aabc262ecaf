/*
 * Parcelable record of a creation time, reward, uid and mutable status, written to and read from a
 * Parcel in one fixed order.
 */
package com.dorvivik.tpblast.base.bean.invite

import android.os.Parcel
import android.os.Parcelable

data class ActiveLog(
    val createTime: String? = null,
    val reward: Int? = null,
    val uid: Int? = null,
    var status: Int = -1,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(createTime)
            // Each nullable int is written as a presence flag, 0 or 1, followed by the value only
            // when present, so a null reward writes one int and a reward of 5 writes 1 then 5.
            if (reward == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(reward)
            }
            if (uid == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(uid)
            }
            writeInt(status)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActiveLog> {
            override fun createFromParcel(parcel: Parcel): ActiveLog {
                // Arguments are evaluated left to right, so the reads follow the write order:
                // string, reward flag and value, uid flag and value, then status.
                return ActiveLog(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ActiveLog?> {
                return arrayOfNulls(size)
            }
        }
    }
}
