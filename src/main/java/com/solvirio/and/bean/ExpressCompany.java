/*
 * Serializable courier company holding a name and an id.
 */
package com.solvirio.and.bean;

import java.io.Serializable;

public class ExpressCompany implements Serializable {
    private String expressCompanyName;

    public String getExpressCompanyName() {
        return expressCompanyName;
    }

    public void setExpressCompanyName(String expressCompanyName) {
        this.expressCompanyName = expressCompanyName;
    }

    /**
     * Has a getter but no setter, so expressCompanyId can be filled only from inside the class or
     * by reflection; otherwise it stays null.
     */
    private String expressCompanyId;

    public String getExpressCompanyId() {
        return expressCompanyId;
    }
}
