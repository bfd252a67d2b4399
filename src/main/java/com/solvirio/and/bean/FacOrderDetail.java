/*
 * Holds the detail of one order as a tree of plain nested beans: the outer class links an express
 * part, an order part carrying a delivery-tracking result, a store order with its detail lines, a
 * subscriber name holder and two lists of measure entries. No method here computes anything; each
 * getter returns the field as stored and each setter replaces it, so the object is filled from
 * outside and then read back. There is no constructor, so every reference field starts as null and
 * every number as 0 until a setter runs, and readers should check for null before descending into
 * a nested bean.
 */
package com.solvirio.and.bean;

import java.math.BigDecimal;
import java.util.List;

/*工厂订单详情*/
public class FacOrderDetail {

    /**
     * An ExpressBean declares no fields, so whatever is assigned here carries no data of its own;
     * the only thing a reader can tell from it is whether it is null.
     */
    private ExpressBean express;
    /**
     * Order-level measure status; the same name also appears on each StoreOrderDetailVOSBean line,
     * and nothing here keeps the two in step. It is an int, so an unset value reads as 0 and can't
     * be told apart from a real 0.
     */
    private int measureStatus;
    private OrderBean order;
    private StoreOrderVOBean storeOrderVO;
    private SubscribePersonNameJsonBean subscribePersonNameJson;
    /**
     * Both lists hold MeasureBean items, not the SubscribeLiangTiBean declared below, so changing
     * that nested class does not change what these lists hold.
     */
    private List<MeasureBean> subscribeLiangTi;
    private List<MeasureBean> companyPersonnelList;

    /**
     * Returns the stored list reference itself, not a copy, so adding or removing items through it
     * changes this object; the same holds for every list getter in this file.
     */
    public List<MeasureBean> getCompanyPersonnelList() {
        return companyPersonnelList;
    }

    public ExpressBean getExpress() {
        return express;
    }

    public int getMeasureStatus() {
        return measureStatus;
    }

    public OrderBean getOrder() {
        return order;
    }

    public StoreOrderVOBean getStoreOrderVO() {
        return storeOrderVO;
    }

    public List<MeasureBean> getSubscribeLiangTi() {
        return subscribeLiangTi;
    }

    public SubscribePersonNameJsonBean getSubscribePersonNameJson() {
        return subscribePersonNameJson;
    }

    public void setExpress(ExpressBean express) {
        this.express = express;
    }

