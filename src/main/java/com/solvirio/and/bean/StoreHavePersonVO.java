/*
 * Holds one record combining a person's profile, a store link and body and foot data, filled and
 * read only through plain getters and setters with no validation or derived values. Each setter
 * stores its argument as given and each getter returns the stored reference, so callers share
 * whatever objects they pass in. liangtiData and liangtiDataJson are kept side by side, and
 * nothing here converts one into the other, so code that updates one must update the other itself.
 */
package com.solvirio.and.bean;

import org.json.JSONObject;

public class StoreHavePersonVO {
    private String bodyImgs;
    private String footImgs;
    private String footLiangTiListData;
    private String haveId;
    private String liangtiData;
    /**
     * Kept apart from the liangtiData string; setLiangtiDataJson stores the JSONObject reference
     * itself, so later puts on that object by the caller show up through the getter.
     */
    private JSONObject liangtiDataJson;
    private String liangtiFootStatus;
    private String liangtiGroupStatus;//量体状态
    private String liangtishiName;//量体师名称
    /**
     * Boxed Integer, so it stays null until set; unboxing it into an int while null, as in int n =
     * getLooks(), throws NullPointerException.
     */
    private Integer looks;//浏览量
    /**
     * Same null rule as looks: an unset orderNum reads as null, not 0.
     */
    private Integer orderNum;//下单次数
    private String personHeadImg;//会员头像
    /**
     * Height and weight are strings, so nothing here checks that they hold numbers; any text,
     * empty or null, is stored as given.
     */
    private String personHeight;
    private String personId;//会员ID
    private String personNickName;//会员昵称
    private String personSex;//会员性别
    private String personWeight;
    private String storeHavePersonName;
    private String storeHavePersonPhone;//会员手机号码
    private String storeId;

    public String getBodyImgs() {
        return bodyImgs;
    }

    public String getFootImgs() {
        return footImgs;
    }

    public String getFootLiangTiListData() {
        return footLiangTiListData;
    }

    public String getHaveId() {
        return haveId;
    }

    public String getLiangtiData() {
        return liangtiData;
    }

    /**
     * Returns the live JSONObject rather than a copy, and null until setLiangtiDataJson is called.
     */
    public JSONObject getLiangtiDataJson() {
        return liangtiDataJson;
    }

    public String getLiangtiFootStatus() {
        return liangtiFootStatus;
    }

    public String getLiangtiGroupStatus() {
        return liangtiGroupStatus;
    }

    public String getLiangtishiName() {
        return liangtishiName;
    }

    public Integer getLooks() {
        return looks;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public String getPersonHeadImg() {
        return personHeadImg;
    }

    public String getPersonHeight() {
        return personHeight;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonNickName() {
        return personNickName;
    }

    public String getPersonSex() {
        return personSex;
    }

    public String getPersonWeight() {
        return personWeight;
    }

    public String getStoreHavePersonName() {
        return storeHavePersonName;
    }

    public String getStoreHavePersonPhone() {
        return storeHavePersonPhone;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setBodyImgs(String bodyImgs) {
        this.bodyImgs = bodyImgs;
    }

    public void setFootImgs(String footImgs) {
        this.footImgs = footImgs;
    }

    public void setFootLiangTiListData(String footLiangTiListData) {
        this.footLiangTiListData = footLiangTiListData;
    }

    public void setHaveId(String haveId) {
        this.haveId = haveId;
    }

    /**
     * Sets only the string form; liangtiDataJson is left unchanged, so the two can disagree after
     * this call.
     */
    public void setLiangtiData(String liangtiData) {
        this.liangtiData = liangtiData;
    }

    public void setLiangtiDataJson(JSONObject liangtiDataJson) {
        this.liangtiDataJson = liangtiDataJson;
    }

    public void setLiangtiFootStatus(String liangtiFootStatus) {
        this.liangtiFootStatus = liangtiFootStatus;
    }

    public void setLiangtiGroupStatus(String liangtiGroupStatus) {
        this.liangtiGroupStatus = liangtiGroupStatus;
    }

    public void setLiangtishiName(String liangtishiName) {
        this.liangtishiName = liangtishiName;
    }

    public void setLooks(Integer looks) {
        this.looks = looks;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public void setPersonHeadImg(String personHeadImg) {
        this.personHeadImg = personHeadImg;
    }

    public void setPersonHeight(String personHeight) {
        this.personHeight = personHeight;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPersonNickName(String personNickName) {
        this.personNickName = personNickName;
    }

    public void setPersonSex(String personSex) {
        this.personSex = personSex;
    }

    public void setPersonWeight(String personWeight) {
        this.personWeight = personWeight;
    }

    public void setStoreHavePersonName(String storeHavePersonName) {
        this.storeHavePersonName = storeHavePersonName;
    }

    public void setStoreHavePersonPhone(String storeHavePersonPhone) {
        this.storeHavePersonPhone = storeHavePersonPhone;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
