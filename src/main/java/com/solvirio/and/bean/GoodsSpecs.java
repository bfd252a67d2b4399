/*
 * Carries one specification entry of a goods category, namely identifiers, name, order, value and
 * input limits, and implements Parcelable so that entries can be passed between Android
 * components. The public no-arg constructor lets callers fill an entry through its setters, and
 * the Parcel constructor and writeToParcel share one field order that both sides must keep.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsSpecs implements Parcelable{

    private String goodsCategoryId;
    private String goodsGuigeCategoryId;
    private String goodsGuigeId;
    private String goodsGuigeName;
    /**
     * The order and input-limit ints read as 0 when unset, and no method checks their ranges.
     */
    private int goodsGuigeOrderby;
    private String goodsGuigeValue;
    private String goodsGuigeValueId;
    private String goodsInputType;
    private int goodsIsbiInput;
    private int goodsMaxInputLength;

    /**
     * Leaves all strings null and all ints 0 until the setters fill them.
     */
    public GoodsSpecs() {
    }

    /**
     * Reads ten values in the order writeToParcel writes them: four strings, one int, three
     * strings, then two ints. Changing the order on one side only would, for example, make
     * goodsGuigeOrderby read bytes that were written for a string.
     */
    public GoodsSpecs(Parcel in) {
        goodsCategoryId = in.readString();
        goodsGuigeCategoryId = in.readString();
        goodsGuigeId = in.readString();
        goodsGuigeName = in.readString();
        goodsGuigeOrderby = in.readInt();
        goodsGuigeValue = in.readString();
        goodsGuigeValueId = in.readString();
        goodsInputType = in.readString();
        goodsIsbiInput = in.readInt();
        goodsMaxInputLength = in.readInt();
    }

    /**
     * CREATOR is the static field that Android looks up by name to rebuild instances; newArray
     * only allocates an empty array of the given size.
     */
    public static final Creator<GoodsSpecs> CREATOR = new Creator<GoodsSpecs>() {
        @Override
        public GoodsSpecs createFromParcel(Parcel in) {
            return new GoodsSpecs(in);
        }

        @Override
        public GoodsSpecs[] newArray(int size) {
            return new GoodsSpecs[size];
        }
    };

    public String getGoodsCategoryId() {
        return goodsCategoryId;
    }

    public String getGoodsGuigeCategoryId() {
        return goodsGuigeCategoryId;
    }

    public String getGoodsGuigeId() {
        return goodsGuigeId;
    }

    public String getGoodsGuigeName() {
        return goodsGuigeName;
    }

    public int getGoodsGuigeOrderby() {
        return goodsGuigeOrderby;
    }

    public String getGoodsGuigeValue() {
        return goodsGuigeValue;
    }

    public String getGoodsGuigeValueId() {
        return goodsGuigeValueId;
    }

    public String getGoodsInputType() {
        return goodsInputType;
    }

    public int getGoodsIsbiInput() {
        return goodsIsbiInput;
    }

    public int getGoodsMaxInputLength() {
        return goodsMaxInputLength;
    }

    public void setGoodsCategoryId(String goodsCategoryId) {
        this.goodsCategoryId = goodsCategoryId;
    }

    public void setGoodsGuigeCategoryId(String goodsGuigeCategoryId) {
        this.goodsGuigeCategoryId = goodsGuigeCategoryId;
    }

    public void setGoodsGuigeId(String goodsGuigeId) {
        this.goodsGuigeId = goodsGuigeId;
    }

    public void setGoodsGuigeName(String goodsGuigeName) {
        this.goodsGuigeName = goodsGuigeName;
    }

    public void setGoodsGuigeOrderby(int goodsGuigeOrderby) {
        this.goodsGuigeOrderby = goodsGuigeOrderby;
    }

    public void setGoodsGuigeValue(String goodsGuigeValue) {
        this.goodsGuigeValue = goodsGuigeValue;
    }

    public void setGoodsGuigeValueId(String goodsGuigeValueId) {
        this.goodsGuigeValueId = goodsGuigeValueId;
    }

    public void setGoodsInputType(String goodsInputType) {
        this.goodsInputType = goodsInputType;
    }

    public void setGoodsIsbiInput(int goodsIsbiInput) {
        this.goodsIsbiInput = goodsIsbiInput;
    }

    public void setGoodsMaxInputLength(int goodsMaxInputLength) {
        this.goodsMaxInputLength = goodsMaxInputLength;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null String is written as a null marker, and readString returns it as null, so unset
     * strings round-trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goodsCategoryId);
        dest.writeString(goodsGuigeCategoryId);
        dest.writeString(goodsGuigeId);
        dest.writeString(goodsGuigeName);
        dest.writeInt(goodsGuigeOrderby);
        dest.writeString(goodsGuigeValue);
        dest.writeString(goodsGuigeValueId);
        dest.writeString(goodsInputType);
        dest.writeInt(goodsIsbiInput);
        dest.writeInt(goodsMaxInputLength);
    }
}
