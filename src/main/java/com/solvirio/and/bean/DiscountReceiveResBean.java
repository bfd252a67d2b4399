/*
 * Holds one coupon receipt record: an int couponUse plus strings for the receive date, a nickname,
 * the receipt id, a pay date and an order number. It has only getters and setters, with no checks.
 */
package com.solvirio.and.bean;

public class DiscountReceiveResBean {

    /**
     * Reads 0 when never set, so 0 cannot be told apart from a missing value. The date fields are
     * unparsed Strings and may be null.
     */
    private int couponUse;
    private String couponReceiveDate;
    private String personDisanfangAccountNickName;
    private String couponReceiveId;
    private String payDate;
    private String orderNo;

    public int getCouponUse() {
        return couponUse;
    }

    public void setCouponUse(int couponUse) {
        this.couponUse = couponUse;
    }

    public String getCouponReceiveDate() {
        return couponReceiveDate;
    }

    public void setCouponReceiveDate(String couponReceiveDate) {
        this.couponReceiveDate = couponReceiveDate;
    }

    public String getPersonDisanfangAccountNickName() {
        return personDisanfangAccountNickName;
    }

    public void setPersonDisanfangAccountNickName(String personDisanfangAccountNickName) {
        this.personDisanfangAccountNickName = personDisanfangAccountNickName;
    }

    public String getCouponReceiveId() {
        return couponReceiveId;
    }

    public void setCouponReceiveId(String couponReceiveId) {
        this.couponReceiveId = couponReceiveId;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

}
