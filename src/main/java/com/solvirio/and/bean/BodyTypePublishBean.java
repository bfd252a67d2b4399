/*
 * Holds a bodyTypeId and a string value through plain getters and setters; both stay null until
 * set, and neither is checked.
 */
package com.solvirio.and.bean;

public class BodyTypePublishBean {

    private String bodyTypeId;
    private String value;

    public String getBodyTypeId() {
        return bodyTypeId;
    }

    public String getValue() {
        return value;
    }

    public void setBodyTypeId(String bodyTypeId) {
        this.bodyTypeId = bodyTypeId;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
