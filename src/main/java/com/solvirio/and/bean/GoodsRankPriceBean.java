/*
 * Carries one price tier (price, count, type and condition text) and implements Parcelable so that
 * tiers can travel between Android components. The Parcel constructor must read the fields in
 * exactly the order that writeToParcel writes them.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsRankPriceBean implements Parcelable {

    private double price;
    private String goodsPriceId;
    private int num;
    private int type;
    private String conditionWord;

    /**
     * Sets every field except goodsPriceId, which stays null until setGoodsPriceId is called.
     */
    public GoodsRankPriceBean(int num, double price,int type,String conditionWord) {
        this.conditionWord = conditionWord;
        this.num = num;
        this.price = price;
        this.type = type;
    }

    /**
     * The parameter order differs from the four-argument constructor: here type comes before
     * price, and conditionWord and goodsPriceId stay null.
     */
    public GoodsRankPriceBean(int num, int type, double price) {
        this.price = price;
        this.num = num;
        this.type = type;
    }

    /**
     * Reads price, goodsPriceId, num, type and conditionWord in that order; reordering only one
     * side shifts every later value.
     */
    public GoodsRankPriceBean(Parcel in) {
        price = in.readDouble();
        goodsPriceId = in.readString();
        num = in.readInt();
        type = in.readInt();
        conditionWord = in.readString();
    }

    public static final Creator<GoodsRankPriceBean> CREATOR = new Creator<GoodsRankPriceBean>() {
        @Override
        public GoodsRankPriceBean createFromParcel(Parcel in) {
            return new GoodsRankPriceBean(in);
        }

        @Override
        public GoodsRankPriceBean[] newArray(int size) {
            return new GoodsRankPriceBean[size];
        }
    };

    public String getConditionWord() {
        return conditionWord;
    }

    public String getGoodsPriceId() {
        return goodsPriceId;
    }

    /**
     * Returns the int num boxed as an Integer, so it is never null; comparing two results with ==
     * compares references, which matches values only inside the small cached range.
     */
    public Integer getNum() {
        return num;
    }

    public double getPrice() {
        return price;
    }

    public int getType() {
        return type;
    }

    public void setConditionWord(String conditionWord) {
        this.conditionWord = conditionWord;
    }

    public void setGoodsPriceId(String goodsPriceId) {
        this.goodsPriceId = goodsPriceId;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(price);
        dest.writeString(goodsPriceId);
        dest.writeInt(num);
        dest.writeInt(type);
        dest.writeString(conditionWord);
    }


}
