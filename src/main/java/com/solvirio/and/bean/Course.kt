/*
 * Course record that carries its catalog entries and is made Parcelable by hand: writeToParcel
 * writes each field in a fixed order, and the Parcel constructor reads them back in that same
 * order, with the CatalogVO CREATOR rebuilding the nested list.
 */
package com.solvirio.and.bean

import android.os.Parcel
import android.os.Parcelable

data class Course(
        val catalogVO: List<CatalogVO>,
        val courseDesc: String,
        val courseId: String,
        val courseNum: Int,
        val coursePrice: Int,
        val expertId: String,
        val expertName: String,
        val lecturerDesc: String,
        val lecturerImg: String,
        val lecturerName: String,
        val mainImg: String,
        val name: String,
        val releaseTime: String
) :Parcelable {
    /**
     * Reads must mirror writeToParcel exactly: the list, courseDesc, courseId, courseNum,
     * coursePrice, then eight strings; a null list or string becomes empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(CatalogVO) ?: emptyList(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    /**
     * Adding a field means inserting its write here and its read in the Parcel constructor at the
     * same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(catalogVO)
        parcel.writeString(courseDesc)
        parcel.writeString(courseId)
        parcel.writeInt(courseNum)
        parcel.writeInt(coursePrice)
        parcel.writeString(expertId)
        parcel.writeString(expertName)
        parcel.writeString(lecturerDesc)
        parcel.writeString(lecturerImg)
        parcel.writeString(lecturerName)
        parcel.writeString(mainImg)
        parcel.writeString(name)
        parcel.writeString(releaseTime)
    }

    /**
     * Zero, since no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Course> {
        override fun createFromParcel(parcel: Parcel): Course {
            return Course(parcel)
        }

        override fun newArray(size: Int): Array<Course?> {
            return arrayOfNulls(size)
        }
    }

}
