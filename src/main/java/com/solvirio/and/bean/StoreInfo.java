/*
 * Carries a store's identity, contact, address parts and image reference as plain fields with
 * paired getters and setters and no logic. Values are stored exactly as passed. Nothing joins the
 * address parts into storeInfoAddress or ties storeAddressJingdu and storeAddressWeidu together,
 * so each is set and read on its own.
 */
package com.solvirio.and.bean;

public class StoreInfo {
    /**
     * Primitive long, so an unset phone reads as 0 and cannot be told apart from a stored 0; a
     * number kept as long also drops leading zeros, e.g. the text 0123 parsed into it becomes 123.
     */
    private long accountPhone;
    private String fuzeren;
    private long fuzerenPhone;
    private String hezuoStatus;
    /**
     * Both coordinates are held as strings, so callers must parse them themselves; an empty or
     * null string is stored without complaint.
     */
    private String storeAddressJingdu;
    private String storeAddressWeidu;
    private String storeDesc;
    private String storeEmpInfoId;
    private String storeGuimo;
    private String storeId;
    /**
     * Full address string, set independently of the province, city, qu and jiedao fields below;
     * changing those does not update it.
     */
    private String storeInfoAddress;
    private String storeName;
    private String storeToCity;
    private String storeToJiedao;
    private String storeToProvince;
    private String storeToQu;
    private String storeZhengmianImg;

    public long getAccountPhone() {
        return accountPhone;
    }

    public String getFuzeren() {
        return fuzeren;
    }

    public long getFuzerenPhone() {
        return fuzerenPhone;
    }

    public String getHezuoStatus() {
        return hezuoStatus;
    }

    public String getStoreAddressJingdu() {
        return storeAddressJingdu;
    }

    public String getStoreAddressWeidu() {
        return storeAddressWeidu;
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

    public String getStoreName() {
        return storeName;
    }

    public String getStoreToCity() {
        return storeToCity;
    }

    public String getStoreToJiedao() {
        return storeToJiedao;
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

    public void setAccountPhone(long accountPhone) {
        this.accountPhone = accountPhone;
    }

    public void setFuzeren(String fuzeren) {
        this.fuzeren = fuzeren;
    }

    /**
     * Takes a primitive long, so there is no way to clear the field back to an unset state;
     * passing 0 is the nearest equivalent.
     */
    public void setFuzerenPhone(long fuzerenPhone) {
        this.fuzerenPhone = fuzerenPhone;
    }

    public void setHezuoStatus(String hezuoStatus) {
        this.hezuoStatus = hezuoStatus;
    }

    public void setStoreAddressJingdu(String storeAddressJingdu) {
        this.storeAddressJingdu = storeAddressJingdu;
    }

    public void setStoreAddressWeidu(String storeAddressWeidu) {
        this.storeAddressWeidu = storeAddressWeidu;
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

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreToCity(String storeToCity) {
        this.storeToCity = storeToCity;
    }

    public void setStoreToJiedao(String storeToJiedao) {
        this.storeToJiedao = storeToJiedao;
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
}
