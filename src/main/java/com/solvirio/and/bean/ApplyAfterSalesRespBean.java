/*
 * Serializable answer to an after-sale application, holding only its refundId string.
 */
package com.solvirio.and.bean;

import java.io.Serializable;

public class ApplyAfterSalesRespBean implements Serializable {
    private String refundId;

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }
}
