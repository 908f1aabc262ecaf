/*
 * Packs a draw result of count, item list and num into an Android Parcel and rebuilds it.
 * writeToParcel and CREATOR.createFromParcel must use the same field order: count, item count,
 * each item's fields, then num.
 */
package com.dorvivik.tpblast.base.bean.luckydraw

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description 抽奖
 */
data class LuckyDrawBean(
    val count: Int = 0,
    val items: MutableList<LuckyDrawInfo>,
    val num: Int = 0
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }
    // 实现Parcelable接口的CREATOR属性
    companion object CREATOR : Parcelable.Creator<LuckyDrawBean> {
        override fun createFromParcel(parcel: Parcel): LuckyDrawBean {
            val count = parcel.readInt() // 事先保存的count
            val sizeItems = parcel.readInt() // 事先保存的items的size
            // Each item is read in place by LuckyDrawInfo's creator with no type header, so it
            // takes exactly what LuckyDrawInfo.writeToParcel wrote; a size of 0 gives an empty
            // list.
            val items = MutableList(sizeItems) {
                LuckyDrawInfo.CREATOR.createFromParcel(parcel)
            }
            val num = parcel.readInt() // 事先保存的num
            return LuckyDrawBean(count, items, num)
        }

        override fun newArray(size: Int): Array<LuckyDrawBean?> {
            return arrayOfNulls(size)
        }
    }

    // 实现Parcelable接口的writeToParcel方法
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        // The size tells createFromParcel how many items follow.
        parcel.writeInt(items.size)
        items.forEach { item ->
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(num)
    }
}
