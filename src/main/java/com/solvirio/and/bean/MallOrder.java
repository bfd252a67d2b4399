/*
 * Holds one order record as plain mutable state: scalar fields for the order's identity, status,
 * amounts, store, address and contact data, plus a list of line entries modelled by the nested
 * static class. Every field is private and is reached only through a public getter and setter that
 * return or assign it directly. None of them validates, derives or cross-checks values, so any
 * consistency between fields, such as between the order's storeOrderSumNum and its line entries,
 * must be kept by the caller.
 */
package com.solvirio.and.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one, and every field starts as
 * null or 0 until a setter runs.
 */
public class MallOrder {

    /**
     * Creation time is kept as text with no parsing or format check, so whatever string is set
     * comes back unchanged.
     */
    private String storeOrderCreateDate;
    private String storeOrderId;
    /**
     * A primitive long, so an order whose number was never set reads back as 0 rather than null;
     * the same holds for every int and long field here.
     */
    private long storeOrderNo;
    /**
     * Status is a bare int code; this class defines no named values or allowed range for it.
     */
    private int storeOrderStatus;
    /**
     * Stored independently of storeOrderDetailVOS and never recomputed from the entries'
     * storeOrderDetailNum values, so lines holding 2 and 3 do not by themselves make this 5.
     */
    private int storeOrderSumNum;
    /**
     * BigDecimal keeps decimal digits exactly, so 19.90 stays 19.90 with scale 2; compare such
     * amounts with compareTo, because equals also checks scale and treats 19.9 and 19.90 as
     * different.
     */
    private BigDecimal storeOrderPayMoney;
    private String storeOrderToStoreName;
    private int storeOrderDixiaoJifen;
    /**
     * Held separately from storeOrderPayMoney; this class computes and enforces no relation
     * between the two amounts.
     */
    private BigDecimal storeOrderShijiPayMoney;
    private String storeOrderPayType;
    private String storeOrderFromIp;
    private String storeOrderFromDevice;
    private String storeOrderShouhuorenName;
    /**
     * Kept as a number, not text, so it holds no formatting characters and reads as 0 when unset.
     */
    private long storeOrderShouhuorenPhone;
    private String storeOrderToAddress;
    private String storeOrderBeizhu;
    /**
     * Unlike storeOrderCreateDate, this date is a long; this class defines neither its unit nor
     * its epoch.
     */
    private long storeShouhuoDate;
    private String remindDelivery;
    private String storeOrderToStoreId;
    private String storePayStoreId;
    /**
     * Line entries of the order; null until set, because no empty list is created.
     */
    private List<StoreOrderDetailVOSBean> storeOrderDetailVOS;

    public String getRemindDelivery() {
        return remindDelivery;
    }

    public String getStoreOrderBeizhu() {
        return storeOrderBeizhu;
    }

    public String getStoreOrderCreateDate() {
        return storeOrderCreateDate;
    }

    /**
     * Returns the stored list itself, so adding or removing through the result changes this
     * order's entries.
     */
    public List<StoreOrderDetailVOSBean> getStoreOrderDetailVOS() {
        return storeOrderDetailVOS;
    }

    public int getStoreOrderDixiaoJifen() {
        return storeOrderDixiaoJifen;
    }

    public String getStoreOrderFromDevice() {
        return storeOrderFromDevice;
    }

    public String getStoreOrderFromIp() {
        return storeOrderFromIp;
    }

    public String getStoreOrderId() {
        return storeOrderId;
    }

    public long getStoreOrderNo() {
        return storeOrderNo;
    }

    /**
     * BigDecimal is immutable, so handing out the stored instance cannot let a caller alter this
     * order's amount.
     */
    public BigDecimal getStoreOrderPayMoney() {
        return storeOrderPayMoney;
    }

    public String getStoreOrderPayType() {
        return storeOrderPayType;
    }

    public BigDecimal getStoreOrderShijiPayMoney() {
        return storeOrderShijiPayMoney;
    }

    public String getStoreOrderShouhuorenName() {
        return storeOrderShouhuorenName;
    }

    public long getStoreOrderShouhuorenPhone() {
        return storeOrderShouhuorenPhone;
    }

    public int getStoreOrderStatus() {
        return storeOrderStatus;
    }

    public int getStoreOrderSumNum() {
        return storeOrderSumNum;
    }

    public String getStoreOrderToAddress() {
        return storeOrderToAddress;
    }

    public String getStoreOrderToStoreId() {
        return storeOrderToStoreId;
    }

    public String getStoreOrderToStoreName() {
        return storeOrderToStoreName;
    }

    public String getStorePayStoreId() {
        return storePayStoreId;
    }

    public long getStoreShouhuoDate() {
        return storeShouhuoDate;
    }

    public void setRemindDelivery(String remindDelivery) {
        this.remindDelivery = remindDelivery;
    }

