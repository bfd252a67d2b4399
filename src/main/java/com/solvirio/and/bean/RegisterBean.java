/*
 * Holds one record of store registration data as 34 private fields, 27 Strings and 7 ints, each
 * with a plain getter and setter pair. No method reads another or checks its input, so values come
 * back exactly as they were set. Callers fill the object field by field and read it back the same
 * way. Until a setter runs, String fields are null and int fields are 0, and nothing here records
 * which fields have been set.
 */
package com.solvirio.and.bean;

/**
 * The methods come before the fields, which Java allows, so moving members around changes nothing.
 * Each get/set pair keeps the JavaBean naming pattern, so renaming one breaks the link to its
 * property for any tool that maps properties by name.
 */
public class RegisterBean {

    public String getAddressInfo() {
        return addressInfo;
    }

    public String getBusinessImg() {
        return businessImg;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns 0 both when the city id was never set and when it was set to 0, because an int field
     * has no empty state.
     */
    public int getCityId() {
        return cityId;
    }

    /**
     * Returned as one String exactly as stored; this class does no splitting or parsing of it.
     */
    public String getDianNeiImgs() {
        return dianNeiImgs;
    }

    public String getEmpIdcard() {
        return empIdcard;
    }

    public String getFarenName() {
        return farenName;
    }

    public String getGuimo() {
        return guimo;
    }

    public String getIdcardfmImg() {
        return idcardfmImg;
    }

    public String getIdcardzmImg() {
        return idcardzmImg;
    }

    public String getInCharge() {
        return inCharge;
    }

    /**
     * Stored as an int rather than a boolean, so any int value can come back here, not only 0 or
     * 1.
     */
    public int getIsHomeLiangti() {
        return isHomeLiangti;
    }

    public String getJingyingType() {
        return jingyingType;
    }

    /**
     * Unlike cityId, proId and quId, this id and storeAccountId, storeEmpId, storeId and
     * legalPersonId are Strings, so they compare with equals and are never parsed as numbers here.
     */
    public String getJingyingTypeId() {
        return jingyingTypeId;
    }

    public String getLegalPersonId() {
        return legalPersonId;
    }

    /**
     * Phone values are kept as Strings with no format or length check, and whatever text was set
     * is returned unchanged.
     */
    public String getLianxiPhone() {
        return lianxiPhone;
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

    public String getQu() {
        return qu;
    }

    public int getQuId() {
        return quId;
    }

    /**
     * The date is a plain String whose format is neither parsed nor validated here, so a malformed
     * date is stored without error.
     */
    public String getShengqingDate() {
        return shengqingDate;
    }

    public String getStoreAccount() {
        return storeAccount;
    }

    public String getStoreAccountId() {
        return storeAccountId;
    }

    /**
     * Both storeAccount getters return raw ints, so reading a value as true or false is up to the
     * caller.
     */
    public int getStoreAccountIsFirstLogin() {
        return storeAccountIsFirstLogin;
    }

    public int getStoreAccountIsUpdate() {
        return storeAccountIsUpdate;
    }

    public String getStoreEmpId() {
        return storeEmpId;
    }

    public String getStoreEmpOpenId() {
        return storeEmpOpenId;
    }

    public String getStoreExamineFeedbackDetails() {
        return storeExamineFeedbackDetails;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * No constants or checks for storeStatus exist in this class, so any number that was set is
     * returned as is.
     */
    public int getStoreStatus() {
        return storeStatus;
    }

    public String getZhuyingyewu() {
        return zhuyingyewu;
    }

    /**
     * Each setter stores its argument directly. A null is accepted and overwrites any earlier
     * value, and no trimming or validation takes place.
     */
    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setBusinessImg(String businessImg) {
        this.businessImg = businessImg;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setDianNeiImgs(String dianNeiImgs) {
        this.dianNeiImgs = dianNeiImgs;
    }

    public void setEmpIdcard(String empIdcard) {
        this.empIdcard = empIdcard;
    }

    public void setFarenName(String farenName) {
        this.farenName = farenName;
    }

    public void setGuimo(String guimo) {
        this.guimo = guimo;
    }

    public void setIdcardfmImg(String idcardfmImg) {
        this.idcardfmImg = idcardfmImg;
    }

    public void setIdcardzmImg(String idcardzmImg) {
        this.idcardzmImg = idcardzmImg;
    }

    public void setInCharge(String inCharge) {
        this.inCharge = inCharge;
    }

    public void setIsHomeLiangti(int isHomeLiangti) {
        this.isHomeLiangti = isHomeLiangti;
    }

    public void setJingyingType(String jingyingType) {
        this.jingyingType = jingyingType;
    }

    public void setJingyingTypeId(String jingyingTypeId) {
        this.jingyingTypeId = jingyingTypeId;
    }

    public void setLegalPersonId(String legalPersonId) {
        this.legalPersonId = legalPersonId;
    }

    public void setLianxiPhone(String lianxiPhone) {
        this.lianxiPhone = lianxiPhone;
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

    public void setQu(String qu) {
        this.qu = qu;
    }

    public void setQuId(int quId) {
        this.quId = quId;
    }

    public void setShengqingDate(String shengqingDate) {
        this.shengqingDate = shengqingDate;
    }

    public void setStoreAccount(String storeAccount) {
        this.storeAccount = storeAccount;
    }

    public void setStoreAccountId(String storeAccountId) {
        this.storeAccountId = storeAccountId;
    }

    public void setStoreAccountIsFirstLogin(int storeAccountIsFirstLogin) {
        this.storeAccountIsFirstLogin = storeAccountIsFirstLogin;
    }

    public void setStoreAccountIsUpdate(int storeAccountIsUpdate) {
        this.storeAccountIsUpdate = storeAccountIsUpdate;
    }

    public void setStoreEmpId(String storeEmpId) {
        this.storeEmpId = storeEmpId;
    }

    public void setStoreEmpOpenId(String storeEmpOpenId) {
        this.storeEmpOpenId = storeEmpOpenId;
    }

    public void setStoreExamineFeedbackDetails(String storeExamineFeedbackDetails) {
        this.storeExamineFeedbackDetails = storeExamineFeedbackDetails;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreStatus(int storeStatus) {
        this.storeStatus = storeStatus;
    }

    public void setZhuyingyewu(String zhuyingyewu) {
        this.zhuyingyewu = zhuyingyewu;
    }

    /**
     * None of these fields has an initializer, so Java defaults of null and 0 apply until the
     * matching setter is called.
     */
    private String addressInfo;
    private String businessImg;
    private String city;
    private int cityId;
    private String dianNeiImgs;
    private String empIdcard;
    private String farenName;
    private String guimo;
    private String idcardfmImg;
    private String idcardzmImg;
    private String inCharge;
    private int isHomeLiangti;
    private String jingyingType;
    private String jingyingTypeId;
    private String legalPersonId;
    private String lianxiPhone;
    private String menmianImg;
    private String phoneNumStr;
    private int proId;
    private String province;
    private String qu;
    private int quId;
    private String shengqingDate;
    private String storeAccount;
    private String storeAccountId;
    private int storeAccountIsFirstLogin;
    private int storeAccountIsUpdate;
    private String storeEmpId;
    private String storeEmpOpenId;
    private String storeExamineFeedbackDetails;
    private String storeId;
    private String storeName;
    private int storeStatus;
    private String zhuyingyewu;
}
