/*
 * Carries a pay status code, a store order id and an untyped charge object; the fields are public,
 * so they can also be changed without the setters.
 */
package com.solvirio.and.bean;

public class PayParamBean {

    public int payStatus;
    public Object charge;
    public String storeOrderId;

    public Object getCharge() {
        return charge;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getStoreOrderId() {
        return storeOrderId;
    }

    public void setCharge(Object charge) {
        this.charge = charge;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setStoreOrderId(String storeOrderId) {
        this.storeOrderId = storeOrderId;
    }
}
