/*
 * Holds a goodsNo string, an int goodsNum and the three strings kehuName, jinhuodanId and
 * liangtiDataId, with getters and setters for each. When it crosses screens it is flattened into a
 * Parcel field by field, with the int second.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One goods line of an order placed with measure data: sent as JSON in "goodsNoList" and passed
 * between screens as a Parcelable (writeToParcel and OrderGoods(Parcel) keep the same order).
 */
public class OrderGoods implements Parcelable {

    private String goodsNo;
    private int goodsNum;
    private String kehuName;
    private String jinhuodanId;
    private String liangtiDataId;

    public OrderGoods() {
    }

    /**
     * Reading a string where the int was written, for example goodsNum before goodsNo, would
     * misread every field after it; a new field goes at the same position here and in
     * writeToParcel.
     */
    protected OrderGoods(Parcel in) {
        goodsNo = in.readString();
        goodsNum = in.readInt();
        kehuName = in.readString();
        jinhuodanId = in.readString();
        liangtiDataId = in.readString();
    }

    /**
     * Android finds this CREATOR by name, and it is what lists of OrderGoods use when read from an
     * Intent or a Bundle.
     */
    public static final Creator<OrderGoods> CREATOR = new Creator<OrderGoods>() {
        @Override
        public OrderGoods createFromParcel(Parcel in) {
            return new OrderGoods(in);
        }

        @Override
        public OrderGoods[] newArray(int size) {
            return new OrderGoods[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goodsNo);
        // Written as an int, so a count that was never set travels as 0.
        dest.writeInt(goodsNum);
        dest.writeString(kehuName);
        dest.writeString(jinhuodanId);
        // Null strings travel as null through writeString and readString, so a line without
        // liangtiDataId keeps it empty after the trip.
        dest.writeString(liangtiDataId);
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getKehuName() {
        return kehuName;
    }

    public void setKehuName(String kehuName) {
        this.kehuName = kehuName;
    }

    public String getJinhuodanId() {
        return jinhuodanId;
    }

    public void setJinhuodanId(String jinhuodanId) {
        this.jinhuodanId = jinhuodanId;
    }

    public String getLiangtiDataId() {
        return liangtiDataId;
    }

    public void setLiangtiDataId(String liangtiDataId) {
        this.liangtiDataId = liangtiDataId;
    }
}
