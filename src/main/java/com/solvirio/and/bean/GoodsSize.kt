/*
 * Carries one size option of a goods item with its stock count and money values, and turns itself
 * into an Android Parcel so it can be passed between components.
 */
package com.solvirio.and.bean

import android.os.Parcel
import android.os.Parcelable

data class GoodsSize(
    val goodsSizeId: String? = null,
    val goodsSizeName: String,
    val goodsStockMoney: Double,
    val goodsStockNum: Int,
    val proposalMoney: Double
):Parcelable{
    /**
     * Reads the values in exactly the order writeToParcel writes them; a null name becomes an
     * empty string because goodsSizeName cannot be null, while goodsSizeId may stay null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()?:"",
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readDouble()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodsSizeId)
        parcel.writeString(goodsSizeName)
        parcel.writeDouble(goodsStockMoney)
        parcel.writeInt(goodsStockNum)
        parcel.writeDouble(proposalMoney)
    }

    companion object CREATOR : Parcelable.Creator<GoodsSize> {
        override fun createFromParcel(parcel: Parcel): GoodsSize {
            return GoodsSize(parcel)
        }

        override fun newArray(size: Int): Array<GoodsSize?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
