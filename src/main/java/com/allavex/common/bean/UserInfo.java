/*
 * Groups what is known about one login: device and location strings, a token, and two nested
 * records, one a BsExpertVOBean and one the static nested StoreInfoVOBean. UserInfo only holds
 * references to these records and never creates them, so both are null until a caller sets them
 * and readers must check before dereferencing. StoreInfoVOBean repeats many field names from
 * BsExpertVOBean, such as storeId, storeName, the region ids, jingdu and weidu, but no code here
 * copies or syncs between the two, so each keeps whatever was set on it.
 */
package com.allavex.common.bean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so an instance is built empty and filled field
 * by field through setters.
 */
public class UserInfo {

    /**
     * Held by reference: changes made through the BsExpertVOBean returned by the getter are seen
     * by every holder of this UserInfo, since the stored object itself is handed out.
     */
    private BsExpertVOBean bsExpertVO;
    /**
     * Device fields are free-form strings with no link to the token; nothing here checks that they
     * agree with each other.
     */
    private String clientDeviceId;
    private String fromDevice;
    /**
     * Time values are strings that this class never parses or compares, so their format is
     * whatever the setter received and any ordering by them is up to the caller.
     */
    private String lastActivityDate;
    private String loginCity;
    /**
     * Login location strings are independent of the region ids inside the nested records; setting
     * one never updates the other.
     */
    private String loginIp;
    private String loginProvince;
    private String loginTimestamp;
    private StoreInfoVOBean storeInfoVO;
    /**
     * Stored and returned as a plain string, with no expiry or format check in this class.
     */
    private String token;

    /**
     * Returns null when no expert record was attached, so callers chaining further getters on the
     * result need a null check first.
     */
    public BsExpertVOBean getBsExpertVO() {
        return bsExpertVO;
    }

    public String getClientDeviceId() {
        return clientDeviceId;
    }

    public String getFromDevice() {
        return fromDevice;
    }

    public String getLastActivityDate() {
        return lastActivityDate;
    }

    public String getLoginCity() {
        return loginCity;
    }

    public String getLoginIp() {
        return loginIp;
    }

    public String getLoginProvince() {
        return loginProvince;
    }

    public String getLoginTimestamp() {
        return loginTimestamp;
    }

    public StoreInfoVOBean getStoreInfoVO() {
        return storeInfoVO;
    }

    public String getToken() {
        return token;
    }

    /**
     * Replacing the reference leaves the previous BsExpertVOBean untouched; code still holding the
     * old object keeps its old values.
     */
    public void setBsExpertVO(BsExpertVOBean bsExpertVO) {
        this.bsExpertVO = bsExpertVO;
    }

    public void setClientDeviceId(String clientDeviceId) {
        this.clientDeviceId = clientDeviceId;
    }

    public void setFromDevice(String fromDevice) {
        this.fromDevice = fromDevice;
    }

    public void setLastActivityDate(String lastActivityDate) {
        this.lastActivityDate = lastActivityDate;
    }

    public void setLoginCity(String loginCity) {
        this.loginCity = loginCity;
    }

    public void setLoginIp(String loginIp) {
        this.loginIp = loginIp;
    }

    public void setLoginProvince(String loginProvince) {
        this.loginProvince = loginProvince;
    }

    public void setLoginTimestamp(String loginTimestamp) {
        this.loginTimestamp = loginTimestamp;
    }

