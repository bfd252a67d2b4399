/*
 * Serializable plain data holder for a store account: text fields for the store, its staff member
 * and region, plus an int flag and three int region ids, each with a getter and setter. Three
 * constructors fill it: empty, every field except the region ids, or every field.
 */
package com.allavex.common.base;

import java.io.Serializable;

public class AccountInfoBean implements Serializable {
    /**
     * Fixed stream version id: Java serialization compares it on reading, so keeping it unchanged
     * lets earlier serialized copies load after compatible field changes, while changing it makes
     * them fail with InvalidClassException.
     */
    private static final long serialVersionUID = -5879261952263528618L;
    private String storeId;//	店铺ID
    private String storeName;//	店铺名称
    private String storeMenmianImg;//	店铺门面图
    private String storeEmpId;//	店铺人员ID
    private String storeEmpName;//	店铺人员名
    private String storeEmpNickName;//	店铺人员昵称
    private String storeEmpHeadImg;//	店铺人员头像
    private String storeJingyingTypeName;//	经营类型名称
    /**
     * Unlike its neighbours this field has no inline note; it is filled only through its setter or
     * the two long constructors.
     */
    private String storeAccount;
    private String storeStoreAccountPhone;//储户账号手机
    private String storeEmpWeixin;//	人员微信号
    private String storeZhuying;//	主营
    private String storeDesc;//	人员描述
    /**
     * The four region text fields are independent of the int ids declared further down; no code
     * here keeps a name and its id in step.
     */
    private String province;
    private String city;
    private String qu;
    private String area;
    /**
     * Stays 0 only for an object built with the no-arg constructor and never set; both long
     * constructors overwrite it.
     */
    private int isShangmenLt=0;
    private String storeAccountId;//储户账号id
    private String storeMM;//储户账号密码

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns 0 for objects built with the no-arg or the twenty-argument constructor unless
     * setCityId was called afterwards.
     */
    public int getCityId() {
        return cityId;
    }

    public int getIsShangmenLt() {
        return isShangmenLt;
    }

    public String getProvince() {
        return province;
    }

    /**
     * A 0 here may be a stored 0 or an id that was never set; the class does not tell the two
     * apart.
     */
    public int getProvinceId() {
        return provinceId;
    }

    public String getQu() {
        return qu;
    }

