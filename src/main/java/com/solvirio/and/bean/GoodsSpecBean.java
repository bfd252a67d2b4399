/*
 * Holds a single goods specification string, which is null until it is set.
 */
package com.solvirio.and.bean;

/**
 * 商品规格
 */
public class GoodsSpecBean {
    private String goodsSpec;

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public void setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
    }
}
