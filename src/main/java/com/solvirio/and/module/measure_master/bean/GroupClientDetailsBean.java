/*
 * Data holder for a team: its id, name, phone and address, plus the list of its members as
 * GetCustomerListResBean items.
 */
package com.solvirio.and.module.measure_master.bean;

import java.io.Serializable;
import java.util.List;

public class GroupClientDetailsBean implements Serializable {
    private String teamId;
    private String name;
    private String phone;
    private String address;
    /** the team's members */
    private List<GetCustomerListResBean> personPhysicistPageVOList;

    /**
     * The member list has a getter but no setter, and no shown method assigns it, so it stays null
     * unless set by reflection.
     */
    public List<GetCustomerListResBean> getPersonPhysicistPageVOList() {
        return personPhysicistPageVOList;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
