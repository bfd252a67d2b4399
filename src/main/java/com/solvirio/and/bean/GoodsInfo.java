/*
 * Plain holder for one goods record: every scalar value, GoodsMoney included, is stored as a
 * String, and three lists carry attribute, Guige and Sku entries. All fields are private and the
 * class declares no methods, so its own code neither reads nor writes them.
 */
package com.solvirio.and.bean;

import java.util.List;

public class GoodsInfo {

    private String GoodsId;
    private String BrandId;
    private String CreateStoreEmpId;
    private String GoodsZhekou;
    private String GoodsCategoryId;
    private String ThreeCategoryName;
    private String GoodsMinLengthTitle;
    private String GoodsMaxLengthTitle;
    private String GoodsDesc;
    private String GoodsImgs;
    private String GoodsMoney;
    private String GoodsMobileImgs;
    private String GoodsSearchKeyWord;
    private String GuanlianStatus;
    private String Kuncun;
    private String Goods_no;
    private String Shouhous;
    private String BeSimilarGoods;
    private String DingzhiTypeStr;
    private String GoodsDingzhiStartDay;
    private String ShangjiaDate;
    private String XiajiaDate;
    private String ShangJia;
    private List<AttrVOList> attrVOList;
    private List<GoodsSpecs> GuigeVOList;
    private List<GoodsSpecs> SkuVOList;

}
