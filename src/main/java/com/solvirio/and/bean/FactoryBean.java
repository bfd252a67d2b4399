/*
 * Carries the profile of one store as flat fields: identity, descriptive text, a front image, a
 * cooperation status, an address held as storeInfoAddress, as separate storeTo parts and as two
 * further storeAddress Strings, and a responsible contact. It has no logic or constructor, so
 * references start null and the two long phone fields start at 0 until their setters run.
 */
package com.solvirio.and.bean;

/*工厂实体类*/
public class FactoryBean {

    /**
     * hezuoStatus is a String, not an enum, so any value is accepted and comparisons must use
     * equals, since == on Strings checks identity.
     */
    private String hezuoStatus;
    /**
     * storeAddressJingdu and storeAddressWeidu are Strings, so using them as numbers needs
     * Double.parseDouble, which throws NumberFormatException on empty or non-numeric text and
     * NullPointerException on null.
     */
    private String storeAddressJingdu;
    private String storeAddressWeidu;
    private String storeDesc;
    private String storeGuimo;
    private String storeId;
    private String storeInfoAddress;
    private String storeName;
    private String storeZhengmianImg;
    private String storeZhuyingYewu;
    /**
     * Both phone fields are longs, so they keep only a numeric value: a leading zero or a plus
     * sign can't be represented, and 0 means unset.
     */
    private long accountPhone;
    private String fuzeren;
    private long fuzerenPhone;
    private String storeEmpInfoId;
    /**
     * The storeTo parts are stored apart from storeInfoAddress, and no setter rebuilds one from
     * the others, so changing one does not update the rest.
     */
    private String storeToCity;
    private String storeToJiedao;
    private String storeToProvince;
    private String storeToQu;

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

    public String getStoreZhengmianImg() {
        return storeZhengmianImg;
    }

    public String getStoreZhuyingYewu() {
        return storeZhuyingYewu;
    }

    public long getAccountPhone() {
        return accountPhone;
    }

    public String getFuzeren() {
        return fuzeren;
    }

    public long getFuzerenPhone() {
        return fuzerenPhone;
    }

    public String getStoreEmpInfoId() {
        return storeEmpInfoId;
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

    public void setStoreZhengmianImg(String storeZhengmianImg) {
        this.storeZhengmianImg = storeZhengmianImg;
    }

    public void setStoreZhuyingYewu(String storeZhuyingYewu) {
        this.storeZhuyingYewu = storeZhuyingYewu;
    }

    public void setAccountPhone(long accountPhone) {
        this.accountPhone = accountPhone;
    }

    public void setFuzeren(String fuzeren) {
        this.fuzeren = fuzeren;
    }

    public void setFuzerenPhone(long fuzerenPhone) {
        this.fuzerenPhone = fuzerenPhone;
    }

    public void setStoreEmpInfoId(String storeEmpInfoId) {
        this.storeEmpInfoId = storeEmpInfoId;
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
}
