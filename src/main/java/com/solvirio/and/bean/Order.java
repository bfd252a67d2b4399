/*
 * Holds one order as plain mutable state: order-level ids, money, status, recipient and store
 * fields, plus a list of line entries held in the nested OrderDetailListBean. Every member is a
 * private field behind a getter and setter pair that reads or writes the field directly, with no
 * validation, conversion or copying. Unset fields keep Java defaults: 0 for int, false for boolean
 * and null for String, BigDecimal and the list. Callers reading money or the detail list should
 * therefore expect null before a setter has run. Nothing links the outer fields to the same-named
 * fields in each line entry; they are set and read independently.
 */
package com.solvirio.and.bean;

import java.math.BigDecimal;
import java.util.List;

public class Order {
    /**
     * False until setHaveExpressInfo(true) is called; its getter uses the is-prefix form that bean
     * conventions expect for a primitive boolean.
     */
    private boolean haveExpressInfo;

    private String bodyImgs;
    private int commentManyiDu;
    /**
     * Kept as raw text; no date parsing or format check happens here, so any string, including an
     * empty one, is stored as given.
     */
    private String createDate;
    private int goodsCount;
    private String liangtiData;
    private String liangtiFootStatus;
    private String liangtiGroupStatus;
    /**
     * Money fields are BigDecimal, so decimal amounts keep exact digits; they start null, not
     * zero, so a caller doing arithmetic must check for null first.
     */
    private BigDecimal oldOrderMoney;
    private String orderId;
    private String orderNo;
    /**
     * orderStat (int) and orderStatus (String) are two separate fields; setting one never changes
     * the other, so a caller reading status has to know which of the two was filled.
     */
    private int orderStat;
    private String orderStatus;
    private BigDecimal payMoney;
    private String personHeadImg;
    /**
     * Height and weight are stored as text, not numbers, so any unit or formatting in the string
     * is kept exactly as set.
     */
    private String personHeight;
    private String personNickName;
    private String personOrderPayFangshi;
    /**
     * The int fields start at 0 when unset, which cannot be told apart from an explicit 0 passed
     * to a setter.
     */
    private int personOrderShiyongJifen;
    private int personOrderTihuoType;
    private String personOrderToAddress;
    private String personOrderToPersonName;
    private String personOrderToPersonPhone;
    private int personOrderType;
    private String personSex;
    private String personWeight;
    private String storeHavePersonName;
    private String storeHavePersonPhone;
    private String storeId;
    private String storeName;
    private int youhuiNum;
    /**
     * Refers to the nested static class by its fully qualified name; starts null, so an order with
     * no entries set returns null from the getter, not an empty list.
     */
    private List<com.solvirio.and.bean.Order.OrderDetailListBean> orderDetailList;

    public String getBodyImgs() {
        return bodyImgs;
    }

    public void setBodyImgs(String bodyImgs) {
        this.bodyImgs = bodyImgs;
    }

    public int getCommentManyiDu() {
        return commentManyiDu;
    }