    public int getQuId() {
        return quId;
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

    public String getStoreEmpHeadImg() {
        return storeEmpHeadImg;
    }

    public String getStoreEmpId() {
        return storeEmpId;
    }

    public String getStoreEmpName() {
        return storeEmpName;
    }

    public String getStoreEmpNickName() {
        return storeEmpNickName;
    }

    public String getStoreEmpWeixin() {
        return storeEmpWeixin;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreJingyingTypeName() {
        return storeJingyingTypeName;
    }

    public String getStoreMM() {
        return storeMM;
    }

    public String getStoreMenmianImg() {
        return storeMenmianImg;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreStoreAccountPhone() {
        return storeStoreAccountPhone;
    }

    public String getStoreZhuying() {
        return storeZhuying;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Setters assign directly with no range or null checks, so any int, negatives included, is
     * accepted.
     */
    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setIsShangmenLt(int isShangmenLt) {
        this.isShangmenLt = isShangmenLt;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setQu(String qu) {
        this.qu = qu;
    }

    public void setQuId(int quId) {
        this.quId = quId;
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

    public void setStoreEmpHeadImg(String storeEmpHeadImg) {
        this.storeEmpHeadImg = storeEmpHeadImg;
    }

    public void setStoreEmpId(String storeEmpId) {
        this.storeEmpId = storeEmpId;
    }

    public void setStoreEmpName(String storeEmpName) {
        this.storeEmpName = storeEmpName;
    }

    public void setStoreEmpNickName(String storeEmpNickName) {
        this.storeEmpNickName = storeEmpNickName;
    }

    public void setStoreEmpWeixin(String storeEmpWeixin) {
        this.storeEmpWeixin = storeEmpWeixin;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreJingyingTypeName(String storeJingyingTypeName) {
        this.storeJingyingTypeName = storeJingyingTypeName;
    }

    public void setStoreMM(String storeMM) {
        this.storeMM = storeMM;
    }

    public void setStoreMenmianImg(String storeMenmianImg) {
        this.storeMenmianImg = storeMenmianImg;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreStoreAccountPhone(String storeStoreAccountPhone) {
        this.storeStoreAccountPhone = storeStoreAccountPhone;
    }

    public void setStoreZhuying(String storeZhuying) {
        this.storeZhuying = storeZhuying;
    }

    /**
     * Twenty-argument form copies every field except provinceId, cityId and quId, which keep their
     * 0 default. Example: passing isShangmenLt 1 gives getIsShangmenLt() 1 but getProvinceId() 0.
     */
    public AccountInfoBean(String storeId, String storeName, String storeMenmianImg, String storeEmpId, String storeEmpName, String storeEmpNickName, String storeEmpHeadImg, String storeJingyingTypeName, String storeAccount, String storeStoreAccountPhone, String storeEmpWeixin, String storeZhuying, String storeDesc, String province, String city, String qu, String area, int isShangmenLt, String storeAccountId, String storeMM) {
        this.storeId = storeId;
        this.storeName = storeName;
        this.storeMenmianImg = storeMenmianImg;
        this.storeEmpId = storeEmpId;
        this.storeEmpName = storeEmpName;
        this.storeEmpNickName = storeEmpNickName;
        this.storeEmpHeadImg = storeEmpHeadImg;
        this.storeJingyingTypeName = storeJingyingTypeName;
        this.storeAccount = storeAccount;
        this.storeStoreAccountPhone = storeStoreAccountPhone;
        this.storeEmpWeixin = storeEmpWeixin;
        this.storeZhuying = storeZhuying;
        this.storeDesc = storeDesc;
        this.province = province;
        this.city = city;
        this.qu = qu;
        this.area = area;
        this.isShangmenLt = isShangmenLt;
        this.storeAccountId = storeAccountId;
        this.storeMM = storeMM;
    }

    /**
     * Empty constructor: getters return null for String fields and 0 for int fields until the
     * matching setter runs.
     */
    public AccountInfoBean() {
    }

    /**
     * Declared after the constructors, these still get their 0 before any constructor body runs,
     * because Java runs field initializers first regardless of where they appear.
     */
    private int provinceId=0;//	地区省份id
    private int cityId=0;//	地区城市id
    private int quId=0;//	地区区县id

    /**
     * Same parameter order as the twenty-argument form with provinceId, cityId and quId appended,
     * and the only constructor that sets the region ids at construction; most parameters are
     * String, so swapping two arguments still compiles and silently stores values in the wrong
     * fields.
     */
    public AccountInfoBean(String storeId, String storeName, String storeMenmianImg, String storeEmpId, String storeEmpName, String storeEmpNickName, String storeEmpHeadImg, String storeJingyingTypeName, String storeAccount, String storeStoreAccountPhone, String storeEmpWeixin, String storeZhuying, String storeDesc, String province, String city, String qu, String area, int isShangmenLt, String storeAccountId, String storeMM, int provinceId, int cityId, int quId) {
        this.storeId = storeId;
        this.storeName = storeName;
        this.storeMenmianImg = storeMenmianImg;
        this.storeEmpId = storeEmpId;
        this.storeEmpName = storeEmpName;
        this.storeEmpNickName = storeEmpNickName;
        this.storeEmpHeadImg = storeEmpHeadImg;
        this.storeJingyingTypeName = storeJingyingTypeName;
        this.storeAccount = storeAccount;
        this.storeStoreAccountPhone = storeStoreAccountPhone;
        this.storeEmpWeixin = storeEmpWeixin;
        this.storeZhuying = storeZhuying;
        this.storeDesc = storeDesc;
        this.province = province;
        this.city = city;
        this.qu = qu;
        this.area = area;
        this.isShangmenLt = isShangmenLt;
        this.storeAccountId = storeAccountId;
        this.storeMM = storeMM;
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.quId = quId;
    }
}
