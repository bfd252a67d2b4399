/*
 * Carries one list entry made of text fields and a long number. It extends FormatUtils and can be
 * passed between Android components as a Parcel. Values enter through the five-argument
 * constructor or the setters. They are parcelled as six values in a fixed order that the Parcel
 * constructor reads back in the same order.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

import util.FormatUtils;

public class CottonListResBean extends FormatUtils implements Parcelable {
    private String descri;
    private String fabricId;
    private long goodsNo;
    private String img;
    private String name;
    private String storeId;

    /**
     * Sets five fields; storeId stays null until setStoreId is called.
     */
    public CottonListResBean(String descri,String fabricId, long goodsNo, String img, String name) {
        super();
        this.descri = descri;
        this.fabricId = fabricId;
        this.goodsNo = goodsNo;
        this.img = img;
        this.name = name;
    }

    public String getDescri() {
        return descri;
    }

    public String getFabricId() {
        return fabricId;
    }

    public long getGoodsNo() {
        return goodsNo;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setDescri(String descri) {
        this.descri = descri;
    }

    public void setFabricId(String fabricId) {
        this.fabricId = fabricId;
    }

    public void setGoodsNo(long goodsNo) {
        this.goodsNo = goodsNo;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the six fields declared in this class, in the order the Parcel constructor reads
     * them. goodsNo is written as a long, so reading it with any other width would shift every
     * later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.descri);
        dest.writeString(this.fabricId);
        dest.writeLong(this.goodsNo);
        dest.writeString(this.img);
        dest.writeString(this.name);
        dest.writeString(this.storeId);
    }

    /**
     * Reads the six values in writeToParcel's order. As in the other constructor, the superclass
     * is built through its no-argument constructor, here implicitly.
     */
    public CottonListResBean(Parcel in) {
        this.descri = in.readString();
        this.fabricId = in.readString();
        this.goodsNo = in.readLong();
        this.img = in.readString();
        this.name = in.readString();
        this.storeId = in.readString();
    }

    /**
     * Android locates this through the public static CREATOR field when unparcelling this type.
     */
    public static final Parcelable.Creator<CottonListResBean> CREATOR = new Parcelable.Creator<CottonListResBean>() {
        @Override
        public CottonListResBean createFromParcel(Parcel source) {
            return new CottonListResBean(source);
        }

        @Override
        public CottonListResBean[] newArray(int size) {
            return new CottonListResBean[size];
        }
    };
}