    public void setStoreOrderBeizhu(String storeOrderBeizhu) {
        this.storeOrderBeizhu = storeOrderBeizhu;
    }

    public void setStoreOrderCreateDate(String storeOrderCreateDate) {
        this.storeOrderCreateDate = storeOrderCreateDate;
    }

    /**
     * Keeps the given reference without copying it, so later changes the caller makes to that list
     * show through getStoreOrderDetailVOS; passing null clears the entries.
     */
    public void setStoreOrderDetailVOS(List<StoreOrderDetailVOSBean> storeOrderDetailVOS) {
        this.storeOrderDetailVOS = storeOrderDetailVOS;
    }

    public void setStoreOrderDixiaoJifen(int storeOrderDixiaoJifen) {
        this.storeOrderDixiaoJifen = storeOrderDixiaoJifen;
    }

    public void setStoreOrderFromDevice(String storeOrderFromDevice) {
        this.storeOrderFromDevice = storeOrderFromDevice;
    }

    public void setStoreOrderFromIp(String storeOrderFromIp) {
        this.storeOrderFromIp = storeOrderFromIp;
    }

    public void setStoreOrderId(String storeOrderId) {
        this.storeOrderId = storeOrderId;
    }

    public void setStoreOrderNo(long storeOrderNo) {
        this.storeOrderNo = storeOrderNo;
    }

    /**
     * Accepts null and any scale; no rounding is applied to the amount.
     */
    public void setStoreOrderPayMoney(BigDecimal storeOrderPayMoney) {
        this.storeOrderPayMoney = storeOrderPayMoney;
    }

    public void setStoreOrderPayType(String storeOrderPayType) {
        this.storeOrderPayType = storeOrderPayType;
    }

    public void setStoreOrderShijiPayMoney(BigDecimal storeOrderShijiPayMoney) {
        this.storeOrderShijiPayMoney = storeOrderShijiPayMoney;
    }

    public void setStoreOrderShouhuorenName(String storeOrderShouhuorenName) {
        this.storeOrderShouhuorenName = storeOrderShouhuorenName;
    }

    public void setStoreOrderShouhuorenPhone(long storeOrderShouhuorenPhone) {
        this.storeOrderShouhuorenPhone = storeOrderShouhuorenPhone;
    }

    /**
     * Any int is accepted as given, since no range check exists here.
     */
    public void setStoreOrderStatus(int storeOrderStatus) {
        this.storeOrderStatus = storeOrderStatus;
    }

    public void setStoreOrderSumNum(int storeOrderSumNum) {
        this.storeOrderSumNum = storeOrderSumNum;
    }

    public void setStoreOrderToAddress(String storeOrderToAddress) {
        this.storeOrderToAddress = storeOrderToAddress;
    }

    public void setStoreOrderToStoreId(String storeOrderToStoreId) {
        this.storeOrderToStoreId = storeOrderToStoreId;
    }

    public void setStoreOrderToStoreName(String storeOrderToStoreName) {
        this.storeOrderToStoreName = storeOrderToStoreName;
    }

    public void setStorePayStoreId(String storePayStoreId) {
        this.storePayStoreId = storePayStoreId;
    }

    /**
     * Accepts any long, including 0 and negatives; no conversion from the string dates takes
     * place.
     */
    public void setStoreShouhuoDate(long storeShouhuoDate) {
        this.storeShouhuoDate = storeShouhuoDate;
    }

    /**
     * One line entry of an order. Being static, it holds no reference to an enclosing MallOrder
     * and can be built on its own; it uses the same plain field, getter and setter pattern.
     */
    public static class StoreOrderDetailVOSBean {
        /**
         * The liangti and person fields are all plain strings; nothing here parses heights,
         * weights or data into numbers.
         */
        private String liangtiGroupStatus;
        private String liangtiFootStatus;
        /**
         * A single String field; this class does not split it into separate values.
         */
        private String bodyImgs;
        private String haveId;
        private String personSex;
        private String personHeight;
        private String personWeight;
        private String liangtiData;
        private String storeHavePersonPhone;
        private String storeHavePersonName;
        private String storeOrderDetailId;
        private String storeOrderDetailCreateDate;
        private String storeOrderDetailGoodsId;
        private String storeOrderDetailGoodsNo;
        private String storeOrderDetailGoodsTitle;
        private String storeOrderDetailGoodsImg;
        /**
         * The line's amount as BigDecimal; no product with storeOrderDetailNum or sum across lines
         * is computed here.
         */
        private BigDecimal storeOrderDetailDanjiaMoney;
        /**
         * A count for the line that defaults to 0 when unset; negative values are accepted
         * unchanged.
         */
        private int storeOrderDetailNum;
        /**
         * Carries its own order id, separate from the enclosing order's storeOrderId; nothing here
         * keeps the two equal.
         */
        private String storeOrderId;

