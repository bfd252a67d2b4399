/*
 * Holds one order summary with its money amounts, status codes and a list of detail items, as
 * plain fields with getters and setters and no logic. The detail list is stored and returned by
 * reference, so changes a caller makes to the list it passed in or got back show through this
 * bean.
 */
package com.solvirio.and.bean;

import java.util.List;

public class StoreOrderManagerBean {
    /**
     * Money amounts are doubles, so arithmetic on them carries binary rounding, e.g. 0.1 + 0.2
     * gives 0.30000000000000004; nothing here combines expressCost, the discount and
     * personOrderPayMoney.
     */
    private double expressCost;//快递费
    private String orderType;//订单类型
    private List<PersonOrderDetailVOListBean> personOrderDetailVOList;
    private double personOrderDiscountMoney;//优惠金额
    private String personOrderId;//订单ID
    private String personOrderNo;//订单编号
    private double personOrderPayMoney;//订单金额
    /**
     * Primitive ints read as 0 until set, so an unset status cannot be told from a status of 0.
     */
    private int personOrderStatus;//订单状态
    private int purchaseStatus;//采购状态

    public double getExpressCost() {
        return expressCost;
    }

    public String getOrderType() {
        return orderType;
    }

    /**
     * Null until setPersonOrderDetailVOList is called, so loops over it need a null check.
     */
    public List<PersonOrderDetailVOListBean> getPersonOrderDetailVOList() {
        return personOrderDetailVOList;
    }

    public double getPersonOrderDiscountMoney() {
        return personOrderDiscountMoney;
    }

    public String getPersonOrderId() {
        return personOrderId;
    }

    public String getPersonOrderNo() {
        return personOrderNo;
    }

    public double getPersonOrderPayMoney() {
        return personOrderPayMoney;
    }

    public int getPurchaseStatus() {
        return purchaseStatus;
    }

    public int getPersonOrderStatus() {
        return personOrderStatus;
    }

    public void setExpressCost(double expressCost) {
        this.expressCost = expressCost;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPersonOrderDetailVOList(List<PersonOrderDetailVOListBean> personOrderDetailVOList) {
        this.personOrderDetailVOList = personOrderDetailVOList;
    }

    public void setPersonOrderDiscountMoney(double personOrderDiscountMoney) {
        this.personOrderDiscountMoney = personOrderDiscountMoney;
    }

    public void setPersonOrderId(String personOrderId) {
        this.personOrderId = personOrderId;
    }

    public void setPersonOrderNo(String personOrderNo) {
        this.personOrderNo = personOrderNo;
    }

    public void setPersonOrderPayMoney(double personOrderPayMoney) {
        this.personOrderPayMoney = personOrderPayMoney;
    }

    public void setPersonOrderStatus(int personOrderStatus) {
        this.personOrderStatus = personOrderStatus;
    }
}
