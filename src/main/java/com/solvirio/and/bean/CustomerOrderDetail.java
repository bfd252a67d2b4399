/*
 * Holds the details of one customer order as a tree of plain mutable objects. The outer object
 * groups four parts: an order part, an express part, a MeasureBean and a list of goods entries.
 * The order part in turn nests the order info and an ExpreeInfoBean with its list of trace
 * entries. No method computes, validates or copies anything, so every reference field reads null
 * and every number reads zero or false until a setter is called. The nested classes are static, so
 * each can be created and filled on its own and attached to its parent later, in any order.
 */
package com.solvirio.and.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * The four parts are independent fields. Nothing ties goodsList to the goodsCount inside the
 * order's OrderInfoBean, or the express part to that info's haveExpressInfo flag, so they agree
 * only if the code that fills this object makes them agree.
 */
public class CustomerOrderDetail {

    private OrderBean order;
    private ExpressBean express;
    /**
     * This field is a MeasureBean, while OrderInfoBean has a String field with the same name; the
     * two are separate values, and setting one leaves the other untouched.
     */
    private MeasureBean liangtiData;
    /**
     * setGoodsList keeps the caller's list itself and getGoodsList hands back that same instance,
     * so adding or removing entries through either reference changes what this object holds. A
     * list that was never set stays null, so callers that iterate it must check for null first.
     */
    private List<GoodsListBean> goodsList;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public ExpressBean getExpress() {
        return express;
    }

    public void setExpress(ExpressBean express) {
        this.express = express;
    }

    public MeasureBean getLiangtiData() {
        return liangtiData;
    }

