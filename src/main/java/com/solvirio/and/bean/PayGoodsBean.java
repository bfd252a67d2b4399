/*
 * Has no Serializable or Parcelable support, so it is built only to be turned into JSON. It
 * carries one line's goodsCount, goodsImg, goodsNo, goodsTitle, jinhuoId and storeId.
 */
package com.solvirio.and.bean;

/**
 * One goods line of a purchase-order payment, sent as JSON in the "goodsList" field.
 */
public class PayGoodsBean {

    /**
     * An int that is 0 unless set, so a line built without setGoodsCount is sent with a zero
     * count.
     */
    private int goodsCount;
    private String goodsImg;
    private String goodsNo;
    private String goodsTitle;
    private String jinhuoId;
    /**
     * Kept on every line, so one payment can hold lines with different storeId values.
     */
    private String storeId;

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getJinhuoId() {
        return jinhuoId;
    }

    public void setJinhuoId(String jinhuoId) {
        this.jinhuoId = jinhuoId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
