/*
 * Holds one browsing record: who looked at which goods, when, from where and on what device, plus
 * the goods name, category, price, image text and view count. Apart from plain accessors,
 * getGoodsImages parses goodsImg as a JSON array into a String[] on first use and keeps the
 * result. setGoodsImg drops that cached array.
 */
package com.solvirio.and.bean;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Declared final, so no subclass can change how the image array is parsed or cached.
 */
public final class GoodsLookBean {

    /**
     * 浏览ID
     */
    private int goodsLookId;
    /**
     * 浏览日期
     */
    private String lookDate;
    /**
     * 浏览人ID
     */
    private String lookUserId;
    /**
     * 浏览人方式：1：移动端APP;2：PC端（移动自适应版）;3：微信小程序；4：微信公众号
     */
    private String lookFrom;
    /**
     * 浏览人IP
     */
    private String lookIp;
    /**
     * 浏览人地址
     */
    private String lookAddreess;
    /**
     * 商品ID
     */
    private String goodsId;
    /**
     * 浏览设备
     */
    private String lookDevice;
    /**
     * 浏览人类型：1：工艺师，2：工厂，3：经销商，5：经销商
     */
    private String lookUserType;
    /**
     * 商品名称
     */
    private String goodsName;

    /**
     * 商品分类{id，name}
     */
    private String goodsCategory;
    /**
     * 商品价格
     */
    private float goodsMoney;
    /**
     * 商品图片
     */
    private String goodsImg;
    private String goodsToStoreId;

    /**
     * 商品访问量
     */
    private int totalViews;

    /**
     * Filled by getGoodsImages. setGoodsImg clears it, so the next call parses the new images.
     */
    private String[] goodsImages;

    public String getGoodsCategory() {
        return goodsCategory;
    }

    public String getGoodsId() {
        return goodsId;
    }

    /**
     * Expects goodsImg to be JSON array text, unlike the comma-separated goodsImgs of the cart
     * bean. Example: ["a.jpg","b.jpg"] gives a two-element array. Text such as a.jpg,b.jpg fails
     * to parse, so the exception is printed and null is returned. Nothing is cached in that case,
     * so each later call tries to parse again.
     */
    public String[] getGoodsImages() {
        if (goodsImages == null) {
            try {
                JSONArray jsonArray = new JSONArray(goodsImg);
                goodsImages = new String[jsonArray.length()];
                for (int i = 0; i < jsonArray.length(); i++) {
                    // optString turns each element into its string form instead of throwing when
                    // an element is not a string. A number entry, for example, still fills its
                    // slot.
                    goodsImages[i] = jsonArray.optString(i);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return goodsImages;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public int getGoodsLookId() {
        return goodsLookId;
    }

    /**
     * The price is a float here, while the cart and detail beans keep goodsMoney as a double.
     */
    public float getGoodsMoney() {
        return goodsMoney;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsToStoreId() {
        return goodsToStoreId;
    }

    public String getLookAddreess() {
        return lookAddreess;
    }

    public String getLookDate() {
        return lookDate;
    }

    public String getLookDevice() {
        return lookDevice;
    }

    public String getLookFrom() {
        return lookFrom;
    }

    public String getLookIp() {
        return lookIp;
    }

    public String getLookUserId() {
        return lookUserId;
    }

    public String getLookUserType() {
        return lookUserType;
    }

    public int getTotalViews() {
        return totalViews;
    }

    public void setGoodsCategory(String goodsCategory) {
        this.goodsCategory = goodsCategory;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
        this.goodsImages = null;
    }

    public void setGoodsLookId(int goodsLookId) {
        this.goodsLookId = goodsLookId;
    }

    public void setGoodsMoney(float goodsMoney) {
        this.goodsMoney = goodsMoney;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsToStoreId(String goodsToStoreId) {
        this.goodsToStoreId = goodsToStoreId;
    }

    public void setLookAddreess(String lookAddreess) {
        this.lookAddreess = lookAddreess;
    }

    public void setLookDate(String lookDate) {
        this.lookDate = lookDate;
    }

    public void setLookDevice(String lookDevice) {
        this.lookDevice = lookDevice;
    }

    public void setLookFrom(String lookFrom) {
        this.lookFrom = lookFrom;
    }

    public void setLookIp(String lookIp) {
        this.lookIp = lookIp;
    }

    public void setLookUserId(String lookUserId) {
        this.lookUserId = lookUserId;
    }

    public void setLookUserType(String lookUserType) {
        this.lookUserType = lookUserType;
    }

    public void setTotalViews(int totalViews) {
        this.totalViews = totalViews;
    }
}