    public void setCommentManyiDu(int commentManyiDu) {
        this.commentManyiDu = commentManyiDu;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public boolean isHaveExpressInfo() {
        return haveExpressInfo;
    }

    public void setHaveExpressInfo(boolean haveExpressInfo) {
        this.haveExpressInfo = haveExpressInfo;
    }

    public String getLiangtiData() {
        return liangtiData;
    }

    public void setLiangtiData(String liangtiData) {
        this.liangtiData = liangtiData;
    }

    public String getLiangtiFootStatus() {
        return liangtiFootStatus;
    }

    public void setLiangtiFootStatus(String liangtiFootStatus) {
        this.liangtiFootStatus = liangtiFootStatus;
    }

    public String getLiangtiGroupStatus() {
        return liangtiGroupStatus;
    }

    public void setLiangtiGroupStatus(String liangtiGroupStatus) {
        this.liangtiGroupStatus = liangtiGroupStatus;
    }

    /**
     * Returns the same BigDecimal that was stored; BigDecimal is immutable, so sharing the
     * reference cannot change this order's value.
     */
    public BigDecimal getOldOrderMoney() {
        return oldOrderMoney;
    }

    public void setOldOrderMoney(BigDecimal oldOrderMoney) {
        this.oldOrderMoney = oldOrderMoney;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderStat() {
        return orderStat;
    }

    public void setOrderStat(int orderStat) {
        this.orderStat = orderStat;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Can be null when unset; calling compareTo or subtract on the result before setPayMoney has
     * run throws NullPointerException.
     */
    public BigDecimal getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(BigDecimal payMoney) {
        this.payMoney = payMoney;
    }

    public String getPersonHeadImg() {
        return personHeadImg;
    }

    public void setPersonHeadImg(String personHeadImg) {
        this.personHeadImg = personHeadImg;
    }

    public String getPersonHeight() {
        return personHeight;
    }

    public void setPersonHeight(String personHeight) {
        this.personHeight = personHeight;
    }

    public String getPersonNickName() {
        return personNickName;
    }

    public void setPersonNickName(String personNickName) {
        this.personNickName = personNickName;
    }

    public String getPersonOrderPayFangshi() {
        return personOrderPayFangshi;
    }

    public void setPersonOrderPayFangshi(String personOrderPayFangshi) {
        this.personOrderPayFangshi = personOrderPayFangshi;
    }

    public int getPersonOrderShiyongJifen() {
        return personOrderShiyongJifen;
    }

    public void setPersonOrderShiyongJifen(int personOrderShiyongJifen) {
        this.personOrderShiyongJifen = personOrderShiyongJifen;
    }

    public int getPersonOrderTihuoType() {
        return personOrderTihuoType;
    }

    public void setPersonOrderTihuoType(int personOrderTihuoType) {
        this.personOrderTihuoType = personOrderTihuoType;
    }

    public String getPersonOrderToAddress() {
        return personOrderToAddress;
    }

    public void setPersonOrderToAddress(String personOrderToAddress) {
        this.personOrderToAddress = personOrderToAddress;
    }

    public String getPersonOrderToPersonName() {
        return personOrderToPersonName;
    }

    public void setPersonOrderToPersonName(String personOrderToPersonName) {
        this.personOrderToPersonName = personOrderToPersonName;
    }

    public String getPersonOrderToPersonPhone() {
        return personOrderToPersonPhone;
    }

    public void setPersonOrderToPersonPhone(String personOrderToPersonPhone) {
        this.personOrderToPersonPhone = personOrderToPersonPhone;
    }

    public int getPersonOrderType() {
        return personOrderType;
    }

    public void setPersonOrderType(int personOrderType) {
        this.personOrderType = personOrderType;
    }

    public String getPersonSex() {
        return personSex;
    }

    public void setPersonSex(String personSex) {
        this.personSex = personSex;
    }

    public String getPersonWeight() {
        return personWeight;
    }

    public void setPersonWeight(String personWeight) {
        this.personWeight = personWeight;
    }

    public String getStoreHavePersonName() {
        return storeHavePersonName;
    }

    public void setStoreHavePersonName(String storeHavePersonName) {
        this.storeHavePersonName = storeHavePersonName;
    }

    public String getStoreHavePersonPhone() {
        return storeHavePersonPhone;
    }

    public void setStoreHavePersonPhone(String storeHavePersonPhone) {
        this.storeHavePersonPhone = storeHavePersonPhone;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getYouhuiNum() {
        return youhuiNum;
    }

    public void setYouhuiNum(int youhuiNum) {
        this.youhuiNum = youhuiNum;
    }

    /**
     * Returns the stored list itself, so edits a caller makes to it change this order's entries as
     * well.
     */
    public List<com.solvirio.and.bean.Order.OrderDetailListBean> getOrderDetailList() {
        return orderDetailList;
    }

    /**
     * Keeps the caller's list reference without copying; later changes to that list show through
     * getOrderDetailList, and passing null clears it.
     */
    public void setOrderDetailList(List<com.solvirio.and.bean.Order.OrderDetailListBean> orderDetailList) {
        this.orderDetailList = orderDetailList;
    }

    /**
     * One line entry of an order. Being a static nested class, it can be built without an outer
     * Order and holds no reference to one. Several fields repeat names from Order (orderId,
     * storeId, storeName, payMoney, oldOrderMoney, youhuiNum, createDate), but each entry stores
     * its own copies.
     */
    public static class OrderDetailListBean {

        private String createDate;
        /**
         * Amounts in each entry are BigDecimal and null until set, like the outer order's money
         * fields.
         */
        private BigDecimal factoryGoodsMoney;
        private String factoryId;
        private BigDecimal factorySumMoney;
        private String goodsImg;
        /**
         * Per-entry status is an int, separate from the outer order's orderStat and orderStatus.
         */
        private int goodsOrderStatus;
        private String goodsTitle;
        private BigDecimal oldOrderMoney;
        private String orderId;
        private BigDecimal payMoney;
        private BigDecimal personOrderDetailDanjiaMoney;
        /**
         * The two fields ending in No are long, so they can hold values beyond the int range; they
         * start at 0, not null.
         */
        private long personOrderDetailGoodsNo;
        private String personOrderDetailId;
        private long personOrderDetailNo;
        /**
         * An int count for this entry; nothing here checks that it is positive.
         */
        private int personOrderDetailNum;
        private BigDecimal personOrderDetailOldSumMoney;
        private String storeId;
        private String storeName;
        private String threeCate;
        private int youhuiNum;

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        /**
         * Returns the stored BigDecimal or null; no rounding or scale change is applied on the way
         * in or out.
         */
        public BigDecimal getFactoryGoodsMoney() {
            return factoryGoodsMoney;
        }

        public void setFactoryGoodsMoney(BigDecimal factoryGoodsMoney) {
            this.factoryGoodsMoney = factoryGoodsMoney;
        }

        public String getFactoryId() {
            return factoryId;
        }

        public void setFactoryId(String factoryId) {
            this.factoryId = factoryId;
        }

        public BigDecimal getFactorySumMoney() {
            return factorySumMoney;
        }

        public void setFactorySumMoney(BigDecimal factorySumMoney) {
            this.factorySumMoney = factorySumMoney;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public int getGoodsOrderStatus() {
            return goodsOrderStatus;
        }

        public void setGoodsOrderStatus(int goodsOrderStatus) {
            this.goodsOrderStatus = goodsOrderStatus;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        public BigDecimal getOldOrderMoney() {
            return oldOrderMoney;
        }

        public void setOldOrderMoney(BigDecimal oldOrderMoney) {
            this.oldOrderMoney = oldOrderMoney;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public BigDecimal getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(BigDecimal payMoney) {
            this.payMoney = payMoney;
        }

        public BigDecimal getPersonOrderDetailDanjiaMoney() {
            return personOrderDetailDanjiaMoney;
        }

        public void setPersonOrderDetailDanjiaMoney(BigDecimal personOrderDetailDanjiaMoney) {
            this.personOrderDetailDanjiaMoney = personOrderDetailDanjiaMoney;
        }

        public long getPersonOrderDetailGoodsNo() {
            return personOrderDetailGoodsNo;
        }

        public void setPersonOrderDetailGoodsNo(long personOrderDetailGoodsNo) {
            this.personOrderDetailGoodsNo = personOrderDetailGoodsNo;
        }

        public String getPersonOrderDetailId() {
            return personOrderDetailId;
        }

        public void setPersonOrderDetailId(String personOrderDetailId) {
            this.personOrderDetailId = personOrderDetailId;
        }

        /**
         * Returns 0 when unset, since a primitive long has no null.
         */
        public long getPersonOrderDetailNo() {
            return personOrderDetailNo;
        }

        public void setPersonOrderDetailNo(long personOrderDetailNo) {
            this.personOrderDetailNo = personOrderDetailNo;
        }

        public int getPersonOrderDetailNum() {
            return personOrderDetailNum;
        }

        public void setPersonOrderDetailNum(int personOrderDetailNum) {
            this.personOrderDetailNum = personOrderDetailNum;
        }

        public BigDecimal getPersonOrderDetailOldSumMoney() {
            return personOrderDetailOldSumMoney;
        }

        public void setPersonOrderDetailOldSumMoney(BigDecimal personOrderDetailOldSumMoney) {
            this.personOrderDetailOldSumMoney = personOrderDetailOldSumMoney;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getThreeCate() {
            return threeCate;
        }

        public void setThreeCate(String threeCate) {
            this.threeCate = threeCate;
        }

        public int getYouhuiNum() {
            return youhuiNum;
        }

        /**
         * Like every setter in this class, this writes the field directly with no range check, so
         * negative values are kept.
         */
        public void setYouhuiNum(int youhuiNum) {
            this.youhuiNum = youhuiNum;
        }

    }
}
