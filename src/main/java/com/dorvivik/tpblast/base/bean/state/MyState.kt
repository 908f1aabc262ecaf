/*
 * Keeps a view's saved state together with a loading flag so both survive being written to a
 * Parcel. writeToParcel stores the wrapped parent state first and then the flag as 1 or 0.
 */
package com.dorvivik.tpblast.base.bean.state

import android.os.Parcel
import android.os.Parcelable
import android.view.View

class MyState(val superSavedState: Parcelable?, val loading: Boolean) : View.BaseSavedState(superSavedState), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(superSavedState, flags)
        parcel.writeInt(if (loading) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyState> {
            override fun createFromParcel(parcel: Parcel): MyState {
                // Reads must follow the write order: parent state first, then the flag, where any
                // non-zero value means true.
                return MyState(
                        parcel.readParcelable(MyState::class.java.classLoader),
                        parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<MyState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
