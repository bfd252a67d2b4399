/*
 * Holds one measurement record for a purchase flow: body images, foot and group status, order
 * counters, height and weight, and the ids, names, phones and sex of the measured person and the
 * store-side person. It is a plain getter-setter object with no parsing or parceling logic. Values
 * are strings except orderNumber and storeHavePersonSex, which are ints and read 0 when never set.
 * Several fields expose only a getter, so callers cannot change them through this class's methods.
 */
package com.solvirio.and.bean;

public class PurchaseMeasureBean {
    private String bodyImgs;
    /**
     * companyId, measureOrderCount and the four personnelMeasure fields have getters only; they
     * start null, and no method of this class assigns them.
     */
    private String companyId;
    /**
     * Kept as raw text; the class neither parses nor checks its format.
     */
    private String createDate;
    private String createEmpId;
    private String liangtiFootStatus;
    private String liangtiGroupStatus;
    /**
     * measureOrderCount is a String while orderNumber is an int. A caller comparing or summing
     * them must convert the string first and handle null or non-numeric text.
     */
    private String measureOrderCount;
    private int orderNumber;
    private String personHeight;
    private String personWeight;
    private String personnelMeasureId;
    private String personnelMeasureName;
    private String personnelMeasurePhone;
    /**
     * personnelMeasureSex is a String, while storeHavePersonSex is an int that reads 0 when
     * absent, so the two cannot be compared directly.
     */
    private String personnelMeasureSex;
    private String storeHaveId;
    private String storeHavePersonId;
    private String storeHavePersonLiangtiData;
    private String storeHavePersonName;
    private String storeHavePersonPhone;
    private String storeId;
    /**
     * As a primitive, this field cannot tell "not set" apart from an explicit 0.
     */
    private int storeHavePersonSex;

    public String getBodyImgs() {
        return bodyImgs;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateEmpId() {
        return createEmpId;
    }

    public String getLiangtiFootStatus() {
        return liangtiFootStatus;
    }

    public String getLiangtiGroupStatus() {
        return liangtiGroupStatus;
    }

    public String getMeasureOrderCount() {
        return measureOrderCount;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public String getPersonHeight() {
        return personHeight;
    }

    public String getPersonWeight() {
        return personWeight;
    }

    public String getPersonnelMeasureId() {
        return personnelMeasureId;
    }

    public String getPersonnelMeasureName() {
        return personnelMeasureName;
    }

    public String getPersonnelMeasurePhone() {
        return personnelMeasurePhone;
    }

    public String getPersonnelMeasureSex() {
        return personnelMeasureSex;
    }

    public String getStoreHaveId() {
        return storeHaveId;
    }

    public String getStoreHavePersonId() {
        return storeHavePersonId;
    }

    public String getStoreHavePersonLiangtiData() {
        return storeHavePersonLiangtiData;
    }

    public String getStoreHavePersonName() {
        return storeHavePersonName;
    }

    public String getStoreHavePersonPhone() {
        return storeHavePersonPhone;
    }

    public int getStoreHavePersonSex() {
        return storeHavePersonSex;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setBodyImgs(String bodyImgs) {
        this.bodyImgs = bodyImgs;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateEmpId(String createEmpId) {
        this.createEmpId = createEmpId;
    }

    public void setLiangtiFootStatus(String liangtiFootStatus) {
        this.liangtiFootStatus = liangtiFootStatus;
    }

    public void setLiangtiGroupStatus(String liangtiGroupStatus) {
        this.liangtiGroupStatus = liangtiGroupStatus;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPersonHeight(String personHeight) {
        this.personHeight = personHeight;
    }

    public void setPersonWeight(String personWeight) {
        this.personWeight = personWeight;
    }

    public void setStoreHaveId(String storeHaveId) {
        this.storeHaveId = storeHaveId;
    }

    public void setStoreHavePersonId(String storeHavePersonId) {
        this.storeHavePersonId = storeHavePersonId;
    }

    public void setStoreHavePersonLiangtiData(String storeHavePersonLiangtiData) {
        this.storeHavePersonLiangtiData = storeHavePersonLiangtiData;
    }

    public void setStoreHavePersonName(String storeHavePersonName) {
        this.storeHavePersonName = storeHavePersonName;
    }

    public void setStoreHavePersonPhone(String storeHavePersonPhone) {
        this.storeHavePersonPhone = storeHavePersonPhone;
    }

    public void setStoreHavePersonSex(int storeHavePersonSex) {
        this.storeHavePersonSex = storeHavePersonSex;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
