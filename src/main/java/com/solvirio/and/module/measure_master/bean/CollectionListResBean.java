/*
 * Holds one list entry as six plain fields with getters and setters and no other behaviour. Java
 * supplies the default constructor, so the Strings start null and money starts at 0.0 until set.
 */
package com.solvirio.and.module.measure_master.bean;

public class CollectionListResBean {

    private String descri;
    private String imgs;
    /**
     * A double stores a value such as 0.1 as its nearest binary approximation.
     */
    private double money;
    private String shoucangGoodsId;
    private String storeShoucangId;
    private String title;

    public String getDescri() {
        return descri;
    }

    public String getImgs() {
        return imgs;
    }

    public double getMoney() {
        return money;
    }

    public String getShoucangGoodsId() {
        return shoucangGoodsId;
    }

    public String getStoreShoucangId() {
        return storeShoucangId;
    }

    public String getTitle() {
        return title;
    }

    public void setDescri(String descri) {
        this.descri = descri;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setShoucangGoodsId(String shoucangGoodsId) {
        this.shoucangGoodsId = shoucangGoodsId;
    }

    public void setStoreShoucangId(String storeShoucangId) {
        this.storeShoucangId = storeShoucangId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
