/*
 * Holds a goods id, a price type code and a count. They are parcelled as one string followed by
 * two ints, in the order the Parcel constructor reads them.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponReqBean implements Parcelable {

    private String goodsId;
    private int goodsPriceType;
    private int num;

    public String getGoodsId() {
        return goodsId;
    }

    public int getGoodsPriceType() {
        return goodsPriceType;
    }

    public int getNum() {
        return num;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsPriceType(int goodsPriceType) {
        this.goodsPriceType = goodsPriceType;
    }

    public void setNum(int num) {
        this.num = num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * goodsPriceType is written before num. Both are ints, so swapping the order on one side only
     * would exchange them without any error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goodsId);
        dest.writeInt(this.goodsPriceType);
        dest.writeInt(this.num);
    }

    /**
     * Leaves goodsId null and both ints at 0.
     */
    public CouponReqBean() {
    }

    public CouponReqBean(Parcel in) {
        this.goodsId = in.readString();
        this.goodsPriceType = in.readInt();
        this.num = in.readInt();
    }

    /**
     * Android locates this through the public static CREATOR field when unparcelling this type.
     */
    public static final Parcelable.Creator<CouponReqBean> CREATOR = new Parcelable.Creator<CouponReqBean>() {
        @Override
        public CouponReqBean createFromParcel(Parcel source) {
            return new CouponReqBean(source);
        }

        @Override
        public CouponReqBean[] newArray(int size) {
            return new CouponReqBean[size];
        }
    };
}
