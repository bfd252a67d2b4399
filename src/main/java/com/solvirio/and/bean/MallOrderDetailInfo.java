/*
 * Holds the detail of one mall order as plain data objects with no logic of their own. ExpressBean
 * holds the shipping record. OrderBean wraps carrier tracking in ExpreeInfoBean and its
 * TracesListBean entries. StoreOrderVOBean holds the store order and its StoreOrderDetailVOSBean
 * line items, and the outer class also keeps measurement lists and name maps. The Gson
 * SerializedName annotations show these objects are filled from JSON by field name, so each field
 * name, or its annotation value, must match the response key exactly. Keys absent from the JSON
 * leave fields null, 0 or false, and every getter hands back the stored reference itself.
 */
package com.solvirio.and.bean;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

import com.google.gson.JsonObject;

/**
 * Root of the parsed order detail; each nested bean is static, so Gson can build it without an
 * enclosing instance of this class.
 */
public class MallOrderDetailInfo {

    /**
     * Shipping record for the order; null when the response has no express key.
     */
    private ExpressBean express;
    /**
     * Wrapper around the carrier tracking result; callers reach the trace entries through
     * getOrder().getExpreeInfo().getTracesList(), and any link in that chain can be null.
     */
    private OrderBean order;

    /**
     * Store-side order with its line items; the only place in this class that holds money amounts.
     */
    private StoreOrderVOBean storeOrderVO;

    /**
     * Returns the stored reference directly, so changes made through it show up in this object.
     */
    public ExpressBean getExpress() {
        return express;
    }

    public OrderBean getOrder() {
        return order;
    }
    public StoreOrderVOBean getStoreOrderVO() {
        return storeOrderVO;
    }

    public void setExpress(ExpressBean express) {
        this.express = express;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }
    public void setStoreOrderVO(StoreOrderVOBean storeOrderVO) {
        this.storeOrderVO = storeOrderVO;
    }
    /**
     * Has a getter but no setter in this class, so only field-level reflection, as Gson uses, can
     * fill it; it stays null when the key is missing.
     */
    private List<MeasureBean> subscribeLiangTi;
    /**
     * Order-level measurement status; as a primitive it reads 0 both when the key is absent and
     * when it is sent as 0, so callers cannot tell those cases apart. Each line item also has its
     * own measureStatus.
     */
    private int measureStatus;
    /**
     * Kept as an untyped Gson tree, so its keys are looked up at runtime by the caller rather than
     * mapped to fields; null when absent. No setter is declared.
     */
    private JsonObject personnelNameJson;
    /**
     * Same untyped handling as personnelNameJson; it has only a getter here.
     */
    private JsonObject subscribePersonNameJson;
    /**
     * List of MeasureBean entries. An empty JSON array gives an empty list, while a missing key
     * gives null, so callers should check for both.
     */
    private List<MeasureBean> companyPersonnelList;
    /**
     * Plain text taken straight from the response; no trimming or checks are applied.
     */
    private String companyName;

    public List<MeasureBean> getSubscribeLiangTi() {
        return subscribeLiangTi;
    }

    public int getMeasureStatus() {
        return measureStatus;
    }

    public JsonObject getPersonnelNameJson() {
        return personnelNameJson;
    }

    public JsonObject getSubscribePersonNameJson() {
        return subscribePersonNameJson;
    }

