/*
 * Serializable description of one tool item. It holds picture strings, a title, a description, the
 * price and shipping cost as strings, a list of named parameters, an ordering key, spec strings,
 * image-text strings and the ids of its category and of the item itself. Every field is a plain
 * value with a getter and setter, and none has a default, so each is null until set.
 */
package com.solvirio.and.bean;

import java.io.Serializable;
import java.util.List;

public class CyverioToolBean implements Serializable {
    private List<String> imgs;
    private String title;
    private String descri;
    /**
     * Both money and expressCost are strings, so any sum needs parsing first, and a null or
     * non-numeric value fails at that point.
     */
    private String money;
    private String expressCost;
    /**
     * Each entry pairs a name with a value and carries the status code used by ParameListBean.
     */
    private List<ParameListBean> parame;
    /**
     * orderby is a string, so ordering by it compares text unless it is parsed first: "10" sorts
     * before "9".
     */
    private String orderby;
    private List<String> spec;
    /**
     * Kept apart from imgs, so the detail images and the gallery pictures are two separate lists.
     */
    private List<String> imageText;
    private String categoryId;
    private String cyverioToolId;

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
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

    public String getExpressCost() {
        return expressCost;
    }

    public void setExpressCost(String expressCost) {
        this.expressCost = expressCost;
    }

    public List<ParameListBean> getParame() {
        return parame;
    }

    public void setParame(List<ParameListBean> parame) {
        this.parame = parame;
    }

    public String getOrderby() {
        return orderby;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public List<String> getSpec() {
        return spec;
    }

    public void setSpec(List<String> spec) {
        this.spec = spec;
    }

    public List<String> getImageText() {
        return imageText;
    }

    public void setImageText(List<String> imageText) {
        this.imageText = imageText;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCyverioToolId() {
        return cyverioToolId;
    }

    public void setCyverioToolId(String cyverioToolId) {
        this.cyverioToolId = cyverioToolId;
    }
}
