/*
 * Holds one stock record of a goods item, with its size list and summed count, and makes it
 * Parcelable so it can be passed in Android Parcels. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, so reordering either side shifts every later value.
 */
package com.solvirio.and.bean

import android.os.Parcel
import android.os.Parcelable

data class GoodsStockVOBean(
    val goodsId: String = "",
    val goodsSizeVOList: List<GoodsSizeVO> = emptyList(),
    val goodsStockCreateDate: String = "",
    val goodsStockId: String = "",
    val goodsStockName: String = "",
    val goodsStockSumNum: Int = 0
):Parcelable {
    /**
     * A null string or a null size list is read back as the same empty value the defaults use.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.createTypedArrayList(GoodsSizeVO.CREATOR) ?: emptyList(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodsId)
        // The list is written as a typed list, so the constructor rebuilds it with
        // GoodsSizeVO.CREATOR.
        parcel.writeTypedList(goodsSizeVOList)
        parcel.writeString(goodsStockCreateDate)
        parcel.writeString(goodsStockId)
        parcel.writeString(goodsStockName)
        parcel.writeInt(goodsStockSumNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoodsStockVOBean> {
        override fun createFromParcel(parcel: Parcel): GoodsStockVOBean {
            return GoodsStockVOBean(parcel)
        }

        override fun newArray(size: Int): Array<GoodsStockVOBean?> {
            return arrayOfNulls(size)
        }
    }
}
