/*
 * Data holder for one reservation entry: a phone, the person's name and head-image string, a
 * reservation time, an address and remarks, all Strings, plus two int codes, status and type.
 * Getters and setters only read and write fields with no conversion or check, so every String is
 * null and every int is 0 until set.
 */
package com.solvirio.and.module.measure_master.bean;

import java.io.Serializable;

public class GetAppointListResBean implements Serializable {
    private String reservationPhone;
    /**
     * The meaning of each code is not defined here; 0 is also the value of a field that was never
     * set, so it cannot tell "unset" apart from a real code 0.
     */
    private int status;
    private String physicistReservationId;
    private String personHeadImg;
    private String personName;
    /**
     * Kept as text; any parsing into a date or time is left to callers.
     */
    private String reservationTime;
    private String address;
    private String remarks;
    private int type;

    public String getReservationPhone() {
        return reservationPhone;
    }

    public void setReservationPhone(String reservationPhone) {
        this.reservationPhone = reservationPhone;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPhysicistReservationId() {
        return physicistReservationId;
    }

    public void setPhysicistReservationId(String physicistReservationId) {
        this.physicistReservationId = physicistReservationId;
    }

    public String getPersonHeadImg() {
        return personHeadImg;
    }

    public void setPersonHeadImg(String personHeadImg) {
        this.personHeadImg = personHeadImg;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getReservationTime() {
        return reservationTime;
    }

    public void setReservationTime(String reservationTime) {
        this.reservationTime = reservationTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
