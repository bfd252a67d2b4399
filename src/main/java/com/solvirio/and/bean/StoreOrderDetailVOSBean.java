/*
 * Holds one line of a store order and can travel between Android components as a Parcelable.
 * writeToParcel flattens every field into the Parcel in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. The two lists must stay in step
 * field by field because a Parcel carries no names, only positions. Adding, removing or reordering
 * a field therefore means editing both methods identically, or later values land in the wrong
 * fields.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StoreOrderDetailVOSBean implements Parcelable {
    private String commentId;
    private String refundId;
    private String refundStatus;
    private String storeOrderDetailCreateDate;
    /**
     * Unit price held as a double and carried through the Parcel with writeDouble and readDouble,
     * so its binary value comes back unchanged.
     */
    private double storeOrderDetailDanjiaMoney;
    private String storeOrderDetailGoodsId;
    private String storeOrderDetailGoodsImg;
    private String storeOrderDetailGoodsNo;
    private String storeOrderDetailGoodsTitle;
    private String storeOrderDetailId;
    /**
     * Primitive ints default to 0 when unset, and 0 is what the Parcel then carries; nothing
     * separates an unset count or type from a real 0.
     */
    private int storeOrderDetailNum;
    private int storeOrderDetailPriceType;
    private int storeOrderDetailType;
    private int goodsType;
    private String storeOrderId;
    private String storeOrderDetailGoodsSpec;
    private int goodsShopType;
    private String goodsStockId;
    private String goodsStockName;
    private String goodsSizeName;

    public String getCommentId() {
        return commentId;
    }

    public int getGoodsShopType() {
        return goodsShopType;
    }

    public String getGoodsSizeName() {
        return goodsSizeName;
    }

    public String getGoodsStockId() {
        return goodsStockId;
    }

    public String getGoodsStockName() {
        return goodsStockName;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getRefundId() {
        return refundId;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getStoreOrderDetailCreateDate() {
        return storeOrderDetailCreateDate;
    }

    public double getStoreOrderDetailDanjiaMoney() {
        return storeOrderDetailDanjiaMoney;
    }

    public String getStoreOrderDetailGoodsId() {
        return storeOrderDetailGoodsId;
    }

    public String getStoreOrderDetailGoodsImg() {
        return storeOrderDetailGoodsImg;
    }

    public String getStoreOrderDetailGoodsNo() {
        return storeOrderDetailGoodsNo;
    }

    public String getStoreOrderDetailGoodsSpec() {
        return storeOrderDetailGoodsSpec;
    }

    public String getStoreOrderDetailGoodsTitle() {
        return storeOrderDetailGoodsTitle;
    }

    public String getStoreOrderDetailId() {
        return storeOrderDetailId;
    }

    public int getStoreOrderDetailNum() {
        return storeOrderDetailNum;
    }

    public int getStoreOrderDetailPriceType() {
        return storeOrderDetailPriceType;
    }

    public int getStoreOrderDetailType() {
        return storeOrderDetailType;
    }

    public String getStoreOrderId() {
        return storeOrderId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setGoodsShopType(int goodsShopType) {
        this.goodsShopType = goodsShopType;
    }

    public void setGoodsSizeName(String goodsSizeName) {
        this.goodsSizeName = goodsSizeName;
    }

    public void setGoodsStockId(String goodsStockId) {
        this.goodsStockId = goodsStockId;
    }

    public void setGoodsStockName(String goodsStockName) {
        this.goodsStockName = goodsStockName;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setStoreOrderDetailCreateDate(String storeOrderDetailCreateDate) {
        this.storeOrderDetailCreateDate = storeOrderDetailCreateDate;
    }

    public void setStoreOrderDetailDanjiaMoney(double storeOrderDetailDanjiaMoney) {
        this.storeOrderDetailDanjiaMoney = storeOrderDetailDanjiaMoney;
    }

    public void setStoreOrderDetailGoodsId(String storeOrderDetailGoodsId) {
        this.storeOrderDetailGoodsId = storeOrderDetailGoodsId;
    }

    public void setStoreOrderDetailGoodsImg(String storeOrderDetailGoodsImg) {
        this.storeOrderDetailGoodsImg = storeOrderDetailGoodsImg;
    }

    public void setStoreOrderDetailGoodsNo(String storeOrderDetailGoodsNo) {
        this.storeOrderDetailGoodsNo = storeOrderDetailGoodsNo;
    }

    public void setStoreOrderDetailGoodsSpec(String storeOrderDetailGoodsSpec) {
        this.storeOrderDetailGoodsSpec = storeOrderDetailGoodsSpec;
    }

    public void setStoreOrderDetailGoodsTitle(String storeOrderDetailGoodsTitle) {
        this.storeOrderDetailGoodsTitle = storeOrderDetailGoodsTitle;
    }

    public void setStoreOrderDetailId(String storeOrderDetailId) {
        this.storeOrderDetailId = storeOrderDetailId;
    }

    public void setStoreOrderDetailNum(int storeOrderDetailNum) {
        this.storeOrderDetailNum = storeOrderDetailNum;
    }

    public void setStoreOrderDetailPriceType(int storeOrderDetailPriceType) {
        this.storeOrderDetailPriceType = storeOrderDetailPriceType;
    }

    public void setStoreOrderDetailType(int storeOrderDetailType) {
        this.storeOrderDetailType = storeOrderDetailType;
    }

    public void setStoreOrderId(String storeOrderId) {
        this.storeOrderId = storeOrderId;
    }

    /**
     * Returns 0, meaning the flattened data holds no file descriptors; the fields are only
     * strings, ints and one double.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Twenty values are written in all. writeString accepts null and readString in the
        // constructor returns null for it, so null string fields survive the round trip.
        parcel.writeString(this.commentId);
        parcel.writeString(this.refundId);
        parcel.writeString(this.refundStatus);
        parcel.writeString(this.storeOrderDetailCreateDate);
        // The only double in the sequence, fifth in position; the constructor must call readDouble
        // at this same position, since reading it as a string or int would shift every later
        // value.
        parcel.writeDouble(this.storeOrderDetailDanjiaMoney);
        parcel.writeString(this.storeOrderDetailGoodsId);
        parcel.writeString(this.storeOrderDetailGoodsImg);
        parcel.writeString(this.storeOrderDetailGoodsNo);
        parcel.writeString(this.storeOrderDetailGoodsTitle);
        parcel.writeString(this.storeOrderDetailId);
        // From here the sequence moves to ints; storeOrderDetailNum is the eleventh value written
        // and must be the eleventh read.
        parcel.writeInt(this.storeOrderDetailNum);
        parcel.writeInt(this.storeOrderDetailPriceType);
        parcel.writeInt(this.storeOrderDetailType);
        parcel.writeInt(this.goodsType);
        parcel.writeString(this.storeOrderId);
        parcel.writeString(this.storeOrderDetailGoodsSpec);
        parcel.writeInt(this.goodsShopType);
        parcel.writeString(this.goodsStockId);
        parcel.writeString(this.goodsStockName);
        parcel.writeString(this.goodsSizeName);
    }

    /**
     * Leaves strings null and numbers 0, for building an instance field by field with setters.
     */
    public StoreOrderDetailVOSBean() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote. For example, if goodsType were written
     * before storeOrderDetailType but read after it, each would receive the other's value with no
     * error raised, since both are ints.
     */
    public StoreOrderDetailVOSBean(Parcel in) {
        this.commentId = in.readString();
        this.refundId = in.readString();
        this.refundStatus = in.readString();
        this.storeOrderDetailCreateDate = in.readString();
        this.storeOrderDetailDanjiaMoney = in.readDouble();
        this.storeOrderDetailGoodsId = in.readString();
        this.storeOrderDetailGoodsImg = in.readString();
        this.storeOrderDetailGoodsNo = in.readString();
        this.storeOrderDetailGoodsTitle = in.readString();
        this.storeOrderDetailId = in.readString();
        this.storeOrderDetailNum = in.readInt();
        this.storeOrderDetailPriceType = in.readInt();
        this.storeOrderDetailType = in.readInt();
        this.goodsType = in.readInt();
        this.storeOrderId = in.readString();
        this.storeOrderDetailGoodsSpec = in.readString();
        this.goodsShopType = in.readInt();
        this.goodsStockId = in.readString();
        this.goodsStockName = in.readString();
        this.goodsSizeName = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances;
     * createFromParcel delegates to the Parcel constructor, and newArray sizes arrays for
     * typed-array reads.
     */
    public static final Parcelable.Creator<StoreOrderDetailVOSBean> CREATOR = new Parcelable.Creator<StoreOrderDetailVOSBean>() {
        @Override
        public StoreOrderDetailVOSBean createFromParcel(Parcel source) {
            return new StoreOrderDetailVOSBean(source);
        }

        @Override
        public StoreOrderDetailVOSBean[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new StoreOrderDetailVOSBean[size];
        }
    };
}
