/*
 * Holds a single storeOrderId string behind a plain getter and setter, with no parceling.
 */
package com.solvirio.and.bean;

public class SubmitToolGoodsBean {

    private String storeOrderId;

    public String getStoreOrderId() {
        return storeOrderId;
    }

    public void setStoreOrderId(String storeOrderId) {
        this.storeOrderId = storeOrderId;
    }
}
