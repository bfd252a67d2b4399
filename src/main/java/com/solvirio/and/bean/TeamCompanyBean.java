/*
 * A serializable holder of one company's name, id and personnel count, read and written through
 * plain getters and setters that do no checking.
 */
package com.solvirio.and.bean;

import java.io.Serializable;

public class TeamCompanyBean implements Serializable {
    private String companyName;
    /**
     * A primitive int, so it reads 0 until set rather than null.
     */
    private int personnelNumber;
    private String companyId;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getPersonnelNumber() {
        return personnelNumber;
    }

    public void setPersonnelNumber(int personnelNumber) {
        this.personnelNumber = personnelNumber;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
