/*
 * Carries three Strings, two ids and a value, through plain getters and setters. value is kept as
 * text, so any number it holds is neither parsed nor range-checked here.
 */
package com.solvirio.and.bean;

/**
 * Description:上传数据bean
 */
public class UpdateCyverioDataBean {


    /**
     * cyverioId	人体数据id
     * personCyverioId	部位id
     * value	数据
     */

    private String cyverioId;
    private String personCyverioId;
    private String value;

    public String getCyverioId() {
        return cyverioId;
    }

    public String getPersonCyverioId() {
        return personCyverioId;
    }

    public String getValue() {
        return value;
    }

    public void setCyverioId(String cyverioId) {
        this.cyverioId = cyverioId;
    }

    public void setPersonCyverioId(String personCyverioId) {
        this.personCyverioId = personCyverioId;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
