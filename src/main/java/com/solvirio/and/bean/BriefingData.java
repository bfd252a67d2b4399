/*
 * Holds one record with top-level ids, a type code, a creation-date string and a lookOver flag,
 * plus a nested MsgData that carries goods, order, person and store values. The sample blocks
 * above each class show the expected key shape, and each sample key has a field of the same name
 * with a getter and a setter. Nothing here parses, validates or derives anything. Getters return
 * stored values and references as they are, and unset fields stay null, 0 or false.
 */
package com.solvirio.and.bean;

import java.util.List;

/**
 * Has no constructor of its own, so the implicit no-arg constructor creates it with every field at
 * its default.
 */
public class BriefingData {


    /**
     * msgData : {"goodsCount":0,"goodsId":"string","goodsImg":"string","goodsImgs":["string"],"goodsMaxLengthTitle":"string","goodsMoney":0,"goodsNo":"string","goodsTitle":"string","orderId":"string","orderNo":0,"orderStatus":0,"payMoney":0,"payStoreName":"string","personName":"string","personNickName":"string","personPhone":"string","shenheHeZuoStoreName":"string","storeCityName":"string","storeHezuoId":"string","storeInfoVO":{},"storeName":"string","storeZhuYingYewu":"string","subscribeDate":"string","teamOrder":{},"toStoreEmpId":"string","toStoreId":"string","twoStoreId":"string"}
     * storeId : string
     * storeNewMsgCreateDate : string
     * storeNewMsgId : string
     * storeNewMsgMore : string
     * storeNewMsgType : 0
     */

    private MsgData msgData;
    /**
     * Top-level store id, separate from the store ids inside MsgData; no code here compares or
     * syncs them.
     */
    private String storeId;
    /**
     * Stored as text exactly as given; this class neither parses nor compares it.
     */
    private String storeNewMsgCreateDate;
    private String storeNewMsgId;
    private String storeNewMsgMore;
    /**
     * Kept as a bare int matching the sample's 0; no constants or checks here give meaning to its
     * values.
     */
    private int storeNewMsgType;
    /**
     * Not among the sample keys; a primitive that starts false and changes only through
     * setLookOver.
     */
    private boolean lookOver;

    public boolean isLookOver() {
        return lookOver;
    }

    public void setLookOver(boolean lookOver) {
        this.lookOver = lookOver;
    }

    /**
     * Returns the stored MsgData itself, so setters called on the result change this record; it is
     * null until setMsgData runs.
     */
    public MsgData getMsgData() {
        return msgData;
    }

