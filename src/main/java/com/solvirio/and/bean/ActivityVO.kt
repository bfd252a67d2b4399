/*
 * A Parcelable activity record passes between Android components by writing its twelve fields in a
 * fixed order and reading them back in that same order through the secondary constructor. Null
 * strings or lists read from the parcel become empty strings or an empty list. A nested DiffUtil
 * callback lets list adapters match items by activityId and compare them with data-class equality.
 */
package com.solvirio.and.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil

data class ActivityVO(
    val activityIsJoin: Int,
    var content: String,
    val cost: Float,
    val endTime: String,
    val activityId: String,
    val mainImg: String,
    val place: String,
    val signNum: Int,
    val startTime: String,
    val status: Int,
    val theme: String,
    val contentImg: List<String> = emptyList()
) : Parcelable {

    /**
     * The reads must mirror writeToParcel exactly; swapping two reads of the same type would
     * silently put values in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readFloat(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.createStringArrayList() ?: emptyList()
    )

    fun isExpire(): Boolean {
        // Only statuses 2 and 3 count as expired; any other value, including an unknown code, does
        // not.
        return status == 2 || status == 3
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(activityIsJoin)
        parcel.writeString(content)
        parcel.writeFloat(cost)
        parcel.writeString(endTime)
        parcel.writeString(activityId)
        parcel.writeString(mainImg)
        parcel.writeString(place)
        parcel.writeInt(signNum)
        parcel.writeString(startTime)
        parcel.writeInt(status)
        parcel.writeString(theme)
        parcel.writeStringList(contentImg)
    }

    override fun describeContents(): Int {
        return 0
    }

    class DiffUtilCallback : DiffUtil.ItemCallback<ActivityVO>() {
        override fun areContentsTheSame(oldItem: ActivityVO, newItem: ActivityVO): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: ActivityVO, newItem: ActivityVO): Boolean {
            // Identity is activityId alone, so an edited entry with the same id shows as a change
            // rather than a removal and insertion.
            return oldItem.activityId == newItem.activityId
        }
    }

    companion object CREATOR : Parcelable.Creator<ActivityVO> {
        override fun createFromParcel(parcel: Parcel): ActivityVO {
            return ActivityVO(parcel)
        }

        override fun newArray(size: Int): Array<ActivityVO?> {
            return arrayOfNulls(size)
        }
    }
}
