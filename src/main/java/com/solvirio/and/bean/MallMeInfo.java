/*
 * Holds four String values with the dai prefix alongside a nested store record, all as plain
 * mutable properties whose setters store and whose getters return values unchanged. The dai values
 * are Strings rather than numbers, so callers that compare or add them must parse them and handle
 * null, which is what they read until set. storeInfoVo is null until setStoreInfoVo is called, so
 * reading store fields through getStoreInfoVo() needs a null check first. The nested
 * StoreInfoVoBean is static, so it can be created and filled on its own before being attached.
 */
package com.solvirio.and.bean;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null.
 */
public class MallMeInfo {

    private String daiComment;
    private String daiFahuo;
    private String daiPay;
    private String daiShouhuo;
    private StoreInfoVoBean storeInfoVo;

    public String getDaiComment() {
        return daiComment;
    }

    public String getDaiFahuo() {
        return daiFahuo;
    }

    public String getDaiPay() {
        return daiPay;
    }

    public String getDaiShouhuo() {
        return daiShouhuo;
    }

    /**
     * Returns the attached StoreInfoVoBean reference itself, so setters called on the result
     * change this object's store data.
     */
    public StoreInfoVoBean getStoreInfoVo() {
        return storeInfoVo;
    }

    public void setDaiComment(String daiComment) {
        this.daiComment = daiComment;
    }

    public void setDaiFahuo(String daiFahuo) {
        this.daiFahuo = daiFahuo;
    }

    public void setDaiPay(String daiPay) {
        this.daiPay = daiPay;
    }

    public void setDaiShouhuo(String daiShouhuo) {
        this.daiShouhuo = daiShouhuo;
    }

    public void setStoreInfoVo(StoreInfoVoBean storeInfoVo) {
        this.storeInfoVo = storeInfoVo;
    }

    /**
     * Because it is static, unlike MallItem.GoodsInfoVO it holds no reference to an outer instance
     * and can be built with new MallMeInfo.StoreInfoVoBean().
     */
    public static class StoreInfoVoBean {
        /**
         * storeAddressJingdu and storeAddressWeidu stay Strings here, matching MallItem's fields
         * of the same names, so those two copy across without conversion.
         */
        private String storeAddressJingdu;
        private String storeAddressWeidu;
        private String storeBusinessImg;
        private String storeDesc;
        private String storeGuimoInfo;
        private String storeId;
        private String storeInfoAddress;
        /**
         * The int fields here, storeIsShangmenLiangti, storeStatus, storeToCity, storeToProvince,
         * storeToQu and storeZhuOrFenType, read 0 when unset, so a 0 cannot be told apart from a
         * value that was never set.
         */
        private int storeIsShangmenLiangti;
        private String storeJingyingTypeId;
        private String storeName;
        /**
         * storeName and storeNameEn are separate fields, and neither is derived from the other.
         */
        private String storeNameEn;
        private String storeShenherenEmpid;
        /**
         * storeShenqingDate is a long with no initializer, so an unset value reads 0.
         */
        private long storeShenqingDate;
        private int storeStatus;
        /**
         * storeToCity, storeToProvince and storeToQu are ints here, while MallItem keeps fields of
         * the same names as Strings. Copying between the two needs a conversion such as
         * Integer.parseInt on the MallItem value, which throws NumberFormatException on null or
         * non-numeric text.
         */
        private int storeToCity;
        private int storeToProvince;
        private int storeToQu;
        private String storeTypeId;
        private String storeZhengmianImg;
        private int storeZhuOrFenType;
        private String storeZhuyingYewu;

        public String getStoreAddressJingdu() {
            return storeAddressJingdu;
        }

        public String getStoreAddressWeidu() {
            return storeAddressWeidu;
        }

        public String getStoreBusinessImg() {
            return storeBusinessImg;
        }

        public String getStoreDesc() {
            return storeDesc;
        }

        public String getStoreGuimoInfo() {
            return storeGuimoInfo;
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

        public String getStoreJingyingTypeId() {
            return storeJingyingTypeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreNameEn() {
            return storeNameEn;
        }

        public String getStoreShenherenEmpid() {
            return storeShenherenEmpid;
        }

        public long getStoreShenqingDate() {
            return storeShenqingDate;
        }

        public int getStoreStatus() {
            return storeStatus;
        }

        public int getStoreToCity() {
            return storeToCity;
        }

        public int getStoreToProvince() {
            return storeToProvince;
        }

        public int getStoreToQu() {
            return storeToQu;
        }

        public String getStoreTypeId() {
            return storeTypeId;
        }

        public String getStoreZhengmianImg() {
            return storeZhengmianImg;
        }

        public int getStoreZhuOrFenType() {
            return storeZhuOrFenType;
        }

        public String getStoreZhuyingYewu() {
            return storeZhuyingYewu;
        }

        public void setStoreAddressJingdu(String storeAddressJingdu) {
            this.storeAddressJingdu = storeAddressJingdu;
        }

        public void setStoreAddressWeidu(String storeAddressWeidu) {
            this.storeAddressWeidu = storeAddressWeidu;
        }

        public void setStoreBusinessImg(String storeBusinessImg) {
            this.storeBusinessImg = storeBusinessImg;
        }

        public void setStoreDesc(String storeDesc) {
            this.storeDesc = storeDesc;
        }

        public void setStoreGuimoInfo(String storeGuimoInfo) {
            this.storeGuimoInfo = storeGuimoInfo;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setStoreInfoAddress(String storeInfoAddress) {
            this.storeInfoAddress = storeInfoAddress;
        }

        public void setStoreIsShangmenLiangti(int storeIsShangmenLiangti) {
            this.storeIsShangmenLiangti = storeIsShangmenLiangti;
        }

        public void setStoreJingyingTypeId(String storeJingyingTypeId) {
            this.storeJingyingTypeId = storeJingyingTypeId;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setStoreNameEn(String storeNameEn) {
            this.storeNameEn = storeNameEn;
        }

        public void setStoreShenherenEmpid(String storeShenherenEmpid) {
            this.storeShenherenEmpid = storeShenherenEmpid;
        }

        public void setStoreShenqingDate(long storeShenqingDate) {
            this.storeShenqingDate = storeShenqingDate;
        }

        public void setStoreStatus(int storeStatus) {
            this.storeStatus = storeStatus;
        }

        public void setStoreToCity(int storeToCity) {
            this.storeToCity = storeToCity;
        }

        public void setStoreToProvince(int storeToProvince) {
            this.storeToProvince = storeToProvince;
        }

        public void setStoreToQu(int storeToQu) {
            this.storeToQu = storeToQu;
        }

        public void setStoreTypeId(String storeTypeId) {
            this.storeTypeId = storeTypeId;
        }

        public void setStoreZhengmianImg(String storeZhengmianImg) {
            this.storeZhengmianImg = storeZhengmianImg;
        }

        public void setStoreZhuOrFenType(int storeZhuOrFenType) {
            this.storeZhuOrFenType = storeZhuOrFenType;
        }

        public void setStoreZhuyingYewu(String storeZhuyingYewu) {
            this.storeZhuyingYewu = storeZhuyingYewu;
        }
    }
}
