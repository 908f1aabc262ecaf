/*
 * Holds the login state and the big turntable and treasure box counts, and flattens them to a
 * Parcel and back.
 */
package com.dorvivik.tpblast.base.bean.updatebox

import android.os.Parcel
import android.os.Parcelable

/**
 * 更新盲盒实体类
 * @param bigTurntableRealCount Int 大转盘锁盒实时数量，（只是前端展示用的）
 * @param bigTurntableTotalCount Int 进入大转盘时锁盒总数量，（只是前端展示用的）
 * @param isLogin Boolean 是否登录
 * @param treasureRealCount Int 送充值时锁盒实时数量，（只是前端展示用的）
 * @param treasureTotalCount Int 送充值时锁盒总数量，（只是前端展示用的）
 */
data class UpdateBoxBean(
    val bigTurntableRealCount: Int = 0,
    val bigTurntableTotalCount: Int = 0,
    val isLogin: Boolean = false,
    val treasureRealCount: Int = 0,
    val treasureTotalCount: Int = 0
): Parcelable {

    /**
     * Writes the fields in constructor order, and createFromParcel reads them back by position, so
     * any added or reordered field must change in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bigTurntableRealCount)
        parcel.writeInt(bigTurntableTotalCount)
        // true is stored as 1, false as 0.
        parcel.writeInt(if (isLogin) 1 else 0)
        parcel.writeInt(treasureRealCount)
        parcel.writeInt(treasureTotalCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateBoxBean> {
        /**
         * Reads the five ints back in write order; any nonzero third int gives isLogin true.
         */
        override fun createFromParcel(parcel: Parcel): UpdateBoxBean {
            return UpdateBoxBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UpdateBoxBean?> {
            return arrayOfNulls(size)
        }
    }

}
