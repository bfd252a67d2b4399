/*
 * Groups a goods record with its image list, comments, store identity, several status flags and a
 * list of similar items. It has one plain getter and setter per field and no other logic.
 */
package com.solvirio.and.bean;

import java.util.List;

//商品详情
public class GoodsDetail {
    /**
     * Stored as a long, so the value is purely numeric and cannot keep leading zeros or
     * separators.
     */
    private long accountPhone;
    private List<EvaluateInfo> commentVO;
    private List<String> goodsImgs;
    private Goods goodsInfo;
    private String goodsNo;
    /**
     * heZuoStatus, isGoodsShouCang and isStoreGuanZhu are Strings rather than booleans or ints, so
     * callers must compare them as text.
     */
    private String heZuoStatus;
    private String isGoodsShouCang;
    private String isStoreGuanZhu;
    private String storeId;
    private String storeName;
    private String storeZhengMian;
    /**
     * The element type is left open, so a caller must cast each element to whatever type it
     * expects.
     */
    private List<?> xiangsiGoods;

    public long getAccountPhone() {
        return accountPhone;
    }

    /**
     * Getters return the stored list objects themselves, so any change a caller makes to them is
     * seen by this instance.
     */
    public List<EvaluateInfo> getCommentVO() {
        return commentVO;
    }

    public List<String> getGoodsImgs() {
        return goodsImgs;
    }

    public Goods getGoodsInfo() {
        return goodsInfo;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public String getHeZuoStatus() {
        return heZuoStatus;
    }

    public String getIsGoodsShouCang() {
        return isGoodsShouCang;
    }

    public String getIsStoreGuanZhu() {
        return isStoreGuanZhu;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreZhengMian() {
        return storeZhengMian;
    }

    public List<?> getXiangsiGoods() {
        return xiangsiGoods;
    }

    public void setAccountPhone(long accountPhone) {
        this.accountPhone = accountPhone;
    }

    public void setCommentVO(List<EvaluateInfo> commentVO) {
        this.commentVO = commentVO;
    }

    public void setGoodsImgs(List<String> goodsImgs) {
        this.goodsImgs = goodsImgs;
    }

    public void setGoodsInfo(Goods goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public void setHeZuoStatus(String heZuoStatus) {
        this.heZuoStatus = heZuoStatus;
    }

    public void setIsGoodsShouCang(String isGoodsShouCang) {
        this.isGoodsShouCang = isGoodsShouCang;
    }

    public void setIsStoreGuanZhu(String isStoreGuanZhu) {
        this.isStoreGuanZhu = isStoreGuanZhu;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreZhengMian(String storeZhengMian) {
        this.storeZhengMian = storeZhengMian;
    }

    public void setXiangsiGoods(List<?> xiangsiGoods) {
        this.xiangsiGoods = xiangsiGoods;
    }
}
