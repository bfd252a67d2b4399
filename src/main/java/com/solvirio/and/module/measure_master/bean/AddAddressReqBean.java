/*
 * Carries one address as a serializable bean: a contact name and phone, province, city, qu and
 * info, plus a storeAddressId, a type and a postal code. Each field is read and written through a
 * plain getter and setter that does no checking. Every string stays null until it is set.
 */
package com.solvirio.and.module.measure_master.bean;

import java.io.Serializable;

public class AddAddressReqBean implements Serializable {
    private String name;
    private String phone;
    private String province;
    private String city;
    private String qu;
    private String info;
    private String storeAddressId;
    /**
     * A primitive int, so an unset type reads 0 rather than null.
     */
    private int type;
    private String postalCode;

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

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getQu() {
        return qu;
    }

    public void setQu(String qu) {
        this.qu = qu;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getStoreAddressId() {
        return storeAddressId;
    }

    public void setStoreAddressId(String storeAddressId) {
        this.storeAddressId = storeAddressId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
}
