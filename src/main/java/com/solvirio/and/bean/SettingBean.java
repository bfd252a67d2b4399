/*
 * Holds store account and region settings as plain fields with matching getters and setters, and
 * does no parsing, validation or conversion of its own.
 */
package com.solvirio.and.bean;

public class SettingBean {

    /**
     * cityId, provinceId and quId are separate ints that start at 0 on a new instance, and nothing
     * here ties the three values to each other.
     */
    private int cityId;
    private int isShangmenLt;
    private int provinceId;
    private int quId;
    /**
     * The String fields start null, so reading storeAccount, storeAccountEmail or
     * storeStoreAccountPhone before it is set gives null, not an empty string.
     */
    private String storeAccount;
    private String storeAccountEmail;
    /**
     * storeAccountIsFirstLogin and storeAccountIsUpdate are ints rather than booleans, so any
     * value can be stored, and a new instance reports 0 for both until set.
     */
    private int storeAccountIsFirstLogin;
    private int storeAccountIsUpdate;
    private int storeStatus;
    private String storeStoreAccountPhone;

    public int getCityId() {
        return cityId;
    }

    public int getIsShangmenLt() {
        return isShangmenLt;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getQuId() {
        return quId;
    }

    public String getStoreAccount() {
        return storeAccount;
    }

    public String getStoreAccountEmail() {
        return storeAccountEmail;
    }

    public int getStoreAccountIsFirstLogin() {
        return storeAccountIsFirstLogin;
    }

    public int getStoreAccountIsUpdate() {
        return storeAccountIsUpdate;
    }

    public int getStoreStatus() {
        return storeStatus;
    }

    public String getStoreStoreAccountPhone() {
        return storeStoreAccountPhone;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setIsShangmenLt(int isShangmenLt) {
        this.isShangmenLt = isShangmenLt;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setQuId(int quId) {
        this.quId = quId;
    }

    public void setStoreAccount(String storeAccount) {
        this.storeAccount = storeAccount;
    }

    public void setStoreAccountEmail(String storeAccountEmail) {
        this.storeAccountEmail = storeAccountEmail;
    }

    public void setStoreAccountIsFirstLogin(int storeAccountIsFirstLogin) {
        this.storeAccountIsFirstLogin = storeAccountIsFirstLogin;
    }

    public void setStoreAccountIsUpdate(int storeAccountIsUpdate) {
        this.storeAccountIsUpdate = storeAccountIsUpdate;
    }

    public void setStoreStatus(int storeStatus) {
        this.storeStatus = storeStatus;
    }

    public void setStoreStoreAccountPhone(String storeStoreAccountPhone) {
        this.storeStoreAccountPhone = storeStoreAccountPhone;
    }
}