    public void setLiangtiData(MeasureBean liangtiData) {
        this.liangtiData = liangtiData;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * Pairs the flat order info with the tracking part; either reference may be null independently
     * of the other, and no getter creates a missing one.
     */
    public static class OrderBean {

        private OrderInfoBean orderInfo;
        /**
         * This ExpreeInfoBean is a different type from the outer ExpressBean field, and no code
         * here copies values between the two.
         */
        private ExpreeInfoBean expreeInfo;

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(OrderInfoBean orderInfo) {
            this.orderInfo = orderInfo;
        }

        public ExpreeInfoBean getExpreeInfo() {
            return expreeInfo;
        }

        public void setExpreeInfo(ExpreeInfoBean expreeInfo) {
            this.expreeInfo = expreeInfo;
        }

        /**
         * A flat record of order-level values. Dates, weight, height, store id and order id are
         * Strings, so no format or range is checked here, and any parsing has to happen where they
         * are read.
         */
        public static class OrderInfoBean {

            /**
             * Like every int field in this class, this reads 0 when never set, so a stored 0
             * cannot be told apart from a missing value; the same holds for goodsCount, youhuiNum,
             * orderStat and the other ints below.
             */
            private int personOrderType;
            private String fahuoDate;
            private int commentManyiDu;
            private String personSex;
            private String storeName;
            private String personOrderBeizhu;
            private String bodyImgs;
            private String personWeight;
            private String liangtiFootStatus;
            private int goodsCount;
            private String liangtiData;
            /**
             * Money is kept as BigDecimal and is null until set. BigDecimal.equals also compares
             * scale, so 10.0 and 10.00 are unequal by equals while compareTo returns 0. Use
             * compareTo when comparing amounts, for example payMoney against oldOrderMoney.
             */
            private BigDecimal payMoney;
            private String orderId;
            /**
             * A plain flag stored as given; it is not derived from whether expreeInfo or the outer
             * express part is null.
             */
            private boolean haveExpressInfo;
            private int personOrderTihuoType;
            private String orderNo;
            private String storeHavePersonName;
            private String liangtiGroupStatus;
            private String payDate;
            private String storeHavePersonPhone;
            private int personOrderShiyongJifen;
            private String personHeight;
            private BigDecimal oldOrderMoney;
            private String personOrderPayFangshi;
            private String createDate;
            private int youhuiNum;
            private String storeId;
            /**
             * orderStat (int) and orderStatus (String) are two separate fields; setting one does
             * not change the other.
             */
            private int orderStat;
            private String orderStatus;
            private String personOrderToPersonName;
            private String personOrderToAddress;
            private String personOrderToPersonPhone;

            public String getPersonOrderToPersonName() {
                return personOrderToPersonName;
            }

            public void setPersonOrderToPersonName(String personOrderToPersonName) {
                this.personOrderToPersonName = personOrderToPersonName;
            }

            public String getPersonOrderToAddress() {
                return personOrderToAddress;
            }

            public void setPersonOrderToAddress(String personOrderToAddress) {
                this.personOrderToAddress = personOrderToAddress;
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

            public String getFahuoDate() {
                return fahuoDate;
            }

            public int getCommentManyiDu() {
                return commentManyiDu;
            }

            public void setCommentManyiDu(int commentManyiDu) {
                this.commentManyiDu = commentManyiDu;
            }

            public String getPersonSex() {
                return personSex;
            }

            public void setPersonSex(String personSex) {
                this.personSex = personSex;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getPersonOrderBeizhu() {
                return personOrderBeizhu;
            }

            public void setPersonOrderBeizhu(String personOrderBeizhu) {
                this.personOrderBeizhu = personOrderBeizhu;
            }

            public String getBodyImgs() {
                return bodyImgs;
            }

            public void setBodyImgs(String bodyImgs) {
                this.bodyImgs = bodyImgs;
            }

            public String getPersonWeight() {
                return personWeight;
            }

            public void setPersonWeight(String personWeight) {
                this.personWeight = personWeight;
            }

            public String getLiangtiFootStatus() {
                return liangtiFootStatus;
            }

            public void setLiangtiFootStatus(String liangtiFootStatus) {
                this.liangtiFootStatus = liangtiFootStatus;
            }

            public int getGoodsCount() {
                return goodsCount;
            }

            public void setGoodsCount(int goodsCount) {
                this.goodsCount = goodsCount;
            }

            public String getLiangtiData() {
                return liangtiData;
            }

            public void setLiangtiData(String liangtiData) {
                this.liangtiData = liangtiData;
            }

            public BigDecimal getPayMoney() {
                return payMoney;
            }

            public void setPayMoney(BigDecimal payMoney) {
                this.payMoney = payMoney;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            /**
             * The boolean getter uses the JavaBeans "is" prefix, so the property is still named
             * haveExpressInfo while the read method is isHaveExpressInfo.
             */
            public boolean isHaveExpressInfo() {
                return haveExpressInfo;
            }

            public void setHaveExpressInfo(boolean haveExpressInfo) {
                this.haveExpressInfo = haveExpressInfo;
            }

            public int getPersonOrderTihuoType() {
                return personOrderTihuoType;
            }

            public void setPersonOrderTihuoType(int personOrderTihuoType) {
                this.personOrderTihuoType = personOrderTihuoType;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getStoreHavePersonName() {
                return storeHavePersonName;
            }

            public void setStoreHavePersonName(String storeHavePersonName) {
                this.storeHavePersonName = storeHavePersonName;
            }

            public String getLiangtiGroupStatus() {
                return liangtiGroupStatus;
            }

            public void setLiangtiGroupStatus(String liangtiGroupStatus) {
                this.liangtiGroupStatus = liangtiGroupStatus;
            }

            public String getPayDate() {
                return payDate;
            }

            public void setPayDate(String payDate) {
                this.payDate = payDate;
            }

            public String getStoreHavePersonPhone() {
                return storeHavePersonPhone;
            }

            public void setStoreHavePersonPhone(String storeHavePersonPhone) {
                this.storeHavePersonPhone = storeHavePersonPhone;
            }

            public int getPersonOrderShiyongJifen() {
                return personOrderShiyongJifen;
            }

            public void setPersonOrderShiyongJifen(int personOrderShiyongJifen) {
                this.personOrderShiyongJifen = personOrderShiyongJifen;
            }

            public String getPersonHeight() {
                return personHeight;
            }

            public void setPersonHeight(String personHeight) {
                this.personHeight = personHeight;
            }

            public BigDecimal getOldOrderMoney() {
                return oldOrderMoney;
            }

            public void setOldOrderMoney(BigDecimal oldOrderMoney) {
                this.oldOrderMoney = oldOrderMoney;
            }

            public String getPersonOrderPayFangshi() {
                return personOrderPayFangshi;
            }

            public void setPersonOrderPayFangshi(String personOrderPayFangshi) {
                this.personOrderPayFangshi = personOrderPayFangshi;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public int getYouhuiNum() {
                return youhuiNum;
            }

            public void setYouhuiNum(int youhuiNum) {
                this.youhuiNum = youhuiNum;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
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


        }

        /**
         * Groups a success flag, a state string, a reason string and a list of TracesListBean
         * entries. success is false until set, and nothing here checks that reason is filled when
         * success is false or that tracesList is non-null when it is true.
         */
        public static class ExpreeInfoBean {

            private String state;
            private boolean success;
            private String reason;
            /**
             * Stored and returned by reference with no sorting. acceptTime in each entry is a
             * String, so sorting it as text matches time order only if every value uses one
             * fixed-width format.
             */
            private List<TracesListBean> tracesList;

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public boolean isSuccess() {
                return success;
            }

            public void setSuccess(boolean success) {
                this.success = success;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public List<TracesListBean> getTracesList() {
                return tracesList;
            }

            public void setTracesList(List<TracesListBean> tracesList) {
                this.tracesList = tracesList;
            }

            /**
             * Three String fields with plain accessors and no other logic; each entry stands alone
             * and holds no link to its parent.
             */
            public static class TracesListBean {

                private String acceptTime;
                private String acceptStation;
                /**
                 * Spelled ramark, so the accessors are getRamark and setRamark; any code or
                 * mapping that reads this property by name has to use that spelling.
                 */
                private String ramark;

                public String getAcceptTime() {
                    return acceptTime;
                }

                public void setAcceptTime(String acceptTime) {
                    this.acceptTime = acceptTime;
                }

                public String getAcceptStation() {
                    return acceptStation;
                }

                public void setAcceptStation(String acceptStation) {
                    this.acceptStation = acceptStation;
                }

                public String getRamark() {
                    return ramark;
                }

                public void setRamark(String ramark) {
                    this.ramark = ramark;
                }
            }
        }
    }

    /**
     * A shipping record of sender, receiver, carrier and tracking-number strings plus a cost.
     * personOrderId holds an order id as a String, but no code here links it to
     * OrderInfoBean.orderId.
     */
    public static class ExpressBean {

        private String expressCreateDate;
        private String receiverName;
        private String expressCreateStoreEmpId;
        private String senderName;
        private String expressId;
        private String expressNo;
        private String receiverMobile;
        private String receiverAddress;
        /**
         * shipperCode and expressCompany are set independently; nothing derives one from the
         * other.
         */
        private String shipperCode;
        private String expressCompany;
        private String expressCompanyTel;
        private String personOrderId;
        /**
         * An int, so only whole numbers fit: a cost of 12.5 cannot be stored, unlike the
         * BigDecimal amounts elsewhere in this file. The largest value is 2,147,483,647.
         */
        private int expressCost;

        public String getExpressCreateDate() {
            return expressCreateDate;
        }

        public void setExpressCreateDate(String expressCreateDate) {
            this.expressCreateDate = expressCreateDate;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getExpressCreateStoreEmpId() {
            return expressCreateStoreEmpId;
        }

        public void setExpressCreateStoreEmpId(String expressCreateStoreEmpId) {
            this.expressCreateStoreEmpId = expressCreateStoreEmpId;
        }

        public String getSenderName() {
            return senderName;
        }

        public void setSenderName(String senderName) {
            this.senderName = senderName;
        }

        public String getExpressId() {
            return expressId;
        }

        public void setExpressId(String expressId) {
            this.expressId = expressId;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public void setExpressNo(String expressNo) {
            this.expressNo = expressNo;
        }

        public String getReceiverMobile() {
            return receiverMobile;
        }

        public void setReceiverMobile(String receiverMobile) {
            this.receiverMobile = receiverMobile;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public void setReceiverAddress(String receiverAddress) {
            this.receiverAddress = receiverAddress;
        }

        public String getShipperCode() {
            return shipperCode;
        }

        public void setShipperCode(String shipperCode) {
            this.shipperCode = shipperCode;
        }

        public String getExpressCompany() {
            return expressCompany;
        }

        public void setExpressCompany(String expressCompany) {
            this.expressCompany = expressCompany;
        }

        public String getExpressCompanyTel() {
            return expressCompanyTel;
        }

        public void setExpressCompanyTel(String expressCompanyTel) {
            this.expressCompanyTel = expressCompanyTel;
        }

        public String getPersonOrderId() {
            return personOrderId;
        }

        public void setPersonOrderId(String personOrderId) {
            this.personOrderId = personOrderId;
        }

        public int getExpressCost() {
            return expressCost;
        }

        public void setExpressCost(int expressCost) {
            this.expressCost = expressCost;
        }
    }


    /**
     * One entry of goodsList. Its storeId, storeName, orderId, payMoney, oldOrderMoney and
     * youhuiNum fields are separate from those in OrderInfoBean, and nothing here sums entries or
     * checks that they match the order-level values.
     */
    public static class GoodsListBean {

        private String goodsImg;
        private String goodsTitle;
        private String factoryId;
        private String createDate;
        /**
         * A long, so it holds values up to 9,223,372,036,854,775,807, well beyond the int limit of
         * 2,147,483,647; it reads 0 when unset.
         */
        private long personOrderDetailNo;
        /**
         * personOrderDetailDanjiaMoney, personOrderDetailNum and personOrderDetailOldSumMoney are
         * each stored as given; no method derives any of them from the others.
         */
        private BigDecimal personOrderDetailDanjiaMoney;
        private String storeId;
        private int personOrderDetailNum;
        private BigDecimal payMoney;
        private BigDecimal oldOrderMoney;
        private String threeCate;
        /**
         * An item-level int status, independent of orderStat and orderStatus in OrderInfoBean.
         */
        private int goodsOrderStatus;
        private String storeName;
        private String personOrderDetailId;
        private int youhuiNum;
        private BigDecimal personOrderDetailOldSumMoney;
        private long personOrderDetailGoodsNo;
        private String orderId;
        private BigDecimal factoryGoodsMoney;

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        public String getFactoryId() {
            return factoryId;
        }

        public void setFactoryId(String factoryId) {
            this.factoryId = factoryId;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public long getPersonOrderDetailNo() {
            return personOrderDetailNo;
        }

        public void setPersonOrderDetailNo(long personOrderDetailNo) {
            this.personOrderDetailNo = personOrderDetailNo;
        }

        public BigDecimal getPersonOrderDetailDanjiaMoney() {
            return personOrderDetailDanjiaMoney;
        }

        public void setPersonOrderDetailDanjiaMoney(BigDecimal personOrderDetailDanjiaMoney) {
            this.personOrderDetailDanjiaMoney = personOrderDetailDanjiaMoney;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public int getPersonOrderDetailNum() {
            return personOrderDetailNum;
        }

        public void setPersonOrderDetailNum(int personOrderDetailNum) {
            this.personOrderDetailNum = personOrderDetailNum;
        }

        public BigDecimal getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(BigDecimal payMoney) {
            this.payMoney = payMoney;
        }

        public BigDecimal getOldOrderMoney() {
            return oldOrderMoney;
        }

        public void setOldOrderMoney(BigDecimal oldOrderMoney) {
            this.oldOrderMoney = oldOrderMoney;
        }

        public String getThreeCate() {
            return threeCate;
        }

        public void setThreeCate(String threeCate) {
            this.threeCate = threeCate;
        }

        public int getGoodsOrderStatus() {
            return goodsOrderStatus;
        }

        public void setGoodsOrderStatus(int goodsOrderStatus) {
            this.goodsOrderStatus = goodsOrderStatus;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getPersonOrderDetailId() {
            return personOrderDetailId;
        }

        public void setPersonOrderDetailId(String personOrderDetailId) {
            this.personOrderDetailId = personOrderDetailId;
        }

        public int getYouhuiNum() {
            return youhuiNum;
        }

        public void setYouhuiNum(int youhuiNum) {
            this.youhuiNum = youhuiNum;
        }

        public BigDecimal getPersonOrderDetailOldSumMoney() {
            return personOrderDetailOldSumMoney;
        }

        public void setPersonOrderDetailOldSumMoney(BigDecimal personOrderDetailOldSumMoney) {
            this.personOrderDetailOldSumMoney = personOrderDetailOldSumMoney;
        }

        public long getPersonOrderDetailGoodsNo() {
            return personOrderDetailGoodsNo;
        }

        public void setPersonOrderDetailGoodsNo(long personOrderDetailGoodsNo) {
            this.personOrderDetailGoodsNo = personOrderDetailGoodsNo;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public BigDecimal getFactoryGoodsMoney() {
            return factoryGoodsMoney;
        }

        public void setFactoryGoodsMoney(BigDecimal factoryGoodsMoney) {
            this.factoryGoodsMoney = factoryGoodsMoney;
        }
    }

}
