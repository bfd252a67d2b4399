/*
 * Describes one size of a goods item tied to a specific stock entry, including that entry's id and
 * creation date, and writes itself to and rebuilds itself from an Android Parcel.
 */
package com.solvirio.and.bean

import android.os.Parcel
import android.os.Parcelable

data class GoodsSizeVO(
    val goodsSizeId: String,
    val goodsSizeName: String,
    val goodsStockCreateDate: String,
    val goodsStockId: String,
    val goodsStockMoney: Double,
    val goodsStockNum: Int,
    val proposalMoney: Double
):Parcelable{
    /**
     * Reads the values in the same order writeToParcel writes them; each string becomes an empty
     * string when the parcel holds null, since none of the four string properties can be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readDouble()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodsSizeId)
        parcel.writeString(goodsSizeName)
        parcel.writeString(goodsStockCreateDate)
        parcel.writeString(goodsStockId)
        parcel.writeDouble(goodsStockMoney)
        parcel.writeInt(goodsStockNum)
        parcel.writeDouble(proposalMoney)
    }

    companion object CREATOR : Parcelable.Creator<GoodsSizeVO> {
        override fun createFromParcel(parcel: Parcel): GoodsSizeVO {
            return GoodsSizeVO(parcel)
        }

        override fun newArray(size: Int): Array<GoodsSizeVO?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