        public String getBodyImgs() {
            return bodyImgs;
        }

        public String getHaveId() {
            return haveId;
        }

        public String getLiangtiData() {
            return liangtiData;
        }

        public String getLiangtiFootStatus() {
            return liangtiFootStatus;
        }

        public String getLiangtiGroupStatus() {
            return liangtiGroupStatus;
        }

        public String getPersonHeight() {
            return personHeight;
        }

        public String getPersonSex() {
            return personSex;
        }

        public String getPersonWeight() {
            return personWeight;
        }

        public String getStoreHavePersonName() {
            return storeHavePersonName;
        }

        public String getStoreHavePersonPhone() {
            return storeHavePersonPhone;
        }

        public String getStoreOrderDetailCreateDate() {
            return storeOrderDetailCreateDate;
        }

        /**
         * Returns the stored immutable BigDecimal, or null if it was never set.
         */
        public BigDecimal getStoreOrderDetailDanjiaMoney() {
            return storeOrderDetailDanjiaMoney;
        }

        public String getStoreOrderDetailGoodsId() {
            return storeOrderDetailGoodsId;
        }

        public String getStoreOrderDetailGoodsImg() {
            return storeOrderDetailGoodsImg;
        }

        public String getStoreOrderDetailGoodsNo() {
            return storeOrderDetailGoodsNo;
        }

        public String getStoreOrderDetailGoodsTitle() {
            return storeOrderDetailGoodsTitle;
        }

        public String getStoreOrderDetailId() {
            return storeOrderDetailId;
        }

        /**
         * Returns 0 when the count was never set, since the field is a primitive int.
         */
        public int getStoreOrderDetailNum() {
            return storeOrderDetailNum;
        }

        public String getStoreOrderId() {
            return storeOrderId;
        }

        public void setBodyImgs(String bodyImgs) {
            this.bodyImgs = bodyImgs;
        }

        public void setHaveId(String haveId) {
            this.haveId = haveId;
        }

        public void setLiangtiData(String liangtiData) {
            this.liangtiData = liangtiData;
        }

        public void setLiangtiFootStatus(String liangtiFootStatus) {
            this.liangtiFootStatus = liangtiFootStatus;
        }

        public void setLiangtiGroupStatus(String liangtiGroupStatus) {
            this.liangtiGroupStatus = liangtiGroupStatus;
        }

        public void setPersonHeight(String personHeight) {
            this.personHeight = personHeight;
        }

        public void setPersonSex(String personSex) {
            this.personSex = personSex;
        }

        public void setPersonWeight(String personWeight) {
            this.personWeight = personWeight;
        }

        public void setStoreHavePersonName(String storeHavePersonName) {
            this.storeHavePersonName = storeHavePersonName;
        }

        public void setStoreHavePersonPhone(String storeHavePersonPhone) {
            this.storeHavePersonPhone = storeHavePersonPhone;
        }

        public void setStoreOrderDetailCreateDate(String storeOrderDetailCreateDate) {
            this.storeOrderDetailCreateDate = storeOrderDetailCreateDate;
        }

        /**
         * Stores the amount as given, null included, with no rounding or scale change.
         */
        public void setStoreOrderDetailDanjiaMoney(BigDecimal storeOrderDetailDanjiaMoney) {
            this.storeOrderDetailDanjiaMoney = storeOrderDetailDanjiaMoney;
        }

        public void setStoreOrderDetailGoodsId(String storeOrderDetailGoodsId) {
            this.storeOrderDetailGoodsId = storeOrderDetailGoodsId;
        }

        public void setStoreOrderDetailGoodsImg(String storeOrderDetailGoodsImg) {
            this.storeOrderDetailGoodsImg = storeOrderDetailGoodsImg;
        }

        public void setStoreOrderDetailGoodsNo(String storeOrderDetailGoodsNo) {
            this.storeOrderDetailGoodsNo = storeOrderDetailGoodsNo;
        }

        public void setStoreOrderDetailGoodsTitle(String storeOrderDetailGoodsTitle) {
            this.storeOrderDetailGoodsTitle = storeOrderDetailGoodsTitle;
        }

        public void setStoreOrderDetailId(String storeOrderDetailId) {
            this.storeOrderDetailId = storeOrderDetailId;
        }

        /**
         * Stores the value as given; the order's storeOrderSumNum is not updated by this call.
         */
        public void setStoreOrderDetailNum(int storeOrderDetailNum) {
            this.storeOrderDetailNum = storeOrderDetailNum;
        }

        /**
         * Changing this id does not move the entry into another order's list, because list
         * membership and this field are separate.
         */
        public void setStoreOrderId(String storeOrderId) {
            this.storeOrderId = storeOrderId;
        }
    }
}
