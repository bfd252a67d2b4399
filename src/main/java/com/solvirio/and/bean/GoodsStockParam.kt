/*
 * Groups a stock name and an optional id with its list of GoodsSize entries, so the whole set can
 * travel through an Android Parcel.
 */
package com.solvirio.and.bean

import android.os.Parcel
import android.os.Parcelable

data class GoodsStockParam(
    val goodsStockId: String? = null,
    val goodsStockName: String,
    val goodsSizeList: List<GoodsSize>?
) : Parcelable {
    /**
     * The size list is rebuilt through the GoodsSize CREATOR to match writeTypedList below, and a
     * null list comes back as null; the id, name and list must be read in the order they are
     * written.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()?:"",
            parcel.createTypedArrayList(GoodsSize)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodsStockId)
        parcel.writeString(goodsStockName)
        parcel.writeTypedList(goodsSizeList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoodsStockParam> {
        override fun createFromParcel(parcel: Parcel): GoodsStockParam {
            return GoodsStockParam(parcel)
        }

        override fun newArray(size: Int): Array<GoodsStockParam?> {
            return arrayOfNulls(size)
        }
    }
}
