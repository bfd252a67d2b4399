/*
 * Plain request object holding a list of ids and one order id, with no parcelling or checks.
 */
package com.solvirio.and.bean;

import java.util.List;

public class CreateOrderReqBean {
    private List<String> personPhysicistIds;
    private String storeJinhuoOrderId;

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller alter this object.
     */
    public List<String> getPersonPhysicistIds() {
        return personPhysicistIds;
    }

    public String getStoreJinhuoOrderId() {
        return storeJinhuoOrderId;
    }

    public void setPersonPhysicistIds(List<String> personPhysicistIds) {
        this.personPhysicistIds = personPhysicistIds;
    }

    public void setStoreJinhuoOrderId(String storeJinhuoOrderId) {
        this.storeJinhuoOrderId = storeJinhuoOrderId;
    }
}
