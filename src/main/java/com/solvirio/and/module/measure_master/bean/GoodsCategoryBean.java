/*
 * One node of a category tree: each node links down to its children through a list of the same
 * type, and up only through goodsCategoryParentId, an id rather than an object reference. No code
 * here walks or checks the tree, so level, parent id and children are taken as given.
 */
package com.solvirio.and.module.measure_master.bean;

import java.util.List;

/**
 * 服装类别
 */
public class GoodsCategoryBean {

    private String goodsCategoryId;
    private int goodsCategoryLevel;
    private String goodsCategoryName;
    private String goodsCategoryParentId;
    /**
     * Null until set; null and empty both mean no children to a caller, but only an empty list can
     * be iterated without a check.
     */
    private List<GoodsCategoryBean> childGoodsCategoryList;

    public List<GoodsCategoryBean> getChildGoodsCategoryList() {
        return childGoodsCategoryList;
    }

    public String getGoodsCategoryId() {
        return goodsCategoryId;
    }

    public int getGoodsCategoryLevel() {
        return goodsCategoryLevel;
    }

    public String getGoodsCategoryName() {
        return goodsCategoryName;
    }

    public String getGoodsCategoryParentId() {
        return goodsCategoryParentId;
    }

    public void setChildGoodsCategoryList(List<GoodsCategoryBean> childGoodsCategoryList) {
        this.childGoodsCategoryList = childGoodsCategoryList;
    }

    public void setGoodsCategoryId(String goodsCategoryId) {
        this.goodsCategoryId = goodsCategoryId;
    }

    public void setGoodsCategoryLevel(int goodsCategoryLevel) {
        this.goodsCategoryLevel = goodsCategoryLevel;
    }

    public void setGoodsCategoryName(String goodsCategoryName) {
        this.goodsCategoryName = goodsCategoryName;
    }

    public void setGoodsCategoryParentId(String goodsCategoryParentId) {
        this.goodsCategoryParentId = goodsCategoryParentId;
    }
}
