/*
 * Data holder for one measured item: two ids, a name, a unit, the value itself and a min and a max
 * bound, all kept as Strings.
 */
package com.solvirio.and.module.measure_master.bean;

import java.io.Serializable;

public class GetCyverioDataResBean implements Serializable {
    private String cyverioId;
    private String value;
    private String personCyverioId;
    private String name;
    private String unit;
    /**
     * The bounds are text, so a check such as min <= value <= max needs numeric parsing first: as
     * Strings "9" sorts after "10", but as numbers 9 < 10.
     */
    private String minValue;
    private String maxValue;

    public String getCyverioId() {
        return cyverioId;
    }

    public void setCyverioId(String cyverioId) {
        this.cyverioId = cyverioId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getPersonCyverioId() {
        return personCyverioId;
    }

    public void setPersonCyverioId(String personCyverioId) {
        this.personCyverioId = personCyverioId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getMinValue() {
        return minValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }
}