    /**
     * Passing null detaches the store record; a later getStoreInfoVO then returns null.
     */
    public void setStoreInfoVO(StoreInfoVOBean storeInfoVO) {
        this.storeInfoVO = storeInfoVO;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Declared static, so an instance can be built without an enclosing UserInfo, e.g. new
     * UserInfo.StoreInfoVOBean(), and then attached with setStoreInfoVO.
     */
    public static class StoreInfoVOBean {

        /**
         * The int flags and codes in this class default to 0 when never set; no meaning is
         * assigned to particular values and no range is checked.
         */
        private int isHomeLiangti;
        /**
         * storeIsCustomizedGoods and customizedDisableDesc are separate fields; setting one
         * neither changes nor requires the other.
         */
        private int storeIsCustomizedGoods;
        private String customizedDisableDesc;
        private int storeShopType;
        private String addressInfo;
        private String businessImg;
        private int quId;
        private String qu;
        private int cityId;
        private String city;
        private int proId;
        private String province;
        private String jingdu;
        private String weidu;
        private String storeEmpId;
        /**
         * Both date fields are plain strings, so no ordering between them is enforced; an empty or
         * malformed date is kept as given.
         */
        private String shengqingDate;
        /**
         * Identity and contact fields are free text with no length, digit or format check applied
         * here.
         */
        private String farenName;
        private String legalPersonPhone;
        private String legalPersonId;
        private String idcardfmImg;
        private String idcardzmImg;
        private String inCharge;
        private String lianxiPhone;
        private String empIdcard;
        private String shenheDate;
        private String storeEmpName;
        private String jingyingTypeId;
        private String jingyingType;
        private String zhuyingyewu;
        private String guimo;
        private String menmianImg;
        private String yingyeZhizaoImg;
        /**
         * The image lists are kept by reference: the setter stores the caller's list and the
         * getter returns that same list, so adding to it through either side changes what this
         * bean reports; both stay null, not empty, until set.
         */
        private List<String> storeDataProofImgsList;
        private String storeId;
        private String storeAccount;
        private String phoneNumStr;
        private String storeEmpOpenId;
        private String storeAccountId;
        private String storeName;
        /**
         * Nothing here increments storeLoginCount; it holds only what its setter last received.
         */
        private int storeLoginCount;
        private int storeStatus;
        private String storeDesc;
        private List<String> storeShopImgs;

        /**
         * Getters return fields directly with no defensive copies or fallback values.
         */
        public String getAddressInfo() {
            return addressInfo;
        }

        public String getBusinessImg() {
            return businessImg;
        }

        public String getCity() {
            return city;
        }

        public int getCityId() {
            return cityId;
        }

        public String getCustomizedDisableDesc() {
            return customizedDisableDesc;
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

        public int getIsHomeLiangti() {
            return isHomeLiangti;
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

        public String getLegalPersonId() {
            return legalPersonId;
        }

        public String getLegalPersonPhone() {
            return legalPersonPhone;
        }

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

        public String getShengqingDate() {
            return shengqingDate;
        }

        public String getShenheDate() {
            return shenheDate;
        }

        public String getStoreAccount() {
            return storeAccount;
        }

        public String getStoreAccountId() {
            return storeAccountId;
        }

        /**
         * Returns the stored list itself, or null when it was never set, so callers iterating it
         * must handle null.
         */
        public List<String> getStoreDataProofImgsList() {
            return storeDataProofImgsList;
        }

        public String getStoreDesc() {
            return storeDesc;
        }

        public String getStoreEmpId() {
            return storeEmpId;
        }

        public String getStoreEmpName() {
            return storeEmpName;
        }

        public String getStoreEmpOpenId() {
            return storeEmpOpenId;
        }

        public String getStoreId() {
            return storeId;
        }

        public int getStoreIsCustomizedGoods() {
            return storeIsCustomizedGoods;
        }

        public int getStoreLoginCount() {
            return storeLoginCount;
        }

        public String getStoreName() {
            return storeName;
        }

        /**
         * Same behaviour as the other list getter: the live stored list, or null.
         */
        public List<String> getStoreShopImgs() {
            return storeShopImgs;
        }

        public int getStoreShopType() {
            return storeShopType;
        }

        public int getStoreStatus() {
            return storeStatus;
        }

        public String getWeidu() {
            return weidu;
        }

        public String getYingyeZhizaoImg() {
            return yingyeZhizaoImg;
        }

        public String getZhuyingyewu() {
            return zhuyingyewu;
        }

        /**
         * Setters assign without validation, so null or empty strings replace earlier values.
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

        public void setCustomizedDisableDesc(String customizedDisableDesc) {
            this.customizedDisableDesc = customizedDisableDesc;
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

        public void setJingdu(String jingdu) {
            this.jingdu = jingdu;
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

        public void setLegalPersonPhone(String legalPersonPhone) {
            this.legalPersonPhone = legalPersonPhone;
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

        public void setShenheDate(String shenheDate) {
            this.shenheDate = shenheDate;
        }

        public void setStoreAccount(String storeAccount) {
            this.storeAccount = storeAccount;
        }

        public void setStoreAccountId(String storeAccountId) {
            this.storeAccountId = storeAccountId;
        }

        /**
         * Stores the given list without copying, so later changes the caller makes to that list
         * show through getStoreDataProofImgsList.
         */
        public void setStoreDataProofImgsList(List<String> storeDataProofImgsList) {
            this.storeDataProofImgsList = storeDataProofImgsList;
        }

        public void setStoreDesc(String storeDesc) {
            this.storeDesc = storeDesc;
        }

        public void setStoreEmpId(String storeEmpId) {
            this.storeEmpId = storeEmpId;
        }

        public void setStoreEmpName(String storeEmpName) {
            this.storeEmpName = storeEmpName;
        }

        public void setStoreEmpOpenId(String storeEmpOpenId) {
            this.storeEmpOpenId = storeEmpOpenId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setStoreIsCustomizedGoods(int storeIsCustomizedGoods) {
            this.storeIsCustomizedGoods = storeIsCustomizedGoods;
        }

        public void setStoreLoginCount(int storeLoginCount) {
            this.storeLoginCount = storeLoginCount;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        /**
         * Like the other list setter, this keeps the caller's list object, so the caller and this
         * bean share it.
         */
        public void setStoreShopImgs(List<String> storeShopImgs) {
            this.storeShopImgs = storeShopImgs;
        }

        public void setStoreShopType(int storeShopType) {
            this.storeShopType = storeShopType;
        }

        /**
         * Any int is accepted; no rule about which status may follow which is enforced.
         */
        public void setStoreStatus(int storeStatus) {
            this.storeStatus = storeStatus;
        }

        public void setWeidu(String weidu) {
            this.weidu = weidu;
        }

        public void setYingyeZhizaoImg(String yingyeZhizaoImg) {
            this.yingyeZhizaoImg = yingyeZhizaoImg;
        }

        /**
         * Assigns directly like every setter here, so passing null clears the previous value.
         */
        public void setZhuyingyewu(String zhuyingyewu) {
            this.zhuyingyewu = zhuyingyewu;
        }
    }

}
