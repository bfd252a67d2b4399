package com.solvirio.and.module.measure_master.bean;

import java.io.Serializable;
import java.util.List;

public class ShopCartResBean implements Serializable {
    private int goodsNum;
    private String jinhuoOrderId;
    private boolean checked;
    private List<String> goodsImgList;
    private String goodsTitle;
    private String goodsMoney;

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

    public String getGoodsMoney() {
        return goodsMoney;
    }

    public void setGoodsMoney(String goodsMoney) {
        this.goodsMoney = goodsMoney;
    }
}
