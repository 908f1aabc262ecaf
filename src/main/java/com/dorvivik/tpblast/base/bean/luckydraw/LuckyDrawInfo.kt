/*
 * Writes one draw item into an Android Parcel and reads it back. Each nullable Int goes in as a
 * 0/1 presence flag, followed by the value only when present, and both sides must keep the order
 * icon, num, type, itemId.
 */
package com.dorvivik.tpblast.base.bean.luckydraw

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description 抽奖详情
 */

data class LuckyDrawInfo(
    val icon: String? = null,
    val num: Int?=0,
    val type: Int?=0,
    val itemId: Int?=0
): Parcelable {
    override fun describeContents(): Int {
        return 0 // 返回0，表示没有特殊的文件描述符
    }

    // 实现Parcelable接口的CREATOR属性
    companion object CREATOR : Parcelable.Creator<LuckyDrawInfo> {
        override fun createFromParcel(parcel: Parcel): LuckyDrawInfo {
            // Arguments run in written order, so each flag is read before its value: num = 5 is
            // stored as 1, 5 and read back as 5, while a null num is a lone 0 with no value read.
            return LuckyDrawInfo(
                icon =  parcel.readString(),
                num = if (parcel.readInt() == 0) null else parcel.readInt(),
                type = if (parcel.readInt() == 0) null else parcel.readInt(),
                itemId = if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<LuckyDrawInfo?> {
            return arrayOfNulls(size)
        }
    }

    // 实现Parcelable接口的writeToParcel方法
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        if (num == null) {
            parcel.writeInt(0)  // 写入0表示null
        } else {
            parcel.writeInt(1)  // 写入1表示非null
            parcel.writeInt(num)
        }

        if (type == null) {
            parcel.writeInt(0)  // 写入0表示null
        } else {
            parcel.writeInt(1)  // 写入1表示非null
            parcel.writeInt(type)
        }

        if (itemId == null) {
            parcel.writeInt(0)  // 写入0表示null
        } else {
            parcel.writeInt(1)  // 写入1表示非null
            parcel.writeInt(itemId)
        }
    }
}
