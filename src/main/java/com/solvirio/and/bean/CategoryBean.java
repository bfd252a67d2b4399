/*
 * Serializable goods category made of an id and a display name, built either empty with setters or
 * with both values at once.
 */
package com.solvirio.and.bean;

import java.io.Serializable;

public class CategoryBean implements Serializable {
    private String goodsCategoryName;
    private String goodsCategoryId;

    public CategoryBean() {
    }

    /**
     * Takes the id first and the name second; swapping the two arguments silently stores the name
     * as the id.
     */
    public CategoryBean(String goodsCategoryId, String goodsCategoryName) {
        this.goodsCategoryId = goodsCategoryId;
        this.goodsCategoryName = goodsCategoryName;
    }

    public String getGoodsCategoryName() {
        return goodsCategoryName;
    }

    public void setGoodsCategoryName(String goodsCategoryName) {
        this.goodsCategoryName = goodsCategoryName;
    }

    public String getGoodsCategoryId() {
        return goodsCategoryId;
    }

    public void setGoodsCategoryId(String goodsCategoryId) {
        this.goodsCategoryId = goodsCategoryId;
    }
}
