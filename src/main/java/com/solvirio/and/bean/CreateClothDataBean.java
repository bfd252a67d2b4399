/*
 * Plain holder with getters and setters for ids, a name, a text value and two ints. It does not
 * implement Parcelable, so unlike the neighbouring beans it cannot be put into a Bundle as a
 * Parcelable.
 */
package com.solvirio.and.bean;

public class CreateClothDataBean {

    /**
     * Ints default to 0 and strings to null until set. No check ties value to unit or
     * completeValue.
     */
    private int completeValue;
    private String cyverioId;
    private String cyverioName;
    private String personCyverioId;
    private int unit;
    /**
     * Kept as a string even though unit and completeValue are ints; nothing here converts it.
     */
    private String value;

    public int getCompleteValue() {
        return completeValue;
    }

    public String getCyverioId() {
        return cyverioId;
    }

    public String getCyverioName() {
        return cyverioName;
    }

    public String getPersonCyverioId() {
        return personCyverioId;
    }

    public int getUnit() {
        return unit;
    }

    public String getValue() {
        return value;
    }

    public void setCompleteValue(int completeValue) {
        this.completeValue = completeValue;
    }

    public void setCyverioId(String cyverioId) {
        this.cyverioId = cyverioId;
    }

    public void setCyverioName(String cyverioName) {
        this.cyverioName = cyverioName;
    }

    public void setPersonCyverioId(String personCyverioId) {
        this.personCyverioId = personCyverioId;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
