/*
 * Serializable profile of a chat user, held as three strings: personId, personImg and personName.
 */
package com.solvirio.and.bean;

import java.io.Serializable;

public class ImUserInfoBean implements Serializable {
    /**
     * The id is a string, so two ids are compared with equals rather than ==.
     */
    private String personId;
    private String personImg;
    private String personName;

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getPersonImg() {
        return personImg;
    }

    public void setPersonImg(String personImg) {
        this.personImg = personImg;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }
}
