/*
 * Holds one store-and-expert record as plain mutable fields, each reached only through a matching
 * getter and setter with no validation, conversion or cross-field checks. Nothing here computes a
 * value: whatever a caller sets is returned unchanged by the next get. Fields never set keep Java
 * defaults, which is null for strings, 0 for ints and 0.0f for floats.
 */
package com.allavex.common.bean;

/**
 * The class declares no constructor, so only the implicit no-argument one exists and every field
 * starts at its default until a setter runs.
 */
public class BsExpertVOBean {
    /**
     * Identifiers are kept as strings, so no numeric range or format is enforced, and an empty or
     * null id is stored exactly as given.
     */
    private String expertId;
    private String storeId;
    private String storeName;
    private String jingyingTypeId;
    private String jingyingType;
    private String storeAccountId;
    private String storeAccount;
    private String phoneNumStr;
    private String pwd;
    /**
     * Region ids are primitive ints, so a record that never had them set reports 0, which callers
     * cannot tell apart from a real id of 0; the names in qu, city and province are set separately
     * and are not kept in step with these ids.
     */
    private int quId;
    private String qu;
    private int cityId;
    private String city;
    private String addressInfo;//具体位置
    private int proId;
    private String province;
    /**
     * jingdu and weidu are held as text, never parsed here, so any string, numeric or not, is
     * accepted.
     */
    private String jingdu;
    private String weidu;
    private String storeEmpId;
    private String storeDesc;//小店描述

    /**
     * No bounds check is applied, and float rounding holds, e.g. a value of 0.1f is stored as the
     * nearest float rather than exactly 0.1.
     */
    private float takeProportion;//提成比例

    /**
     * An unset score reads as 0.0f, the same as a real score of zero.
     */
    private float score;//评分

    /**
     * Being an int, it cannot hold fractions or null, and an unset value reads as 0.
     */
    private int tariffStandard;//关税

    private String subtitle;//副标题
    private String menmianImg;
    private String zhuyingyewu;
    /**
     * Getters return the stored field directly; for strings this is the same reference last passed
     * to the matching setter.
     */
    public String getAddressInfo() {
        return addressInfo;
    }

    public String getCity() {
        return city;
    }

    public int getCityId() {
        return cityId;
    }

    public String getExpertId() {
        return expertId;
    }

    public String getJingdu() {
        return jingdu;
    }

    public String getJingyingType() {
        return jingyingType;
    }

    public String getJingyingTypeId() {
        return jingyingTypeId;
    }

    public String getMenmianImg() {
        return menmianImg;
    }

    public String getPhoneNumStr() {
        return phoneNumStr;
    }

    public int getProId() {
        return proId;
    }

    public String getProvince() {
        return province;
    }

    public String getPwd() {
        return pwd;
    }

    public String getQu() {
        return qu;
    }

    public int getQuId() {
        return quId;
    }

    public float getScore() {
        return score;
    }

    public String getStoreAccount() {
        return storeAccount;
    }

    public String getStoreAccountId() {
        return storeAccountId;
    }

    public String getStoreDesc() {
        return storeDesc;
    }

    public String getStoreEmpId() {
        return storeEmpId;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public float getTakeProportion() {
        return takeProportion;
    }

    public int getTariffStandard() {
        return tariffStandard;
    }

    public String getWeidu() {
        return weidu;
    }

    public String getZhuyingyewu() {
        return zhuyingyewu;
    }

    /**
     * Setters overwrite the field with no null check or trimming, so two calls in a row keep only
     * the second value.
     */
    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setExpertId(String expertId) {
        this.expertId = expertId;
    }

    public void setJingdu(String jingdu) {
        this.jingdu = jingdu;
    }

    public void setJingyingType(String jingyingType) {
        this.jingyingType = jingyingType;
    }

    public void setJingyingTypeId(String jingyingTypeId) {
        this.jingyingTypeId = jingyingTypeId;
    }

    public void setMenmianImg(String menmianImg) {
        this.menmianImg = menmianImg;
    }

    public void setPhoneNumStr(String phoneNumStr) {
        this.phoneNumStr = phoneNumStr;
    }

    public void setProId(int proId) {
        this.proId = proId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setQu(String qu) {
        this.qu = qu;
    }

    public void setQuId(int quId) {
        this.quId = quId;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setStoreAccount(String storeAccount) {
        this.storeAccount = storeAccount;
    }

    public void setStoreAccountId(String storeAccountId) {
        this.storeAccountId = storeAccountId;
    }

    public void setStoreDesc(String storeDesc) {
        this.storeDesc = storeDesc;
    }

    public void setStoreEmpId(String storeEmpId) {
        this.storeEmpId = storeEmpId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Any float is stored as is, including negative values, NaN or infinity.
     */
    public void setTakeProportion(float takeProportion) {
        this.takeProportion = takeProportion;
    }

    public void setTariffStandard(int tariffStandard) {
        this.tariffStandard = tariffStandard;
    }

    public void setWeidu(String weidu) {
        this.weidu = weidu;
    }

    public void setZhuyingyewu(String zhuyingyewu) {
        this.zhuyingyewu = zhuyingyewu;
    }

}
