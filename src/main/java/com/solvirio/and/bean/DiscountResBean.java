/*
 * Serializable coupon entry: a name, an int useGoods code, the outDate string, two amounts held as
 * money and manMoney, and the couponId.
 */
package com.solvirio.and.bean;

import java.io.Serializable;

public class DiscountResBean implements Serializable {
    private String name;
    /**
     * useGoods is an int code and is 0 when absent.
     */
    private int useGoods;
    private String outDate;
    /**
     * Both amounts are strings, so comparing them needs parsing; as text "100" orders before "20".
     */
    private String money;
    private String manMoney;
    private String couponId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getUseGoods() {
        return useGoods;
    }

    public void setUseGoods(int useGoods) {
        this.useGoods = useGoods;
    }

    public String getOutDate() {
        return outDate;
    }

    public void setOutDate(String outDate) {
        this.outDate = outDate;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getManMoney() {
        return manMoney;
    }

    public void setManMoney(String manMoney) {
        this.manMoney = manMoney;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }
}
