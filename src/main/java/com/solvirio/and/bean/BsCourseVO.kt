/*
 * A course record that can cross Android component boundaries as a Parcel and be diffed in
 * RecyclerView lists. The secondary constructor reads the fields back in exactly the order
 * writeToParcel writes them, turning null strings into empty strings and a null catalog into an
 * empty list. CREATOR passes each parcel to that constructor. DiffUtilCallback treats two records
 * as the same row when their courseIds match, and as unchanged only when all properties are equal.
 */
package com.solvirio.and.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil

data class BsCourseVO(
    var buyStatus: Int,
    val catalogVO: List<BsCatalogVO>,
    val courseDesc: String,
    val courseId: String,
    val courseNum: Int,
    val coursePrice: Float,
    val expertId: String,
    val expertName: String,
    val lecturerDesc: String,
    val lecturerImg: String,
    val lecturerName: String,
    val mainImg: String,
    val name: String,
    val releaseTime: String,
    val subhead: String
) : Parcelable {
    /**
     * Each read must line up one for one with the writes in writeToParcel. Swapping any two, such
     * as courseNum and coursePrice, shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.createTypedArrayList(BsCatalogVO.CREATOR) ?: emptyList(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(buyStatus)
        // The catalog entries are written with writeTypedList, so they must be read back with
        // createTypedArrayList and BsCatalogVO.CREATOR.
        parcel.writeTypedList(catalogVO)
        parcel.writeString(courseDesc)
        parcel.writeString(courseId)
        parcel.writeInt(courseNum)
        parcel.writeFloat(coursePrice)
        parcel.writeString(expertId)
        parcel.writeString(expertName)
        parcel.writeString(lecturerDesc)
        parcel.writeString(lecturerImg)
        parcel.writeString(lecturerName)
        parcel.writeString(mainImg)
        parcel.writeString(name)
        parcel.writeString(releaseTime)
        parcel.writeString(subhead)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BsCourseVO> {
        override fun createFromParcel(parcel: Parcel): BsCourseVO {
            return BsCourseVO(parcel)
        }

        override fun newArray(size: Int): Array<BsCourseVO?> {
            return arrayOfNulls(size)
        }
    }

    class DiffUtilCallback : DiffUtil.ItemCallback<BsCourseVO>() {
        override fun areItemsTheSame(oldItem: BsCourseVO, newItem: BsCourseVO): Boolean {
            // courseId decides row identity, so two records with equal ids count as one item even
            // if other fields differ.
            return oldItem.courseId == newItem.courseId
        }

        /**
         * Data class equality compares every constructor property, so a change to the mutable
         * buyStatus alone marks the row as changed.
         */
        override fun areContentsTheSame(oldItem: BsCourseVO, newItem: BsCourseVO): Boolean {
            return oldItem == newItem
        }
    }
}
