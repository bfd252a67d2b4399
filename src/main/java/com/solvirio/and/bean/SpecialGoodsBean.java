/*
 * Holds a goods summary and implements Parcelable, keeping the image list as one raw string that
 * becomes a List<String> only when getGoodsImg is called. The parcel carries that raw string, not
 * the parsed list, and writeToParcel and the Parcel constructor use the same six-step order.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SpecialGoodsBean implements Parcelable {

    private String goodsCategoryName;
    private String goodsMaxLengthTitle;
    // JSON array of image URLs
    private String goodsImg;
    private String goodsId;
    private double goodsMoney;

    private String goodsNo;

    public String getGoodsCategoryName() {
        return goodsCategoryName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    /**
     * Parses goodsImg anew on each call with a fresh Gson, so each call returns a new list that
     * callers may change without touching the bean. A null or empty string skips parsing and
     * yields an empty ArrayList. A value of ["a.jpg","b.jpg"] yields a two-element list, while
     * text that is not a JSON array makes Gson throw JsonSyntaxException.
     */
    public List<String> getGoodsImg() {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(goodsImg)) {
            list = new Gson().fromJson(goodsImg, new TypeToken<List<String>>() {
            }.getType());
        }
        return list;
    }

    public String getGoodsMaxLengthTitle() {
        return goodsMaxLengthTitle;
    }

    public double getGoodsMoney() {
        return goodsMoney;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsCategoryName(String goodsCategoryName) {
        this.goodsCategoryName = goodsCategoryName;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Stores the raw string unparsed, so a malformed value only surfaces later when getGoodsImg
     * runs.
     */
    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsMaxLengthTitle(String goodsMaxLengthTitle) {
        this.goodsMaxLengthTitle = goodsMaxLengthTitle;
    }

    public void setGoodsMoney(double goodsMoney) {
        this.goodsMoney = goodsMoney;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes goodsImg as the stored string, so the receiver parses it again through its own
     * getGoodsImg.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsMaxLengthTitle);
        dest.writeString(this.goodsNo);
        dest.writeString(this.goodsCategoryName);
        dest.writeString(this.goodsImg);
        dest.writeDouble(this.goodsMoney);
    }

    public SpecialGoodsBean() {
    }

    public SpecialGoodsBean(Parcel in) {
        this.goodsId = in.readString();
        this.goodsMaxLengthTitle = in.readString();
        this.goodsNo = in.readString();
        this.goodsCategoryName = in.readString();
        this.goodsImg = in.readString();
        this.goodsMoney = in.readDouble();
    }

    public static final Parcelable.Creator<SpecialGoodsBean> CREATOR = new Parcelable.Creator<SpecialGoodsBean>() {
        @Override
        public SpecialGoodsBean createFromParcel(Parcel source) {
            return new SpecialGoodsBean(source);
        }

        @Override
        public SpecialGoodsBean[] newArray(int size) {
            return new SpecialGoodsBean[size];
        }
    };
}
