/*
 * Groups a total amount, a company name, one store record and three lists into one object: two
 * lists of MeasureBean and one list of goods lines. Static nested types describe the elements:
 * StoreInfoBean fills storeInfo, GoodsListBean fills goodsList, and PersonYuyueJsonBean can sit in
 * either MeasureBean list because it extends MeasureBean. No method computes anything; every
 * accessor stores or returns a field unchanged, so lists and nested objects are shared by
 * reference with the caller. PersonnelMeasureJsonBean extends nothing shown here, so its instances
 * do not fit the List<MeasureBean> fields.
 */
package com.solvirio.and.bean;

import java.math.BigDecimal;
import java.util.List;

public class MakeOrderBean {

    /**
     * Null until assigned. Only a getter is declared, so no method in this class ever assigns it,
     * and code that relies on the setters alone reads null here.
     */
    private BigDecimal sumMoney;

    private StoreInfoBean storeInfo;
    /**
     * Has a getter but no setter, so, as with sumMoney, no method in this class assigns it.
     */
    private String companyName;
    /**
     * Element type is MeasureBean, not the nested PersonnelMeasureJsonBean, so only MeasureBean
     * instances or subclasses such as PersonYuyueJsonBean can be added.
     */
    private List<MeasureBean> personnelMeasureJson;
    /**
     * Same element type as personnelMeasureJson. PersonYuyueJsonBean is the nested type that fits
     * here.
     */
    private List<MeasureBean> personYuyueJson;
    /**
     * Each GoodsListBean carries its own count and amount. Nothing in this class adds them up into
     * sumMoney, so the two are not kept in step by this code.
     */
    private List<GoodsListBean> goodsList;


