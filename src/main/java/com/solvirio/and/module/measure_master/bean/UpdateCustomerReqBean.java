/*
 * Request body for updating a customer: the record's id, phone, name, sex, height and weight, a
 * list of image strings and a team id. Every value, height and weight included, is a String, so
 * units and number format are up to whoever fills it.
 */
package com.solvirio.and.module.measure_master.bean;

import java.io.Serializable;
import java.util.List;

public class UpdateCustomerReqBean implements Serializable {
    private String personPhysicistId;
    private String personPhone;
    private String personName;
    private String personSex;
    /**
     * Height and weight are stored exactly as given, e.g. "170" and "65.5", with no parsing or
     * range check.
     */
    private String personHeight;
    private String personWeight;
    private List<String> cyverioImages;
    private String teamId;

    public String getPersonPhysicistId() {
        return personPhysicistId;
    }

    public void setPersonPhysicistId(String personPhysicistId) {
        this.personPhysicistId = personPhysicistId;
    }

    public String getPersonPhone() {
        return personPhone;
    }

    public void setPersonPhone(String personPhone) {
        this.personPhone = personPhone;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getPersonSex() {
        return personSex;
    }

    public void setPersonSex(String personSex) {
        this.personSex = personSex;
    }

    public String getPersonHeight() {
        return personHeight;
    }

    public void setPersonHeight(String personHeight) {
        this.personHeight = personHeight;
    }

    public String getPersonWeight() {
        return personWeight;
    }

    public void setPersonWeight(String personWeight) {
        this.personWeight = personWeight;
    }

    public List<String> getCyverioImages() {
        return cyverioImages;
    }

    /**
     * Stores the caller's list itself, so later changes to that list also show up in this bean.
     */
    public void setCyverioImages(List<String> cyverioImages) {
        this.cyverioImages = cyverioImages;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }
}
