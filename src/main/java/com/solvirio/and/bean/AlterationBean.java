/*
 * Holds an order-level record and its detail lines as plain mutable objects, each with a getter
 * and setter per field. The outer class carries order values (orderCreateDate, orderDetailId,
 * orderNo, type, dealWay, otherReason, descri, refundId) and a list of OrderDetailVOListBean
 * lines. The Gson SerializedName annotation on the nested class ties these fields to JSON keys.
 * Gson fills fields by reflection rather than through the setters. Nothing is validated, and unset
 * fields stay null or 0.
 */
package com.solvirio.and.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * <pre>
 * 该类主要修改单实体
 * </pre>
 */

public class AlterationBean {

    /**
     * Kept as a String, so whatever text the source supplies is stored unparsed.
     */
    private String orderCreateDate;
    private String orderDetailId;
    /**
     * A long, so order numbers beyond the int maximum of 2,147,483,647, such as 12345678901234,
     * still fit.
     */
    private long orderNo;
    /**
     * type and dealWay are bare ints with no constants here; a value missing from the input leaves
     * them at 0, the same as an explicit 0.
     */
    private int type;

    public int getDealWay() {
        return dealWay;
    }

    public void setDealWay(int dealWay) {
        this.dealWay = dealWay;
    }

    private int dealWay;

    public String getOtherReason() {
        return otherReason;
    }

    public void setOtherReason(String otherReason) {
        this.otherReason = otherReason;
    }

    private String otherReason;

    private String descri;
    /**
     * Stays null when the input has no orderDetailVOList, so code iterating it must handle null.
     */
    private List<OrderDetailVOListBean> orderDetailVOList;

    public String getDescri() {
        return descri;
    }

    public void setDescri(String descri) {
        this.descri = descri;
    }

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    private String refundId;

    public String getOrderCreateDate() {
        return orderCreateDate;
    }

    public void setOrderCreateDate(String orderCreateDate) {
        this.orderCreateDate = orderCreateDate;
    }

    public String getOrderDetailId() {
        return orderDetailId;
    }

    public void setOrderDetailId(String orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public long getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(long orderNo) {
        this.orderNo = orderNo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<OrderDetailVOListBean> getOrderDetailVOList() {
        return orderDetailVOList;
    }

    public void setOrderDetailVOList(List<OrderDetailVOListBean> orderDetailVOList) {
        this.orderDetailVOList = orderDetailVOList;
    }

    /**
     * Static, so a line can be created without an enclosing AlterationBean instance; each element
     * describes one store order detail line with its own refund id and status.
     */
    public static class OrderDetailVOListBean {

        /**
         * Gson reads the JSON key refundId into refundIdX and writes it back under refundId. The
         * suffix only changes the Java-side name.
         */
        @SerializedName("refundId")
        private String refundIdX;
        private int refundStatus;
        /**
         * As a double, a sum such as 0.1 + 0.2 is stored as 0.30000000000000004, so totals across
         * several lines gather this rounding.
         */
        private double storeOrderDetailDanjiaMoney;
        private String storeOrderDetailGoodsId;
        private String storeOrderDetailGoodsImg;
        private String storeOrderDetailGoodsSpec;
        private String storeOrderDetailGoodsTitle;
        private String storeOrderDetailId;
        /**
         * An int quantity stored without checks, so 0 or negative values pass through.
         */
        private int storeOrderDetailNum;
        private String storeOrderId;

        /**
         * Accessor names follow the Java field name refundIdX, not the JSON key, so callers read a
         * line's refund id through getRefundIdX.
         */
        public String getRefundIdX() {
            return refundIdX;
        }

        public void setRefundIdX(String refundIdX) {
            this.refundIdX = refundIdX;
        }

        public int getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
        }

        public double getStoreOrderDetailDanjiaMoney() {
            return storeOrderDetailDanjiaMoney;
        }

        public void setStoreOrderDetailDanjiaMoney(double storeOrderDetailDanjiaMoney) {
            this.storeOrderDetailDanjiaMoney = storeOrderDetailDanjiaMoney;
        }

        public String getStoreOrderDetailGoodsId() {
            return storeOrderDetailGoodsId;
        }

        public void setStoreOrderDetailGoodsId(String storeOrderDetailGoodsId) {
            this.storeOrderDetailGoodsId = storeOrderDetailGoodsId;
        }

        public String getStoreOrderDetailGoodsImg() {
            return storeOrderDetailGoodsImg;
        }

        public void setStoreOrderDetailGoodsImg(String storeOrderDetailGoodsImg) {
            this.storeOrderDetailGoodsImg = storeOrderDetailGoodsImg;
        }

        public String getStoreOrderDetailGoodsSpec() {
            return storeOrderDetailGoodsSpec;
        }

        public void setStoreOrderDetailGoodsSpec(String storeOrderDetailGoodsSpec) {
            this.storeOrderDetailGoodsSpec = storeOrderDetailGoodsSpec;
        }

        public String getStoreOrderDetailGoodsTitle() {
            return storeOrderDetailGoodsTitle;
        }

        public void setStoreOrderDetailGoodsTitle(String storeOrderDetailGoodsTitle) {
            this.storeOrderDetailGoodsTitle = storeOrderDetailGoodsTitle;
        }

        public String getStoreOrderDetailId() {
            return storeOrderDetailId;
        }

        public void setStoreOrderDetailId(String storeOrderDetailId) {
            this.storeOrderDetailId = storeOrderDetailId;
        }

        public int getStoreOrderDetailNum() {
            return storeOrderDetailNum;
        }

        public void setStoreOrderDetailNum(int storeOrderDetailNum) {
            this.storeOrderDetailNum = storeOrderDetailNum;
        }

        public String getStoreOrderId() {
            return storeOrderId;
        }

        public void setStoreOrderId(String storeOrderId) {
            this.storeOrderId = storeOrderId;
        }
    }

}