    public void setMsgData(MsgData msgData) {
        this.msgData = msgData;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreNewMsgCreateDate() {
        return storeNewMsgCreateDate;
    }

    public void setStoreNewMsgCreateDate(String storeNewMsgCreateDate) {
        this.storeNewMsgCreateDate = storeNewMsgCreateDate;
    }

    public String getStoreNewMsgId() {
        return storeNewMsgId;
    }

    public void setStoreNewMsgId(String storeNewMsgId) {
        this.storeNewMsgId = storeNewMsgId;
    }

    public String getStoreNewMsgMore() {
        return storeNewMsgMore;
    }

    public void setStoreNewMsgMore(String storeNewMsgMore) {
        this.storeNewMsgMore = storeNewMsgMore;
    }

    public int getStoreNewMsgType() {
        return storeNewMsgType;
    }

    public void setStoreNewMsgType(int storeNewMsgType) {
        this.storeNewMsgType = storeNewMsgType;
    }


    /**
     * Static nested class, so a MsgData can be created and filled on its own without an enclosing
     * BriefingData; it has one field for each of the 27 sample keys.
     */
    public static class MsgData {
        /**
         * goodsCount : 0
         * goodsId : string
         * goodsImg : string
         * goodsImgs : ["string"]
         * goodsMaxLengthTitle : string
         * goodsMoney : 0
         * goodsNo : string
         * goodsTitle : string
         * orderId : string
         * orderNo : 0
         * orderStatus : 0
         * payMoney : 0
         * payStoreName : string
         * personName : string
         * personNickName : string
         * personPhone : string
         * shenheHeZuoStoreName : string
         * storeCityName : string
         * storeHezuoId : string
         * storeInfoVO : {}
         * storeName : string
         * storeZhuYingYewu : string
         * subscribeDate : string
         * teamOrder : {}
         * toStoreEmpId : string
         * toStoreId : string
         * twoStoreId : string
         */

        private int goodsCount;
        private String goodsId;
        /**
         * A single image string stored apart from the goodsImgs list; setting one leaves the other
         * untouched.
         */
        private String goodsImg;
        private String goodsMaxLengthTitle;
        /**
         * Money amounts here and in payMoney are doubles, so a sample value of 0 lands as 0.0.
         */
        private double goodsMoney;
        private String goodsNo;
        private String goodsTitle;
        private String orderId;
        /**
         * orderNo and orderStatus are held as String although the sample shows 0 for both.
         * Comparisons on them therefore work on text, for example "0" rather than the number 0.
         */
        private String orderNo;
        private String orderStatus;
        private double payMoney;
        private String payStoreName;
        private String personName;
        private String personNickName;
        private String personPhone;
        /**
         * Like every String in MsgData, null until its setter runs; no default text is
         * substituted.
         */
        private String shenheHeZuoStoreName;
        private String storeCityName;
        private String storeHezuoId;
        /**
         * Nested object whose sample is an empty {}; like teamOrder, it stays null until its
         * setter is called.
         */
        private StoreInfoVO storeInfoVO;
        private String storeName;
        private String storeZhuYingYewu;
        /**
         * toStoreEmpId, toStoreId and twoStoreId are three separate strings with no link enforced
         * between them.
         */
        private String toStoreEmpId;
        private String toStoreId;
        private String twoStoreId;
        /**
         * getGoodsImgs returns this list reference directly, so adding to the returned list
         * changes this MsgData.
         */
        private List<String> goodsImgs;
        private TeamOrder teamOrder;
        /**
         * Kept as text like the other date-named values; no parsing happens here.
         */
        private String subscribeDate;

        public String getSubscribeDate() {
            return subscribeDate;
        }

        public void setSubscribeDate(String subscribeDate) {
            this.subscribeDate = subscribeDate;
        }

        public int getGoodsCount() {
            return goodsCount;
        }

        /**
         * Any int is accepted, including negatives; nothing checks it against the goods list or
         * the amounts.
         */
        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public String getGoodsMaxLengthTitle() {
            return goodsMaxLengthTitle;
        }

        public void setGoodsMaxLengthTitle(String goodsMaxLengthTitle) {
            this.goodsMaxLengthTitle = goodsMaxLengthTitle;
        }

        public double getGoodsMoney() {
            return goodsMoney;
        }

        public void setGoodsMoney(double goodsMoney) {
            this.goodsMoney = goodsMoney;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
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

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        public String getPayStoreName() {
            return payStoreName;
        }

        public void setPayStoreName(String payStoreName) {
            this.payStoreName = payStoreName;
        }

        public String getPersonName() {
            return personName;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public String getPersonNickName() {
            return personNickName;
        }

        public void setPersonNickName(String personNickName) {
            this.personNickName = personNickName;
        }

        public String getPersonPhone() {
            return personPhone;
        }

        public void setPersonPhone(String personPhone) {
            this.personPhone = personPhone;
        }

        public String getShenheHeZuoStoreName() {
            return shenheHeZuoStoreName;
        }

        public void setShenheHeZuoStoreName(String shenheHeZuoStoreName) {
            this.shenheHeZuoStoreName = shenheHeZuoStoreName;
        }

        public String getStoreCityName() {
            return storeCityName;
        }

        public void setStoreCityName(String storeCityName) {
            this.storeCityName = storeCityName;
        }

        public String getStoreHezuoId() {
            return storeHezuoId;
        }

        public void setStoreHezuoId(String storeHezuoId) {
            this.storeHezuoId = storeHezuoId;
        }

        public StoreInfoVO getStoreInfoVO() {
            return storeInfoVO;
        }

        public void setStoreInfoVO(StoreInfoVO storeInfoVO) {
            this.storeInfoVO = storeInfoVO;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreZhuYingYewu() {
            return storeZhuYingYewu;
        }

        public void setStoreZhuYingYewu(String storeZhuYingYewu) {
            this.storeZhuYingYewu = storeZhuYingYewu;
        }

        public String getToStoreEmpId() {
            return toStoreEmpId;
        }

        public void setToStoreEmpId(String toStoreEmpId) {
            this.toStoreEmpId = toStoreEmpId;
        }

        public String getToStoreId() {
            return toStoreId;
        }

        public void setToStoreId(String toStoreId) {
            this.toStoreId = toStoreId;
        }

        public String getTwoStoreId() {
            return twoStoreId;
        }

        public void setTwoStoreId(String twoStoreId) {
            this.twoStoreId = twoStoreId;
        }

        public List<String> getGoodsImgs() {
            return goodsImgs;
        }

        public void setGoodsImgs(List<String> goodsImgs) {
            this.goodsImgs = goodsImgs;
        }

        /**
         * Returns the stored TeamOrder itself, or null, never a copy.
         */
        public TeamOrder getTeamOrder() {
            return teamOrder;
        }

        public void setTeamOrder(TeamOrder teamOrder) {
            this.teamOrder = teamOrder;
        }

    }
}
