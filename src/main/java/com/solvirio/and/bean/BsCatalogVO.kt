/*
 * A Parcelable catalog entry holding src, tid and title, written to and read from the parcel in
 * that order.
 */
package com.solvirio.and.bean

import android.os.Parcel
import android.os.Parcelable

data class BsCatalogVO(
    val src: String,
    val tid: Int,
    val title: String,
) : Parcelable {
    /**
     * Declared outside the constructor, so isPlayer is left out of equals, hashCode and the
     * parcel, and is false again after unparceling.
     */
    var isPlayer:Boolean = false

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(src)
        parcel.writeInt(tid)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BsCatalogVO> {
        override fun createFromParcel(parcel: Parcel): BsCatalogVO {
            return BsCatalogVO(parcel)
        }

        override fun newArray(size: Int): Array<BsCatalogVO?> {
            return arrayOfNulls(size)
        }
    }
}