    public void setMeasureStatus(int measureStatus) {
        this.measureStatus = measureStatus;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public void setStoreOrderVO(StoreOrderVOBean storeOrderVO) {
        this.storeOrderVO = storeOrderVO;
    }

    public void setSubscribeLiangTi(List<MeasureBean> subscribeLiangTi) {
        this.subscribeLiangTi = subscribeLiangTi;
    }

    public void setSubscribePersonNameJson(SubscribePersonNameJsonBean subscribePersonNameJson) {
        this.subscribePersonNameJson = subscribePersonNameJson;
    }

    public static class ExpressBean {
    }

    /**
     * Wraps a single tracking result; a null expreeInfo means no result was stored, which callers
     * must check before calling its getters.
     */
    public static class OrderBean {

        private ExpreeInfoBean expreeInfo;

        public ExpreeInfoBean getExpreeInfo() {
            return expreeInfo;
        }

        public void setExpreeInfo(ExpreeInfoBean expreeInfo) {
            this.expreeInfo = expreeInfo;
        }

        /**
         * Result of a tracking lookup: reason and state are free Strings with no fixed set of
         * values checked here, and success is a plain flag that defaults to false, so an object
         * never filled in reads as unsuccessful.
         */
        public static class ExpreeInfoBean {

            private String reason;
            private String state;
            private boolean success;
            /**
             * The elements are CustomerOrderDetail's nested TracesListBean, a different type from
             * the TracesListBean declared inside this class further down; an instance of the local
             * one can't be added to this list, and code reading the list gets the other class's
             * getters.
             */
            private List<CustomerOrderDetail.OrderBean.ExpreeInfoBean.TracesListBean> tracesList;

            public String getReason() {
                return reason;
            }

            public String getState() {
                return state;
            }

            public List<CustomerOrderDetail.OrderBean.ExpreeInfoBean.TracesListBean> getTracesList() {
                return tracesList;
            }

            /**
             * Uses the is-prefix that bean conventions give boolean properties, so the property
             * name is success, matching the field.
             */
            public boolean isSuccess() {
                return success;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setSuccess(boolean success) {
                this.success = success;
            }

            public void setTracesList(List<CustomerOrderDetail.OrderBean.ExpreeInfoBean.TracesListBean> tracesList) {
                this.tracesList = tracesList;
            }

            /**
             * One step of a trace, with station, time and remark all kept as Strings; acceptTime
             * is not parsed here, so putting steps in time order needs converting it first.
             */
            public static class TracesListBean {

                private String acceptStation;
                private String acceptTime;
                /**
                 * The field and its accessors share the spelling ramark, so callers must use
                 * getRamark and setRamark exactly as written.
                 */
                private String ramark;

                public String getRamark() {
                    return ramark;
                }

                public void setRamark(String ramark) {
                    this.ramark = ramark;
                }

                public String getAcceptStation() {
                    return acceptStation;
                }

                public String getAcceptTime() {
                    return acceptTime;
                }

                public void setAcceptStation(String acceptStation) {
                    this.acceptStation = acceptStation;
                }

                public void setAcceptTime(String acceptTime) {
                    this.acceptTime = acceptTime;
                }
            }
        }
    }

    /**
     * Header of a store order: identifiers, payment, receiver, target store and status fields,
     * plus its detail lines in storeOrderDetailVOS. The fields are independent; no setter checks
     * that counts or money agree with the lines.
     */
    public static class StoreOrderVOBean {

        private String storeCreateStoreEmpId;
        private String storeOrderBeizhu;
        private String storeOrderCreateDate;
        private int storeOrderDixiaoJifen;
        private String storeOrderFromDevice;
        private String storeOrderFromIp;
        /**
         * Several identifiers sit side by side: storeOrderId as a String, storeOrderNo as a long
         * and storeOrderLiushuiNo as another String; nothing here links or validates them against
         * each other.
         */
        private String storeOrderId;
        private String storeOrderLiushuiNo;
        private long storeOrderNo;
        private String storeOrderPayDate;
        /**
         * Money amounts at order level use BigDecimal, which keeps exact decimal digits; compare
         * them with compareTo rather than equals, since equals also compares scale, so 10.0 and
         * 10.00 are not equal.
         */
        private BigDecimal storeOrderPayMoney;
        private String storeOrderPayType;
        private BigDecimal storeOrderShijiPayMoney;
        private String storeOrderShouhuorenName;
        /**
         * The receiver phone is a long, so it holds only a numeric value: a leading zero or any
         * non-digit character can't be kept, and 0 is what an unset phone reads as.
         */
        private long storeOrderShouhuorenPhone;
        /**
         * Status is a bare int; its codes are not defined here, and an unset status reads as 0.
         */
        private int storeOrderStatus;
        /**
         * storeOrderSumNum is stored on its own and is not computed from the storeOrderDetailNum
         * values of the lines, so the two can differ if only one is updated.
         */
        private int storeOrderSumNum;
        private String storeOrderToAddress;
        private String storeOrderToStoreId;
        private String storeOrderToStoreName;
        private String storePayStoreId;
        /**
         * Unlike the other dates here, which are Strings, this one is a long, so comparing it with
         * them needs a conversion whose format this class does not define.
         */
        private long storeShouhuoDate;
        private List<StoreOrderDetailVOSBean> storeOrderDetailVOS;

        public String getStoreCreateStoreEmpId() {
            return storeCreateStoreEmpId;
        }

        public String getStoreOrderBeizhu() {
            return storeOrderBeizhu;
        }

        public String getStoreOrderCreateDate() {
            return storeOrderCreateDate;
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

        public String getStoreOrderLiushuiNo() {
            return storeOrderLiushuiNo;
        }

        public long getStoreOrderNo() {
            return storeOrderNo;
        }

        public String getStoreOrderPayDate() {
            return storeOrderPayDate;
        }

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

        /**
         * Returns the live list of detail lines; it is null until setStoreOrderDetailVOS runs, so
         * iterate only after a null check.
         */
        public List<StoreOrderDetailVOSBean> getStoreOrderDetailVOS() {
            return storeOrderDetailVOS;
        }

        public void setStoreCreateStoreEmpId(String storeCreateStoreEmpId) {
            this.storeCreateStoreEmpId = storeCreateStoreEmpId;
        }

        public void setStoreOrderBeizhu(String storeOrderBeizhu) {
            this.storeOrderBeizhu = storeOrderBeizhu;
        }

        public void setStoreOrderCreateDate(String storeOrderCreateDate) {
            this.storeOrderCreateDate = storeOrderCreateDate;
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

        public void setStoreOrderLiushuiNo(String storeOrderLiushuiNo) {
            this.storeOrderLiushuiNo = storeOrderLiushuiNo;
        }

        public void setStoreOrderNo(long storeOrderNo) {
            this.storeOrderNo = storeOrderNo;
        }

        public void setStoreOrderPayDate(String storeOrderPayDate) {
            this.storeOrderPayDate = storeOrderPayDate;
        }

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

        public void setStoreShouhuoDate(long storeShouhuoDate) {
            this.storeShouhuoDate = storeShouhuoDate;
        }

        public void setStoreOrderDetailVOS(List<StoreOrderDetailVOSBean> storeOrderDetailVOS) {
            this.storeOrderDetailVOS = storeOrderDetailVOS;
        }

        /**
         * One line of a store order; storeOrderId repeats an order id as a String, but nothing
         * here checks that a line belongs to the order whose list holds it.
         */
        public static class StoreOrderDetailVOSBean {

            private String haveId;
            /**
             * Per-line measure status, separate from the top-level measureStatus of
             * FacOrderDetail; an int that reads 0 when unset.
             */
            private int measureStatus;
            private String storeOrderDetailCreateDate;
            /**
             * The unit price is an int, so it carries no fractional part, unlike the BigDecimal
             * amounts on the order header; mixing the two needs BigDecimal.valueOf on this value
             * first.
             */
            private int storeOrderDetailDanjiaMoney;
            private String storeOrderDetailGoodsId;
            private String storeOrderDetailGoodsImg;
            private String storeOrderDetailGoodsNo;
            private String storeOrderDetailGoodsTitle;
            private String storeOrderDetailId;
            private int storeOrderDetailNum;
            private String storeOrderId;

            public int getMeasureStatus() {
                return measureStatus;
            }

            public void setMeasureStatus(int measureStatus) {
                this.measureStatus = measureStatus;
            }

            public String getHaveId() {
                return haveId;
            }

            public String getStoreOrderDetailCreateDate() {
                return storeOrderDetailCreateDate;
            }

            public int getStoreOrderDetailDanjiaMoney() {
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

            public int getStoreOrderDetailNum() {
                return storeOrderDetailNum;
            }

            public String getStoreOrderId() {
                return storeOrderId;
            }

            public void setHaveId(String haveId) {
                this.haveId = haveId;
            }

            public void setStoreOrderDetailCreateDate(String storeOrderDetailCreateDate) {
                this.storeOrderDetailCreateDate = storeOrderDetailCreateDate;
            }

            public void setStoreOrderDetailDanjiaMoney(int storeOrderDetailDanjiaMoney) {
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

            public void setStoreOrderDetailNum(int storeOrderDetailNum) {
                this.storeOrderDetailNum = storeOrderDetailNum;
            }

            public void setStoreOrderId(String storeOrderId) {
                this.storeOrderId = storeOrderId;
            }
        }
    }

    /**
     * Holds one String under a field whose name is a fixed literal rather than a general key, so
     * it can carry a value only for that exact name; any other name has no field to go into.
     */
    public static class SubscribePersonNameJsonBean {
        private String 王琳琼;

        public String get王琳琼() {
            return 王琳琼;
        }

        public void set王琳琼(String 王琳琼) {
            this.王琳琼 = 王琳琼;
        }
    }

    /**
     * A flat record in which all fourteen fields are Strings, including height, weight, sex and
     * phone, so no number or enum is parsed or checked here; the Imgs and ListData fields are
     * single Strings, not lists.
     */
    public static class SubscribeLiangTiBean {

        private String bodyImgs;
        private String footImgs;
        private String footLiangTiListData;
        private String haveId;
        private String liangtiData;
        private String liangtiFootStatus;
        private String liangtiGroupStatus;
        /**
         * Height and weight are Strings, so arithmetic on them needs parsing, which throws
         * NumberFormatException on text that is not a number.
         */
        private String personHeight;
        private String personId;
        private String personSex;
        private String personWeight;
        /**
         * storeHaveId, storeHavePersonName and storeHavePersonPhone sit beside haveId and
         * personId; the class keeps them as independent values and does not relate them.
         */
        private String storeHaveId;
        private String storeHavePersonName;
        private String storeHavePersonPhone;

        public String getBodyImgs() {
            return bodyImgs;
        }

        public String getFootImgs() {
            return footImgs;
        }

        public String getFootLiangTiListData() {
            return footLiangTiListData;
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

        public String getPersonId() {
            return personId;
        }

        public String getPersonSex() {
            return personSex;
        }

        public String getPersonWeight() {
            return personWeight;
        }

        public String getStoreHaveId() {
            return storeHaveId;
        }

        public String getStoreHavePersonName() {
            return storeHavePersonName;
        }

        public String getStoreHavePersonPhone() {
            return storeHavePersonPhone;
        }

        public void setBodyImgs(String bodyImgs) {
            this.bodyImgs = bodyImgs;
        }

        public void setFootImgs(String footImgs) {
            this.footImgs = footImgs;
        }

        public void setFootLiangTiListData(String footLiangTiListData) {
            this.footLiangTiListData = footLiangTiListData;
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

        public void setPersonId(String personId) {
            this.personId = personId;
        }

        public void setPersonSex(String personSex) {
            this.personSex = personSex;
        }

        public void setPersonWeight(String personWeight) {
            this.personWeight = personWeight;
        }

        public void setStoreHaveId(String storeHaveId) {
            this.storeHaveId = storeHaveId;
        }

        public void setStoreHavePersonName(String storeHavePersonName) {
            this.storeHavePersonName = storeHavePersonName;
        }

        public void setStoreHavePersonPhone(String storeHavePersonPhone) {
            this.storeHavePersonPhone = storeHavePersonPhone;
        }
    }
}
