/*
 * Data holder for one cart line: a goods count, title, price and images, a store id, an express
 * cost and a checked flag.
 */
package com.solvirio.and.module.measure_master.bean;

import java.io.Serializable;
import java.util.List;

public class ShopCartResBean implements Serializable {
    private int goodsNum;
    private String jinhuoOrderId;
    /**
     * Starts false; read through isChecked and changed through setChecked.
     */
    private boolean checked;
    private List<String> goodsImgList;
    private String goodsTitle;
    /**
     * Prices are doubles, so sums such as goodsMoney * goodsNum + expressCost carry binary
     * rounding: 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double goodsMoney;
    private String storeId;
    /**
     * Images appear both as the list goodsImgList and as this single string; the class does not
     * link the two.
     */
    private String goodsImgs;
    private double expressCost;

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getJinhuoOrderId() {
        return jinhuoOrderId;
    }

    public void setJinhuoOrderId(String jinhuoOrderId) {
        this.jinhuoOrderId = jinhuoOrderId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<String> getGoodsImgList() {
        return goodsImgList;
    }

    public void setGoodsImgList(List<String> goodsImgList) {
        this.goodsImgList = goodsImgList;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public double getGoodsMoney() {
        return goodsMoney;
    }

    public void setGoodsMoney(double goodsMoney) {
        this.goodsMoney = goodsMoney;
    }

    /**
     * storeId, goodsImgs and expressCost have getters only, and no shown method writes them.
     */
    public String getStoreId() {
        return storeId;
    }

    public String getGoodsImgs() {
        return goodsImgs;
    }

    public double getExpressCost() {
        return expressCost;
    }
}
