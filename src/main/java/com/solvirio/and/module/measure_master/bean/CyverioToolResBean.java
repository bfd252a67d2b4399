/*
 * Plain data holder for one tool entry: an id, a list of image strings, a title, a descri string
 * and a price kept as a String, so any number formatting is left to the code that shows it. It is
 * Serializable, so a whole instance, list included, can go through Java serialization.
 */
package com.solvirio.and.module.measure_master.bean;

import java.io.Serializable;
import java.util.List;

public class CyverioToolResBean implements Serializable {
    private String cyverioToolId;
    private List<String> imgsList;
    private String title;
    private String descri;
    private String money;

    public String getCyverioToolId() {
        return cyverioToolId;
    }

    public void setCyverioToolId(String cyverioToolId) {
        this.cyverioToolId = cyverioToolId;
    }

    public List<String> getImgsList() {
        return imgsList;
    }

    public void setImgsList(List<String> imgsList) {
        this.imgsList = imgsList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescri() {
        return descri;
    }

    public void setDescri(String descri) {
        this.descri = descri;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
