/*
 * Holds one store list entry with a status, a distance and a monthly sales figure, as thirteen
 * plain fields each with a getter and setter. It has no logic and no constructor of its own.
 * Strings start null and numbers start at 0 until set, and values are kept exactly as given.
 */
package com.solvirio.and.module.measure_master.bean;

public class GetPeltaLiaListResBean {

    private String applyResultDesc;
    /**
     * No unit or rounding is applied to distance here; an unset entry reads 0.0, the same as a
     * distance of zero.
     */
    private double distance;
    /**
     * This class does not interpret the status code. applyResultDesc is a separate String, and
     * nothing here keeps the two consistent.
     */
    private int status;
    private String storeAddress;
    private String storeEmpInfoPhone;
    private String storeGuimoInfo;
    /**
     * storeId and storeStoreId are distinct fields with their own accessors; setting one never
     * changes the other.
     */
    private String storeId;
    /**
     * An int caps storeMonthlySales at 2147483647; an unset value reads as 0.
     */
    private int storeMonthlySales;
    private String storeName;
    private String storeStoreId;
    private String storeToCity;
    private String storeZhengmianImg;
    private String storeZhuyingYewu;

    public String getApplyResultDesc() {
        return applyResultDesc;
    }

    public double getDistance() {
        return distance;
    }

    public int getStatus() {
        return status;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public String getStoreEmpInfoPhone() {
        return storeEmpInfoPhone;
    }

    public String getStoreGuimoInfo() {
        return storeGuimoInfo;
    }

    public String getStoreId() {
        return storeId;
    }

    public int getStoreMonthlySales() {
        return storeMonthlySales;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreStoreId() {
        return storeStoreId;
    }

    public String getStoreToCity() {
        return storeToCity;
    }

    public String getStoreZhengmianImg() {
        return storeZhengmianImg;
    }

    public String getStoreZhuyingYewu() {
        return storeZhuyingYewu;
    }

    public void setApplyResultDesc(String applyResultDesc) {
        this.applyResultDesc = applyResultDesc;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public void setStoreEmpInfoPhone(String storeEmpInfoPhone) {
        this.storeEmpInfoPhone = storeEmpInfoPhone;
    }

    public void setStoreGuimoInfo(String storeGuimoInfo) {
        this.storeGuimoInfo = storeGuimoInfo;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreMonthlySales(int storeMonthlySales) {
        this.storeMonthlySales = storeMonthlySales;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreStoreId(String storeStoreId) {
        this.storeStoreId = storeStoreId;
    }

    public void setStoreToCity(String storeToCity) {
        this.storeToCity = storeToCity;
    }

    public void setStoreZhengmianImg(String storeZhengmianImg) {
        this.storeZhengmianImg = storeZhengmianImg;
    }

    public void setStoreZhuyingYewu(String storeZhuyingYewu) {
        this.storeZhuyingYewu = storeZhuyingYewu;
    }
}