    public List<MeasureBean> getCompanyPersonnelList() {
        return companyPersonnelList;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setMeasureStatus(int measureStatus) {
        this.measureStatus = measureStatus;
    }

    public void setCompanyPersonnelList(List<MeasureBean> companyPersonnelList) {
        this.companyPersonnelList = companyPersonnelList;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Shipping record. All of its fields are strings except the cost field, so ids, phone numbers
     * and dates keep their exact text form, including any leading zeros.
     */
    public static class ExpressBean {

        private String expressId;
        private String expressNo;
        private String expressCompany;
        private String expressCompanyTel;
        private String expressCreateStoreEmpId;
        /**
         * Creation date kept as the raw string from the response; it is never parsed here, so its
         * format is whatever the server sends.
         */
        private String expressCreateDate;
        /**
         * Carrier code string, stored separately from the human-readable company name in
         * expressCompany.
         */
        private String shipperCode;
        private String senderName;
        private String receiverName;
        private String receiverMobile;
        private String receiverAddress;
        /**
         * Order reference stored as text; nothing in this bean checks it against the ids in
         * StoreOrderVOBean.
         */
        private String personOrderId;

        // Shipping cost, under the response's expressCost key
        @SerializedName("expressCost")
        private int logExpressCost;

        public String getExpressId() {
            return expressId;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public String getExpressCompany() {
            return expressCompany;
        }

        public String getExpressCompanyTel() {
            return expressCompanyTel;
        }

        public String getExpressCreateStoreEmpId() {
            return expressCreateStoreEmpId;
        }

        public String getExpressCreateDate() {
            return expressCreateDate;
        }

        public String getShipperCode() {
            return shipperCode;
        }

        public String getSenderName() {
            return senderName;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverMobile() {
            return receiverMobile;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public String getPersonOrderId() {
            return personOrderId;
        }

        /**
         * The only accessor for the value read from the expressCost key; ExpressBean declares no
         * getExpressCost, so callers must use this exact name. Returns 0 when the key was missing.
         */
        public int get_$E03241331274351279513325ComSolvirioAndELoggingInterceptorXpressCost169() {
            return logExpressCost;
        }

        public void setExpressId(String expressId) {
            this.expressId = expressId;
        }

        public void setExpressNo(String expressNo) {
            this.expressNo = expressNo;
        }

        public void setExpressCompany(String expressCompany) {
            this.expressCompany = expressCompany;
        }

        public void setExpressCompanyTel(String expressCompanyTel) {
            this.expressCompanyTel = expressCompanyTel;
        }

        public void setExpressCreateStoreEmpId(String expressCreateStoreEmpId) {
            this.expressCreateStoreEmpId = expressCreateStoreEmpId;
        }

        public void setExpressCreateDate(String expressCreateDate) {
            this.expressCreateDate = expressCreateDate;
        }

        public void setShipperCode(String shipperCode) {
            this.shipperCode = shipperCode;
        }

        public void setSenderName(String senderName) {
            this.senderName = senderName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public void setReceiverMobile(String receiverMobile) {
            this.receiverMobile = receiverMobile;
        }

        public void setReceiverAddress(String receiverAddress) {
            this.receiverAddress = receiverAddress;
        }

        public void setPersonOrderId(String personOrderId) {
            this.personOrderId = personOrderId;
        }

        /**
         * Writes the same field that Gson fills from expressCost, so a value set here is the one
         * read back by the matching getter.
         */
        public void set_$E03241331274351279513325ComSolvirioAndELoggingInterceptorXpressCost169(int logExpressCost) {
            this.logExpressCost = logExpressCost;
        }
    }

    /**
     * Holds nothing but the tracking wrapper; if expreeInfo is absent, the whole trace chain is
     * null.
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
         * Result of a carrier tracking lookup: a status string, a reason text, a success flag and
         * the ordered list of trace steps.
         */
        public static class ExpreeInfoBean {

            private String reason;
            private String state;
            /**
             * Primitive flag, so a response without the key reads as false, the same as an
             * explicit failure.
             */
            private boolean success;
            /**
             * Trace steps in the order the JSON array lists them; Gson keeps array order, and
             * nothing here sorts by acceptTime.
             */
            private List<TracesListBean> tracesList;

            public String getReason() {
                return reason;
            }

            public String getState() {
                return state;
            }

            /**
             * Uses the is-prefix for a boolean, so there is no getSuccess.
             */
            public boolean isSuccess() {
                return success;
            }

            public List<TracesListBean> getTracesList() {
                return tracesList;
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

            public void setTracesList(List<TracesListBean> tracesList) {
                this.tracesList = tracesList;
            }

            /**
             * One tracking step, with a station text, a remark and a time string.
             */
            public static class TracesListBean {
                // JSON key includes log text captured together with the field name
                @SerializedName(" 03-24 13:31:27.435 12795-13325/com.solvirio.and E/LoggingInterceptor: acceptStation")
                private String logAcceptStation;
                /**
                 * Filled from the plain acceptStation key. Because the annotated field above maps
                 * to a different key, the two fields do not clash; Gson rejects a class where two
                 * fields map to the same JSON name.
                 */
                private String acceptStation;
                /**
                 * Filled only when the JSON key is spelled exactly ramark, since the field carries
                 * no annotation.
                 */
                private String ramark;
                /**
                 * Time kept as text, so comparing two steps by time means parsing this string
                 * first.
                 */
                private String acceptTime;

                public String getAcceptStation() {
                    return acceptStation;
                }

                public String getRamark() {
                    return ramark;
                }

                public String getAcceptTime() {
                    return acceptTime;
                }

                /**
                 * Returns the annotated field, not acceptStation; it is null unless the response
                 * carried that exact annotated key.
                 */
                public String get_$03241331274351279513325ComSolvirioAndELoggingInterceptorAcceptStation271() {
                    return logAcceptStation;
                }

                public void setAcceptStation(String acceptStation) {
                    this.acceptStation = acceptStation;
                }

                public void setRamark(String ramark) {
                    this.ramark = ramark;
                }

                public void setAcceptTime(String acceptTime) {
                    this.acceptTime = acceptTime;
                }

                /**
                 * Only setter for the annotated field; setAcceptStation writes the other field.
                 */
                public void set_$03241331274351279513325ComSolvirioAndELoggingInterceptorAcceptStation271(String logAcceptStation) {
                    this.logAcceptStation = logAcceptStation;
                }
            }
        }
    }

    /**
     * Flat record of one measured person's data. Most values are strings, apart from a numeric sex
     * code and a numeric creation time. It is declared here alongside the order beans.
     */
    public static class CompanyPersonnelListBean {

        private String personnelMeasureId;
        private String storeId;
        private String companyId;
        private String personnelMeasureName;
        private String personnelMeasurePhone;
        /**
         * Weight and height are kept as strings, so any arithmetic must parse them first and
         * handle a null or non-numeric value.
         */
        private String personnelMeasureWeight;
        private String personnelMeasureHeight;
        private String personnelMeasureBodyStatus;
        private String personnelMeasureFootStatus;
        /**
         * Body data stays a single string; any structure inside it is not parsed by this bean.
         */
        private String personnelMeasureBodyData;
        /**
         * All image references sit in one string field, not a list, so any splitting is up to the
         * caller.
         */
        private String personnelMeasureBodyImgs;
        /**
         * Numeric code; 0 when the key is missing, which cannot be told apart from a sent 0.
         */
        private int personnelMeasureSex;
        private String createEmpId;
        /**
         * Stored as a long, unlike the string dates in the other beans, so a JSON string value
         * here would not map onto it.
         */
        private long createDate;



        public String getPersonnelMeasureId() {
            return personnelMeasureId;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getPersonnelMeasureName() {
            return personnelMeasureName;
        }

        public String getPersonnelMeasurePhone() {
            return personnelMeasurePhone;
        }

        public String getPersonnelMeasureWeight() {
            return personnelMeasureWeight;
        }

        public String getPersonnelMeasureHeight() {
            return personnelMeasureHeight;
        }

        public String getPersonnelMeasureBodyStatus() {
            return personnelMeasureBodyStatus;
        }

        public String getPersonnelMeasureFootStatus() {
            return personnelMeasureFootStatus;
        }

        public String getPersonnelMeasureBodyData() {
            return personnelMeasureBodyData;
        }

        public String getPersonnelMeasureBodyImgs() {
            return personnelMeasureBodyImgs;
        }

        public int getPersonnelMeasureSex() {
            return personnelMeasureSex;
        }

        public String getCreateEmpId() {
            return createEmpId;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setPersonnelMeasureId(String personnelMeasureId) {
            this.personnelMeasureId = personnelMeasureId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setPersonnelMeasureName(String personnelMeasureName) {
            this.personnelMeasureName = personnelMeasureName;
        }

        public void setPersonnelMeasurePhone(String personnelMeasurePhone) {
            this.personnelMeasurePhone = personnelMeasurePhone;
        }

        public void setPersonnelMeasureWeight(String personnelMeasureWeight) {
            this.personnelMeasureWeight = personnelMeasureWeight;
        }

        public void setPersonnelMeasureHeight(String personnelMeasureHeight) {
            this.personnelMeasureHeight = personnelMeasureHeight;
        }

        public void setPersonnelMeasureBodyStatus(String personnelMeasureBodyStatus) {
            this.personnelMeasureBodyStatus = personnelMeasureBodyStatus;
        }

        public void setPersonnelMeasureFootStatus(String personnelMeasureFootStatus) {
            this.personnelMeasureFootStatus = personnelMeasureFootStatus;
        }

        public void setPersonnelMeasureBodyData(String personnelMeasureBodyData) {
            this.personnelMeasureBodyData = personnelMeasureBodyData;
        }

        public void setPersonnelMeasureBodyImgs(String personnelMeasureBodyImgs) {
            this.personnelMeasureBodyImgs = personnelMeasureBodyImgs;
        }

        public void setPersonnelMeasureSex(int personnelMeasureSex) {
            this.personnelMeasureSex = personnelMeasureSex;
        }

        public void setCreateEmpId(String createEmpId) {
            this.createEmpId = createEmpId;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }
    }


    /**
     * Store order header, plus its line items in storeOrderDetailVOS.
     */
    public static class StoreOrderVOBean {

        private String storeOrderId;
        private long storeOrderNo;
        /**
         * BigDecimal keeps the decimal amount exactly as sent, with no floating-point rounding. It
         * is null, not zero, when absent, so sums need a null check.
         */
        private BigDecimal storeOrderPayMoney;
        /**
         * Second money amount kept the same exact way. Nothing here checks how it relates to
         * storeOrderPayMoney.
         */
        private BigDecimal storeOrderShijiPayMoney;
        private String storeOrderToAddress;
        private String storePayStoreId;
        private String storeOrderToStoreName;
        private String storeOrderToStoreId;
        /**
         * Status code as int; 0 when the key is missing.
         */
        private int storeOrderStatus;
        /**
         * Count stored as sent; it is not derived from the size of storeOrderDetailVOS and may
         * differ from it.
         */
        private int storeOrderSumNum;
        private String storeOrderBeizhu;
        private String storeOrderFromDevice;
        private String storeOrderFromIp;
        private String storeCreateStoreEmpId;
        /**
         * The create, pay and delivery dates are raw strings and may be null for steps not yet
         * reached.
         */
        private String storeOrderCreateDate;
        private String storeOrderPayDate;
        private String storeOrderDeliveryDate;
        private String remindDelivery;
        private String storeOrderShouhuorenName;
        /**
         * Kept as a long, so only a JSON number fits here; a string value would not map onto this
         * field.
         */
        private long storeOrderShouhuorenPhone;
        /**
         * Whole-number int; 0 when absent.
         */
        private int storeOrderDixiaoJifen;
        private String storeOrderLiushuiNo;
        private String storeOrderPayType;
        /**
         * Line items in JSON array order; null when the key is missing and empty for an empty
         * array.
         */
        private List<StoreOrderDetailVOSBean> storeOrderDetailVOS;

        public String getStoreOrderId() {
            return storeOrderId;
        }

        /**
         * Returns a primitive long, so a missing order number reads as 0.
         */
        public long getStoreOrderNo() {
            return storeOrderNo;
        }

        /**
         * BigDecimal is immutable, so sharing the returned reference cannot change this order's
         * amount.
         */
        public BigDecimal getStoreOrderPayMoney() {
            return storeOrderPayMoney;
        }

        public BigDecimal getStoreOrderShijiPayMoney() {
            return storeOrderShijiPayMoney;
        }

        public String getStoreOrderToAddress() {
            return storeOrderToAddress;
        }

        public String getStorePayStoreId() {
            return storePayStoreId;
        }

        public String getStoreOrderToStoreName() {
            return storeOrderToStoreName;
        }

        public String getStoreOrderToStoreId() {
            return storeOrderToStoreId;
        }

        public int getStoreOrderStatus() {
            return storeOrderStatus;
        }

        public int getStoreOrderSumNum() {
            return storeOrderSumNum;
        }

        public String getStoreOrderBeizhu() {
            return storeOrderBeizhu;
        }

        public String getStoreOrderFromDevice() {
            return storeOrderFromDevice;
        }

        public String getStoreOrderFromIp() {
            return storeOrderFromIp;
        }

        public String getStoreCreateStoreEmpId() {
            return storeCreateStoreEmpId;
        }

        public String getStoreOrderCreateDate() {
            return storeOrderCreateDate;
        }

        public String getStoreOrderPayDate() {
            return storeOrderPayDate;
        }

        public String getStoreOrderDeliveryDate() {
            return storeOrderDeliveryDate;
        }

        public String getRemindDelivery() {
            return remindDelivery;
        }

        public String getStoreOrderShouhuorenName() {
            return storeOrderShouhuorenName;
        }

        public long getStoreOrderShouhuorenPhone() {
            return storeOrderShouhuorenPhone;
        }

        public int getStoreOrderDixiaoJifen() {
            return storeOrderDixiaoJifen;
        }

        public String getStoreOrderLiushuiNo() {
            return storeOrderLiushuiNo;
        }

        public String getStoreOrderPayType() {
            return storeOrderPayType;
        }

        /**
         * Returns the live list, so adding or removing through it changes this bean's items.
         */
        public List<StoreOrderDetailVOSBean> getStoreOrderDetailVOS() {
            return storeOrderDetailVOS;
        }

        public void setStoreOrderId(String storeOrderId) {
            this.storeOrderId = storeOrderId;
        }

        public void setStoreOrderNo(long storeOrderNo) {
            this.storeOrderNo = storeOrderNo;
        }

        public void setStoreOrderPayMoney(BigDecimal storeOrderPayMoney) {
            this.storeOrderPayMoney = storeOrderPayMoney;
        }

        public void setStoreOrderShijiPayMoney(BigDecimal storeOrderShijiPayMoney) {
            this.storeOrderShijiPayMoney = storeOrderShijiPayMoney;
        }

        public void setStoreOrderToAddress(String storeOrderToAddress) {
            this.storeOrderToAddress = storeOrderToAddress;
        }

        public void setStorePayStoreId(String storePayStoreId) {
            this.storePayStoreId = storePayStoreId;
        }

        public void setStoreOrderToStoreName(String storeOrderToStoreName) {
            this.storeOrderToStoreName = storeOrderToStoreName;
        }

        public void setStoreOrderToStoreId(String storeOrderToStoreId) {
            this.storeOrderToStoreId = storeOrderToStoreId;
        }

        public void setStoreOrderStatus(int storeOrderStatus) {
            this.storeOrderStatus = storeOrderStatus;
        }

        public void setStoreOrderSumNum(int storeOrderSumNum) {
            this.storeOrderSumNum = storeOrderSumNum;
        }

        public void setStoreOrderBeizhu(String storeOrderBeizhu) {
            this.storeOrderBeizhu = storeOrderBeizhu;
        }

        public void setStoreOrderFromDevice(String storeOrderFromDevice) {
            this.storeOrderFromDevice = storeOrderFromDevice;
        }

        public void setStoreOrderFromIp(String storeOrderFromIp) {
            this.storeOrderFromIp = storeOrderFromIp;
        }

        public void setStoreCreateStoreEmpId(String storeCreateStoreEmpId) {
            this.storeCreateStoreEmpId = storeCreateStoreEmpId;
        }

        public void setStoreOrderCreateDate(String storeOrderCreateDate) {
            this.storeOrderCreateDate = storeOrderCreateDate;
        }

        public void setStoreOrderPayDate(String storeOrderPayDate) {
            this.storeOrderPayDate = storeOrderPayDate;
        }

        public void setStoreOrderDeliveryDate(String storeOrderDeliveryDate) {
            this.storeOrderDeliveryDate = storeOrderDeliveryDate;
        }

        public void setRemindDelivery(String remindDelivery) {
            this.remindDelivery = remindDelivery;
        }

        public void setStoreOrderShouhuorenName(String storeOrderShouhuorenName) {
            this.storeOrderShouhuorenName = storeOrderShouhuorenName;
        }

        public void setStoreOrderShouhuorenPhone(long storeOrderShouhuorenPhone) {
            this.storeOrderShouhuorenPhone = storeOrderShouhuorenPhone;
        }

        public void setStoreOrderDixiaoJifen(int storeOrderDixiaoJifen) {
            this.storeOrderDixiaoJifen = storeOrderDixiaoJifen;
        }

        public void setStoreOrderLiushuiNo(String storeOrderLiushuiNo) {
            this.storeOrderLiushuiNo = storeOrderLiushuiNo;
        }

        public void setStoreOrderPayType(String storeOrderPayType) {
            this.storeOrderPayType = storeOrderPayType;
        }

        public void setStoreOrderDetailVOS(List<StoreOrderDetailVOSBean> storeOrderDetailVOS) {
            this.storeOrderDetailVOS = storeOrderDetailVOS;
        }

        /**
         * One line item of the store order, with goods references, a unit amount, a quantity and
         * measurement links.
         */
        public static class StoreOrderDetailVOSBean {

            private String storeOrderDetailId;
            private String storeOrderDetailGoodsId;
            private String storeOrderDetailGoodsImg;
            private String storeOrderDetailGoodsNo;
            private String storeOrderDetailGoodsTitle;
            /**
             * Unlike the header amounts it is an int, so it only holds whole values; a JSON number
             * with a fractional part cannot be read into it.
             */
            private int storeOrderDetailDanjiaMoney;
            /**
             * Quantity; 0 when absent. A line total would be this times
             * storeOrderDetailDanjiaMoney, and nothing in this class computes that.
             */
            private int storeOrderDetailNum;
            private String storeOrderDetailCreateDate;
            /**
             * Each item keeps its own storeOrderId copy from the JSON; nothing here checks it
             * against the enclosing StoreOrderVOBean.
             */
            private String storeOrderId;
            /**
             * Per-item measurement status, separate from the order-level measureStatus on the root
             * class; 0 when absent.
             */
            private int measureStatus;
            /**
             * Same field name as in CompanyPersonnelListBean, but nothing in these classes
             * resolves one from the other.
             */
            private String personnelMeasureId;

            public String getStoreOrderDetailId() {
                return storeOrderDetailId;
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

            public int getStoreOrderDetailDanjiaMoney() {
                return storeOrderDetailDanjiaMoney;
            }

            public int getStoreOrderDetailNum() {
                return storeOrderDetailNum;
            }

            public String getStoreOrderDetailCreateDate() {
                return storeOrderDetailCreateDate;
            }

            public String getStoreOrderId() {
                return storeOrderId;
            }

            public int getMeasureStatus() {
                return measureStatus;
            }

            public String getPersonnelMeasureId() {
                return personnelMeasureId;
            }

            public void setStoreOrderDetailId(String storeOrderDetailId) {
                this.storeOrderDetailId = storeOrderDetailId;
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

            public void setStoreOrderDetailDanjiaMoney(int storeOrderDetailDanjiaMoney) {
                this.storeOrderDetailDanjiaMoney = storeOrderDetailDanjiaMoney;
            }

            public void setStoreOrderDetailNum(int storeOrderDetailNum) {
                this.storeOrderDetailNum = storeOrderDetailNum;
            }

            public void setStoreOrderDetailCreateDate(String storeOrderDetailCreateDate) {
                this.storeOrderDetailCreateDate = storeOrderDetailCreateDate;
            }

            public void setStoreOrderId(String storeOrderId) {
                this.storeOrderId = storeOrderId;
            }

            public void setMeasureStatus(int measureStatus) {
                this.measureStatus = measureStatus;
            }

            /**
             * Last setter of the document; like every setter here it stores the argument as given,
             * with no validation.
             */
            public void setPersonnelMeasureId(String personnelMeasureId) {
                this.personnelMeasureId = personnelMeasureId;
            }
        }
    }
}
