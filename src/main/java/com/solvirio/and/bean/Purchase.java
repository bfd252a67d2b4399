/*
 * Holds the data for one purchase line: goods count, image, price, number, title and a status
 * string, plus ids that tie it to a person, a measurement, a store and an order. It is a plain
 * getter-setter object with no parcel support, and it carries a selected flag that callers can
 * toggle alongside the data.
 */
package com.solvirio.and.bean;

import java.math.BigDecimal;

public class Purchase {
    private int goodsCount;
    private String goodsImg;
    /**
     * BigDecimal keeps the amount as an exact decimal rather than a binary double. This class
     * declares a getter for it but no setter.
     */
    private BigDecimal goodsMoney;
    private String goodsNo;
    private String goodsTitle;
    private String jinhuoCustomizationStatus;
    private String personHaveId;
    private String personnelMeasureId;
    private String storeId;
    private String storeJinhuoOrderId;
    private String storeName;
    /**
     * Starts as false on a new instance and changes only through setSelected; it is not tied to
     * any of the other fields.
     */
    private boolean selected;



    public int getGoodsCount() {
        return goodsCount;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public BigDecimal getGoodsMoney() {
        return goodsMoney;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public String getJinhuoCustomizationStatus() {
        return jinhuoCustomizationStatus;
    }

    public String getPersonHaveId() {
        return personHaveId;
    }

    public String getPersonnelMeasureId() {
        return personnelMeasureId;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreJinhuoOrderId() {
        return storeJinhuoOrderId;
    }

    public String getStoreName() {
        return storeName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public void setJinhuoCustomizationStatus(String jinhuoCustomizationStatus) {
        this.jinhuoCustomizationStatus = jinhuoCustomizationStatus;
    }

    public void setPersonHaveId(String personHaveId) {
        this.personHaveId = personHaveId;
    }

    public void setPersonnelMeasureId(String personnelMeasureId) {
        this.personnelMeasureId = personnelMeasureId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreJinhuoOrderId(String storeJinhuoOrderId) {
        this.storeJinhuoOrderId = storeJinhuoOrderId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
