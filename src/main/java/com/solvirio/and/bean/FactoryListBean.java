/*
 * Mutable data holder shaped for Gson binding: top-level scalar fields sit beside a list of
 * GoodsInfoPageVOListBean items, and each item carries its own scalars plus three lists. Data
 * enters through the setters or through Gson writing the private fields by reflection, and it
 * leaves through the getters. No method computes, checks or copies a value, so lists are shared by
 * reference and a caller that edits a returned list edits the bean's own state.
 */
package com.solvirio.and.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No field has an initializer, so a key absent from the JSON leaves numbers at 0 or 0.0 and object
 * fields, including the goods list, at null; callers must null-check before iterating.
 */
public class FactoryListBean {

    private String applyResultDesc;
    /**
     * A double, so decimal values are binary approximations, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004; round before display or equality checks.
     */
    private double distance;
    /**
     * A bare int with no constants or range check here; 0 is also what an absent key leaves
     * behind.
     */
    private int status;
    private String storeEmpInfoPhone;
    private String storeGuimoInfo;
    private String storeId;
    private int storeMonthlySales;
    private String storeName;
    private String storeStoreId;
    private String storeToCity;
    private String storeZhengmianImg;
    private String storeZhuyingYewu;
    /**
     * The element type is fixed to the nested class below, which lets Gson build typed items; null
     * means the key was missing, while an empty JSON array gives an empty list.
     */
    private List<GoodsInfoPageVOListBean> goodsInfoPageVOList;

    public String getApplyResultDesc() {
        return applyResultDesc;
    }

    public double getDistance() {
        return distance;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<GoodsInfoPageVOListBean> getGoodsInfoPageVOList() {
        return goodsInfoPageVOList;
    }

    public int getStatus() {
        return status;
    }

    public String getStoreEmpInfoPhone() {
        return storeEmpInfoPhone;
    }

    public String getStoreGuimoInfo() {
        return storeGuimoInfo;
    }

    public String getStoreId() {
        return storeId;
    }

    public int getStoreMonthlySales() {
        return storeMonthlySales;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreStoreId() {
        return storeStoreId;
    }

    public String getStoreToCity() {
        return storeToCity;
    }

    public String getStoreZhengmianImg() {
        return storeZhengmianImg;
    }

    public String getStoreZhuyingYewu() {
        return storeZhuyingYewu;
    }

    public void setApplyResultDesc(String applyResultDesc) {
        this.applyResultDesc = applyResultDesc;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setGoodsInfoPageVOList(List<GoodsInfoPageVOListBean> goodsInfoPageVOList) {
        this.goodsInfoPageVOList = goodsInfoPageVOList;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreEmpInfoPhone(String storeEmpInfoPhone) {
        this.storeEmpInfoPhone = storeEmpInfoPhone;
    }

    public void setStoreGuimoInfo(String storeGuimoInfo) {
        this.storeGuimoInfo = storeGuimoInfo;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreMonthlySales(int storeMonthlySales) {
        this.storeMonthlySales = storeMonthlySales;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreStoreId(String storeStoreId) {
        this.storeStoreId = storeStoreId;
    }

    public void setStoreToCity(String storeToCity) {
        this.storeToCity = storeToCity;
    }

    public void setStoreZhengmianImg(String storeZhengmianImg) {
        this.storeZhengmianImg = storeZhengmianImg;
    }

    public void setStoreZhuyingYewu(String storeZhuyingYewu) {
        this.storeZhuyingYewu = storeZhuyingYewu;
    }

    /**
     * Static nested, so Gson can create it without an enclosing FactoryListBean; each element of
     * goodsInfoPageVOList becomes one of these.
     */
    public static class GoodsInfoPageVOListBean {

        private String descri;
        private String goodsId;
        private int goodsType;
        private int goodsUseMaterialStatus;
        /**
         * Same binary rounding as distance applies to this amount.
         */
        private double money;
        private int sales;
        /**
         * Binds the JSON key storeName to storeNameX; dropping the annotation would make Gson look
         * for a storeNameX key and leave the field null, while renaming the Java field is harmless
         * as long as the annotation stays.
         */
        @SerializedName("storeName")
        private String storeNameX;
        private String title;
        /**
         * This list and the next use a wildcard element type, so Gson has no target class and
         * fills them with its generic values, for example JSON objects as maps and numbers as
         * Double; readers must cast to those.
         */
        private List<?> fabricSpecVOList;
        private List<?> goodsPriceVOList;
        /**
         * Image entries kept as plain strings; null when the key is absent.
         */
        private List<String> imgsList;

        public String getDescri() {
            return descri;
        }

        public List<?> getFabricSpecVOList() {
            return fabricSpecVOList;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public List<?> getGoodsPriceVOList() {
            return goodsPriceVOList;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public int getGoodsUseMaterialStatus() {
            return goodsUseMaterialStatus;
        }

        public List<String> getImgsList() {
            return imgsList;
        }

        public double getMoney() {
            return money;
        }

        public int getSales() {
            return sales;
        }

        public String getStoreNameX() {
            return storeNameX;
        }

        public String getTitle() {
            return title;
        }

        public void setDescri(String descri) {
            this.descri = descri;
        }

        public void setFabricSpecVOList(List<?> fabricSpecVOList) {
            this.fabricSpecVOList = fabricSpecVOList;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsPriceVOList(List<?> goodsPriceVOList) {
            this.goodsPriceVOList = goodsPriceVOList;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public void setGoodsUseMaterialStatus(int goodsUseMaterialStatus) {
            this.goodsUseMaterialStatus = goodsUseMaterialStatus;
        }

        public void setImgsList(List<String> imgsList) {
            this.imgsList = imgsList;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }

        public void setStoreNameX(String storeNameX) {
            this.storeNameX = storeNameX;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
