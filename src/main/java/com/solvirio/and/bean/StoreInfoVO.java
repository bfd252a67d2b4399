/*
 * Holds a store profile as independent fields with paired getters and setters and no logic or
 * checks. Each setter stores its argument unchanged and each getter returns it. It shares many
 * field names with StoreInfo but has no link to that class, so converting between the two means
 * copying each field by hand.
 */
package com.solvirio.and.bean;

public class StoreInfoVO {
    private String fuzeren;
    /**
     * Primitive long: an unset value reads as 0, whereas storeZuojiPhone below is a String and
     * reads as null when unset, so the two phone fields need different empty checks.
     */
    private long fuzerenPhone;
    private String storeBusinessImg;
    private String storeDesc;
    private String storeEmpInfoId;
    private String storeGuimo;
    private String storeId;
    private String storeInfoAddress;
    /**
     * Stored as an int, not a boolean, so any integer is accepted; an unset value reads as 0, and
     * the class gives no meaning to particular values.
     */
    private int storeIsShangmenLiangti;
    private String storeJingyingTypeName;
    private String storeName;
    /**
     * storeShanghuWeixin and storeShanghuZhifubao are plain strings stored as passed, with no
     * format check.
     */
    private String storeShanghuWeixin;
    private String storeShanghuZhifubao;
    private String storeToCity;
    private String storeToProvince;
    private String storeToQu;
    private String storeZhengmianImg;
    private String storeZhuyingYewu;
    /**
     * String, not long like fuzerenPhone, so leading zeros and separators survive exactly as
     * given.
     */
    private String storeZuojiPhone;

    public String getFuzeren() {
        return fuzeren;
    }

    public long getFuzerenPhone() {
        return fuzerenPhone;
    }

    public String getStoreBusinessImg() {
        return storeBusinessImg;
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

    public String getStoreId() {
        return storeId;
    }

    public String getStoreInfoAddress() {
        return storeInfoAddress;
    }

    public int getStoreIsShangmenLiangti() {
        return storeIsShangmenLiangti;
    }

    public String getStoreJingyingTypeName() {
        return storeJingyingTypeName;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreShanghuWeixin() {
        return storeShanghuWeixin;
    }

    public String getStoreShanghuZhifubao() {
        return storeShanghuZhifubao;
    }

    public String getStoreToCity() {
        return storeToCity;
    }

    public String getStoreToProvince() {
        return storeToProvince;
    }

    public String getStoreToQu() {
        return storeToQu;
    }

    public String getStoreZhengmianImg() {
        return storeZhengmianImg;
    }

    public String getStoreZhuyingYewu() {
        return storeZhuyingYewu;
    }

    public String getStoreZuojiPhone() {
        return storeZuojiPhone;
    }

    public void setFuzeren(String fuzeren) {
        this.fuzeren = fuzeren;
    }

    public void setFuzerenPhone(long fuzerenPhone) {
        this.fuzerenPhone = fuzerenPhone;
    }

    public void setStoreBusinessImg(String storeBusinessImg) {
        this.storeBusinessImg = storeBusinessImg;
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

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreInfoAddress(String storeInfoAddress) {
        this.storeInfoAddress = storeInfoAddress;
    }

    /**
     * Stores any int unchanged; no range is enforced, so callers comparing against specific values
     * must handle others themselves.
     */
    public void setStoreIsShangmenLiangti(int storeIsShangmenLiangti) {
        this.storeIsShangmenLiangti = storeIsShangmenLiangti;
    }

    public void setStoreJingyingTypeName(String storeJingyingTypeName) {
        this.storeJingyingTypeName = storeJingyingTypeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreShanghuWeixin(String storeShanghuWeixin) {
        this.storeShanghuWeixin = storeShanghuWeixin;
    }

    public void setStoreShanghuZhifubao(String storeShanghuZhifubao) {
        this.storeShanghuZhifubao = storeShanghuZhifubao;
    }

    public void setStoreToCity(String storeToCity) {
        this.storeToCity = storeToCity;
    }

    public void setStoreToProvince(String storeToProvince) {
        this.storeToProvince = storeToProvince;
    }

    public void setStoreToQu(String storeToQu) {
        this.storeToQu = storeToQu;
    }

    public void setStoreZhengmianImg(String storeZhengmianImg) {
        this.storeZhengmianImg = storeZhengmianImg;
    }

    public void setStoreZhuyingYewu(String storeZhuyingYewu) {
        this.storeZhuyingYewu = storeZhuyingYewu;
    }

    public void setStoreZuojiPhone(String storeZuojiPhone) {
        this.storeZuojiPhone = storeZuojiPhone;
    }
}
