/*
 * Describes one order as a flat set of fields plus a list of item rows held in the nested
 * StoreOrderDetailVOSBean. Every method is a plain getter or setter; nothing here totals the rows,
 * interprets status or type, or converts the long date fields, so those meanings belong to
 * whatever fills and reads the object. Neither class is Parcelable, so an instance cannot be put
 * into a Parcel as it stands.
 */
package com.solvirio.and.module.measure_master.bean;

import java.util.List;

public class OrderPageResBean {

    private String address;
    /**
     * Held as an int, so a fractional value cannot be stored; no method here applies it to any
     * money field.
     */
    private int couponZhekouNum;
    /**
     * createDate and payDate are raw longs with no unit or time zone applied in this class, and
     * each reads 0 when never set.
     */
    private long createDate;
    private String createStoreEmpId;
    private double detailTotalMoney;
    /**
     * An int while detailTotalMoney and payMoney are doubles, so it cannot hold a fractional
     * amount; nothing here adds it to either of them.
     */
    private int expressCost;
    private String fromDevice;
    private String fromIp;
    /**
     * Numeric, while storeOrderId is a String; the two are independent fields and nothing keeps
     * them in step.
     */
    private long orderNo;
    private String orderType;
    private long payDate;
    private double payMoney;
    private String payStoreId;
    private String payStoreName;
    private String payStoreZhengmianImg;
    private String payType;
    private String receiverName;
    /**
     * Stored as a long, so a leading zero or a plus sign cannot be kept.
     */
    private long receiverPhone;
    /**
     * status and type are bare ints with no named constants here; the meaning of each value is not
     * defined in this class, and 0 is also what they read before setStatus or setType runs.
     */
    private int status;
    private String storeOrderId;
    private String toStoreId;
    private String toStoreName;
    private String toStoreZhengmianImg;
    private int type;
    /**
     * Null until set; the setter keeps the caller's list reference rather than a copy, so edits to
     * that list show through the getter.
     */
    private List<StoreOrderDetailVOSBean> storeOrderDetailVOS;

    public String getAddress() {
        return address;
    }

    public int getCouponZhekouNum() {
        return couponZhekouNum;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getCreateStoreEmpId() {
        return createStoreEmpId;
    }

    public double getDetailTotalMoney() {
        return detailTotalMoney;
    }

    public int getExpressCost() {
        return expressCost;
    }

    public String getFromDevice() {
        return fromDevice;
    }

    public String getFromIp() {
        return fromIp;
    }

    public long getOrderNo() {
        return orderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public long getPayDate() {
        return payDate;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public String getPayStoreId() {
        return payStoreId;
    }

    public String getPayStoreName() {
        return payStoreName;
    }

    public String getPayStoreZhengmianImg() {
        return payStoreZhengmianImg;
    }

    public String getPayType() {
        return payType;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public long getReceiverPhone() {
        return receiverPhone;
    }

    public int getStatus() {
        return status;
    }

    public List<StoreOrderDetailVOSBean> getStoreOrderDetailVOS() {
        return storeOrderDetailVOS;
    }

    public String getStoreOrderId() {
        return storeOrderId;
    }

    public String getToStoreId() {
        return toStoreId;
    }

    public String getToStoreName() {
        return toStoreName;
    }

    public String getToStoreZhengmianImg() {
        return toStoreZhengmianImg;
    }

    public int getType() {
        return type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCouponZhekouNum(int couponZhekouNum) {
        this.couponZhekouNum = couponZhekouNum;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setCreateStoreEmpId(String createStoreEmpId) {
        this.createStoreEmpId = createStoreEmpId;
    }

    public void setDetailTotalMoney(double detailTotalMoney) {
        this.detailTotalMoney = detailTotalMoney;
    }

    public void setExpressCost(int expressCost) {
        this.expressCost = expressCost;
    }

    public void setFromDevice(String fromDevice) {
        this.fromDevice = fromDevice;
    }

    public void setFromIp(String fromIp) {
        this.fromIp = fromIp;
    }

    public void setOrderNo(long orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPayDate(long payDate) {
        this.payDate = payDate;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayStoreId(String payStoreId) {
        this.payStoreId = payStoreId;
    }

    public void setPayStoreName(String payStoreName) {
        this.payStoreName = payStoreName;
    }

    public void setPayStoreZhengmianImg(String payStoreZhengmianImg) {
        this.payStoreZhengmianImg = payStoreZhengmianImg;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(long receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreOrderDetailVOS(List<StoreOrderDetailVOSBean> storeOrderDetailVOS) {
        this.storeOrderDetailVOS = storeOrderDetailVOS;
    }

    public void setStoreOrderId(String storeOrderId) {
        this.storeOrderId = storeOrderId;
    }

    public void setToStoreId(String toStoreId) {
        this.toStoreId = toStoreId;
    }

    public void setToStoreName(String toStoreName) {
        this.toStoreName = toStoreName;
    }

    public void setToStoreZhengmianImg(String toStoreZhengmianImg) {
        this.toStoreZhengmianImg = toStoreZhengmianImg;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * One item line of an order. It stores storeOrderDetailDanjiaMoney and storeOrderDetailNum
     * separately and has no method that combines them, so any line total, or sum over the lines of
     * an order, is worked out by the caller.
     */
    public static class StoreOrderDetailVOSBean {

        private double storeOrderDetailDanjiaMoney;
        private String storeOrderDetailGoodsImg;
        private String storeOrderDetailGoodsTitle;
        private String storeOrderDetailId;
        /**
         * Reads 0 until set, which a caller cannot tell apart from a zero count.
         */
        private int storeOrderDetailNum;

        public double getStoreOrderDetailDanjiaMoney() {
            return storeOrderDetailDanjiaMoney;
        }

        public String getStoreOrderDetailGoodsImg() {
            return storeOrderDetailGoodsImg;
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

        /**
         * Stores any double as given, including negative or NaN values, with no check.
         */
        public void setStoreOrderDetailDanjiaMoney(double storeOrderDetailDanjiaMoney) {
            this.storeOrderDetailDanjiaMoney = storeOrderDetailDanjiaMoney;
        }

        public void setStoreOrderDetailGoodsImg(String storeOrderDetailGoodsImg) {
            this.storeOrderDetailGoodsImg = storeOrderDetailGoodsImg;
        }

        public void setStoreOrderDetailGoodsTitle(String storeOrderDetailGoodsTitle) {
            this.storeOrderDetailGoodsTitle = storeOrderDetailGoodsTitle;
        }

        public void setStoreOrderDetailId(String storeOrderDetailId) {
            this.storeOrderDetailId = storeOrderDetailId;
        }

        /**
         * No range check: a negative count is stored as given.
         */
        public void setStoreOrderDetailNum(int storeOrderDetailNum) {
            this.storeOrderDetailNum = storeOrderDetailNum;
        }
    }
}
