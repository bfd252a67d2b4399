/*
 * Holds one fabric specification: its own id, the fabricId it belongs to, a name, a type code, a
 * price, an image string and a quantity kept as text. It is Parcelable. Values are written in
 * declaration order and read back in that same order, so writeToParcel and the Parcel constructor
 * must change together.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FabricSpecBean implements Parcelable {

    private String fabricSpecId;
    private String name;
    private int type;
    private double price;
    /**
     * A single String despite its name; this class does not split it into separate images.
     */
    private String goodsImgList;
    /**
     * Kept as a String, so it is parceled as text and no numeric check happens here.
     */
    private String num;
    private String fabricId;

    public String getFabricSpecId() {
        return fabricSpecId;
    }

    public void setFabricSpecId(String fabricSpecId) {
        this.fabricSpecId = fabricSpecId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getGoodsImgList() {
        return goodsImgList;
    }

    public void setGoodsImgList(String goodsImgList) {
        this.goodsImgList = goodsImgList;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getFabricId() {
        return fabricId;
    }

    public void setFabricId(String fabricId) {
        this.fabricId = fabricId;
    }

    /**
     * Leaves every String null and the type and price at 0 until the setters fill them.
     */
    public FabricSpecBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in declaration order, and the constructor reads them in the same
        // order. The first String is fabricSpecId and the last is fabricId, so swapping two String
        // writes would silently swap those ids.
        dest.writeString(this.fabricSpecId);
        dest.writeString(this.name);
        dest.writeInt(this.type);
        dest.writeDouble(this.price);
        dest.writeString(this.goodsImgList);
        dest.writeString(this.num);
        dest.writeString(this.fabricId);
    }

    public FabricSpecBean(Parcel in) {
        this.fabricSpecId = in.readString();
        this.name = in.readString();
        this.type = in.readInt();
        this.price = in.readDouble();
        this.goodsImgList = in.readString();
        this.num = in.readString();
        this.fabricId = in.readString();
    }

    /**
     * Android looks up this CREATOR by name. createFromParcel delegates to the Parcel constructor,
     * and newArray gives an array of the requested size with null slots.
     */
    public static final Parcelable.Creator<FabricSpecBean> CREATOR = new Parcelable.Creator<FabricSpecBean>() {
        @Override
        public FabricSpecBean createFromParcel(Parcel source) {
            return new FabricSpecBean(source);
        }

        @Override
        public FabricSpecBean[] newArray(int size) {
            return new FabricSpecBean[size];
        }
    };
}
