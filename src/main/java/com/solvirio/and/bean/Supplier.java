/*
 * Holds one supplier record as plain mutable fields, each with one getter and one setter, on top
 * of whatever BasicResponse adds. Nothing here validates, parses or links values. Every field
 * except fuzerenPhone is a String, so dates, ids and statuses stay exactly as the text they were
 * set to. A field that was never set reads as null.
 */
package com.solvirio.and.bean;

import com.allavex.common.base.BasicResponse;

/**
 * Description:供应商bean
 */
public class Supplier extends BasicResponse {

    /**
     * The six store-prefixed fields are kept apart from the rest only by layout. The getters and
     * setters treat all eighteen fields the same way, with no defaults and no cross-checks.
     */
    private String storeCheckDate;
    private String storeCityName;
    private String storeGuimo;
    private String storeDesc;
    private String storeEmpInfoId;
    private String storeName;

    private String fuzerenName;
    private String storeZhengmianImg;
    private String storeZhuYingYewu;
    /**
     * fuzerenPhone is the one primitive field, so an unset value reads as 0 rather than null, and
     * a caller cannot tell "missing" from zero. As a number it also keeps no leading zeros, spaces
     * or separators, unlike the String fields around it.
     */
    private long fuzerenPhone;
    /**
     * hezuoStatus is free text rather than an int or enum, so any comparison against it must match
     * the exact stored string, including case.
     */
    private String hezuoStatus;
    private String jianliDate;
    private String jingyingType;
    private String shenQingDate;
    private String shenQingRenName;
    private String shenherenName;
    /**
     * storeHezuoId and twoStoreId are plain Strings, and this class does not check them against
     * storeEmpInfoId or any other id field.
     */
    private String storeHezuoId;
    private String twoStoreId;

    public String getFuzerenName() {
        return fuzerenName;
    }

    /**
     * Returns the primitive, so callers get 0 when the phone was never set.
     */
    public long getFuzerenPhone() {
        return fuzerenPhone;
    }

    public String getHezuoStatus() {
        return hezuoStatus;
    }

    public String getJianliDate() {
        return jianliDate;
    }

    public String getJingyingType() {
        return jingyingType;
    }

    public String getShenQingDate() {
        return shenQingDate;
    }

    public String getShenQingRenName() {
        return shenQingRenName;
    }

    public String getShenherenName() {
        return shenherenName;
    }

    public String getStoreCheckDate() {
        return storeCheckDate;
    }

    public String getStoreCityName() {
        return storeCityName;
    }

    public String getStoreDesc() {
        return storeDesc;
    }

    public String getStoreEmpInfoId() {
        return storeEmpInfoId;
    }

    public String getStoreGuimo() {
        return storeGuimo;
    }

    public String getStoreHezuoId() {
        return storeHezuoId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreZhengmianImg() {
        return storeZhengmianImg;
    }

    public String getStoreZhuYingYewu() {
        return storeZhuYingYewu;
    }

    public String getTwoStoreId() {
        return twoStoreId;
    }

    public void setFuzerenName(String fuzerenName) {
        this.fuzerenName = fuzerenName;
    }

    /**
     * Takes a long, so a phone number held as text must be parsed to a number by the caller before
     * it can be stored here.
     */
    public void setFuzerenPhone(long fuzerenPhone) {
        this.fuzerenPhone = fuzerenPhone;
    }

    public void setHezuoStatus(String hezuoStatus) {
        this.hezuoStatus = hezuoStatus;
    }

    public void setJianliDate(String jianliDate) {
        this.jianliDate = jianliDate;
    }

    public void setJingyingType(String jingyingType) {
        this.jingyingType = jingyingType;
    }

    public void setShenQingDate(String shenQingDate) {
        this.shenQingDate = shenQingDate;
    }

    public void setShenQingRenName(String shenQingRenName) {
        this.shenQingRenName = shenQingRenName;
    }

    public void setShenherenName(String shenherenName) {
        this.shenherenName = shenherenName;
    }

    public void setStoreCheckDate(String storeCheckDate) {
        this.storeCheckDate = storeCheckDate;
    }

    public void setStoreCityName(String storeCityName) {
        this.storeCityName = storeCityName;
    }

    public void setStoreDesc(String storeDesc) {
        this.storeDesc = storeDesc;
    }

    public void setStoreEmpInfoId(String storeEmpInfoId) {
        this.storeEmpInfoId = storeEmpInfoId;
    }

    public void setStoreGuimo(String storeGuimo) {
        this.storeGuimo = storeGuimo;
    }

    /**
     * Stores the id as given, whether null or empty, with no format check.
     */
    public void setStoreHezuoId(String storeHezuoId) {
        this.storeHezuoId = storeHezuoId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreZhengmianImg(String storeZhengmianImg) {
        this.storeZhengmianImg = storeZhengmianImg;
    }

    public void setStoreZhuYingYewu(String storeZhuYingYewu) {
        this.storeZhuYingYewu = storeZhuYingYewu;
    }

    public void setTwoStoreId(String twoStoreId) {
        this.twoStoreId = twoStoreId;
    }
}