    public String getCompanyName() {
        return companyName;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public List<MeasureBean> getPersonYuyueJson() {
        return personYuyueJson;
    }

    public List<MeasureBean> getPersonnelMeasureJson() {
        return personnelMeasureJson;
    }

    public StoreInfoBean getStoreInfo() {
        return storeInfo;
    }

    public BigDecimal getSumMoney(){
        return sumMoney;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getGoodsList. Null is accepted and returned as is.
     */
    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public void setPersonYuyueJson(List<MeasureBean> personYuyueJson) {
        this.personYuyueJson = personYuyueJson;
    }

    public void setPersonnelMeasureJson(List<MeasureBean> personnelMeasureJson) {
        this.personnelMeasureJson = personnelMeasureJson;
    }

    public void setStoreInfo(StoreInfoBean storeInfo) {
        this.storeInfo = storeInfo;
    }

    /**
     * One store's record with a plain get/set pair for every field. Nothing is validated, so any
     * string, null included, is stored unchanged and read back as given.
     */
    public static class StoreInfoBean {

        private String storeId;
        private String storeEmpInfoId;
        private String storeName;
        private String storeToProvince;
        private String storeToCity;
        private String storeToQu;
        private String storeInfoAddress;
        private String fuzeren;
        /**
         * Primitive long, so it reads 0 when never set. The phone fields of the other nested types
         * are Strings, so values moving between them need conversion.
         */
        private long fuzerenPhone;
        /**
         * Primitive int, so it reads 0 when never set. No code here gives its values a meaning, so
         * whoever sets and reads it must agree on the codes.
         */
        private int storeIsShangmenLiangti;
        private String storeJingyingTypeName;
        private String storeZhengmianImg;
        private String storeBusinessImg;
        private String storeDesc;
        private String storeZhuyingYewu;
        private String storeGuimo;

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

        public void setStoreIsShangmenLiangti(int storeIsShangmenLiangti) {
            this.storeIsShangmenLiangti = storeIsShangmenLiangti;
        }

        public void setStoreJingyingTypeName(String storeJingyingTypeName) {
            this.storeJingyingTypeName = storeJingyingTypeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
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
    }

    /**
     * Record of one person with ids, a name, a phone, a sex code and an order count. It extends
     * nothing shown, so it is not a MeasureBean and cannot be added to the outer class's
     * MeasureBean lists.
     */
    public static class PersonnelMeasureJsonBean {

        private String companyId;
        /**
         * Primitive int count, 0 when never set. The setter accepts any int, negatives included.
         */
        private int measureOrderCount;
        private String personnelMeasureId;
        private String personnelMeasureName;
        private String personnelMeasurePhone;
        /**
         * Kept as an int code, 0 when unset. This class defines no mapping of its values.
         */
        private int personnelMeasureSex;
        private String storeId;

        public String getCompanyId() {
            return companyId;
        }

        public int getMeasureOrderCount() {
            return measureOrderCount;
        }

        public String getPersonnelMeasureId() {
            return personnelMeasureId;
        }

        public String getPersonnelMeasureName() {
            return personnelMeasureName;
        }

        public String getPersonnelMeasurePhone() {
            return personnelMeasurePhone;
        }

        public int getPersonnelMeasureSex() {
            return personnelMeasureSex;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setMeasureOrderCount(int measureOrderCount) {
            this.measureOrderCount = measureOrderCount;
        }

        public void setPersonnelMeasureId(String personnelMeasureId) {
            this.personnelMeasureId = personnelMeasureId;
        }

        public void setPersonnelMeasureName(String personnelMeasureName) {
            this.personnelMeasureName = personnelMeasureName;
        }

        public void setPersonnelMeasurePhone(String personnelMeasurePhone) {
            this.personnelMeasurePhone = personnelMeasurePhone;
        }

        public void setPersonnelMeasureSex(int personnelMeasureSex) {
            this.personnelMeasureSex = personnelMeasureSex;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }
    }

    public static class PersonYuyueJsonBean extends MeasureBean {

        private String bodyImgs;
        private String createDate;
        private String createEmpId;
        private String footImgs;
        private String liangtiFootStatus;
        private String liangtiGroupStatus;
        private int orderNumber;
        private String personHeight;
        private String personWeight;
        private String storeHaveId;
        private String storeHavePersonId;
        private String storeHavePersonLiangtiData;
        private String storeHavePersonName;
        private String storeHavePersonPhone;
        private int storeHavePersonSex;
        /**
         * The overridden getStoreId and setStoreId read and write this field, not any field of
         * MeasureBean.
         */
        private String storeId;

        @Override
        public String getBodyImgs() {
            return bodyImgs;
        }

        @Override
        public String getCreateDate() {
            return createDate;
        }

        @Override
        public String getCreateEmpId() {
            return createEmpId;
        }

        @Override
        public String getFootImgs() {
            return footImgs;
        }

        @Override
        public String getLiangtiFootStatus() {
            return liangtiFootStatus;
        }

        @Override
        public String getLiangtiGroupStatus() {
            return liangtiGroupStatus;
        }

        public int getOrderNumber() {
            return orderNumber;
        }

        @Override
        public String getPersonHeight() {
            return personHeight;
        }

        @Override
        public String getPersonWeight() {
            return personWeight;
        }

        public String getStoreHaveId() {
            return storeHaveId;
        }

        public String getStoreHavePersonId() {
            return storeHavePersonId;
        }

        @Override
        public String getStoreHavePersonLiangtiData() {
            return storeHavePersonLiangtiData;
        }

        @Override
        public String getStoreHavePersonName() {
            return storeHavePersonName;
        }

        @Override
        public String getStoreHavePersonPhone() {
            return storeHavePersonPhone;
        }

        @Override
        public int getStoreHavePersonSex() {
            return storeHavePersonSex;
        }

        @Override
        public String getStoreId() {
            return storeId;
        }

        @Override
        public void setBodyImgs(String bodyImgs) {
            this.bodyImgs = bodyImgs;
        }

        @Override
        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        @Override
        public void setCreateEmpId(String createEmpId) {
            this.createEmpId = createEmpId;
        }

        @Override
        public void setFootImgs(String footImgs) {
            this.footImgs = footImgs;
        }

        @Override
        public void setLiangtiFootStatus(String liangtiFootStatus) {
            this.liangtiFootStatus = liangtiFootStatus;
        }

        @Override
        public void setLiangtiGroupStatus(String liangtiGroupStatus) {
            this.liangtiGroupStatus = liangtiGroupStatus;
        }

        public void setOrderNumber(int orderNumber) {
            this.orderNumber = orderNumber;
        }

        @Override
        public void setPersonHeight(String personHeight) {
            this.personHeight = personHeight;
        }

        @Override
        public void setPersonWeight(String personWeight) {
            this.personWeight = personWeight;
        }

        public void setStoreHaveId(String storeHaveId) {
            this.storeHaveId = storeHaveId;
        }

        public void setStoreHavePersonId(String storeHavePersonId) {
            this.storeHavePersonId = storeHavePersonId;
        }

        @Override
        public void setStoreHavePersonLiangtiData(String storeHavePersonLiangtiData) {
            this.storeHavePersonLiangtiData = storeHavePersonLiangtiData;
        }

        @Override
        public void setStoreHavePersonName(String storeHavePersonName) {
            this.storeHavePersonName = storeHavePersonName;
        }

        @Override
        public void setStoreHavePersonPhone(String storeHavePersonPhone) {
            this.storeHavePersonPhone = storeHavePersonPhone;
        }

        public void setStoreHavePersonSex(int storeHavePersonSex) {
            this.storeHavePersonSex = storeHavePersonSex;
        }

        @Override
        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }
    }

    /**
     * One goods line: ids tying it to a store, a measuring person, a person record and a jinhuo
     * entry, plus a count, an amount and display text. Accessors store values unchanged.
     */
    public static class GoodsListBean {

        private String goodsImg;
        private String goodsNo;
        private String goodsCateName;
        private String jinhuoCustomizationStatus;
        /**
         * Shares its name with PersonnelMeasureJsonBean.personnelMeasureId, but no code here
         * matches or resolves one against the other.
         */
        private String personnelMeasureId;
        private String storeId;
        private String personHaveId;
        /**
         * Primitive int, 0 when never set. Any int is accepted, including 0 or negatives.
         */
        private int goodsCount;
        private String jinhuoId;
        private String storeName;
        /**
         * Only a getter is declared, so no method here sets this amount and getGoodsMoney returns
         * null unless it is filled by other means. Nothing multiplies it by goodsCount.
         */
        private BigDecimal goodsMoney;
        private String goodsTitle;

        public String getGoodsCateName() {
            return goodsCateName;
        }

        public int getGoodsCount() {
            return goodsCount;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public BigDecimal getGoodsMoney() {
            return goodsMoney;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public String getJinhuoCustomizationStatus() {
            return jinhuoCustomizationStatus;
        }

        public String getJinhuoId() {
            return jinhuoId;
        }

        public String getPersonHaveId() {
            return personHaveId;
        }

        public String getPersonnelMeasureId() {
            return personnelMeasureId;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setGoodsCateName(String goodsCateName) {
            this.goodsCateName = goodsCateName;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        public void setJinhuoCustomizationStatus(String jinhuoCustomizationStatus) {
            this.jinhuoCustomizationStatus = jinhuoCustomizationStatus;
        }

        public void setJinhuoId(String jinhuoId) {
            this.jinhuoId = jinhuoId;
        }

        public void setPersonHaveId(String personHaveId) {
            this.personHaveId = personHaveId;
        }

        public void setPersonnelMeasureId(String personnelMeasureId) {
            this.personnelMeasureId = personnelMeasureId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }
}
