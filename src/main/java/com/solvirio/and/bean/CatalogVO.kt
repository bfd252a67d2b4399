/*
 * Catalog entry with an id, a mutable source string and a title, made Parcelable so that Course
 * can carry a list of these entries.
 */
package com.solvirio.and.bean

import android.os.Parcel
import android.os.Parcelable

data class CatalogVO(
    val id: Int,
    var src: String,
    val title: String
) :Parcelable{
    /**
     * Because it is declared outside the constructor, it is not parceled and not used by equals or
     * copy, and it is false again after unparceling.
     */
    var isPlayer = false
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(src)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CatalogVO> {
        override fun createFromParcel(parcel: Parcel): CatalogVO {
            return CatalogVO(parcel)
        }

        override fun newArray(size: Int): Array<CatalogVO?> {
            return arrayOfNulls(size)
        }
    }


}
