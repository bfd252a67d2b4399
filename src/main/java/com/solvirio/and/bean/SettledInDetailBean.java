/*
 * Carries the details of a store application as plain fields with getters and setters, with no
 * logic beyond storing and returning values.
 */
package com.solvirio.and.bean;

import java.util.List;

public class SettledInDetailBean {

    /**
     * applyDesc and applyResultDesc are separate strings that start null, and the bean derives
     * neither one from the other or from status.
     */
    private String applyDesc;
    private String applyResultDesc;
    /**
     * An int with no constants or checks here, so a new instance holds 0 until setStatus runs.
     */
    private int status;
    private String storeBusinessImg;
    private String storeEmpInfoName;
    private String storeEmpInfoPhone;
    private String storeGuimoInfo;
    /**
     * storeId and storeStoreId are two independent fields, and setting one never changes the
     * other, so callers must pick the matching getter.
     */
    private String storeId;
    private String storeInfoAddress;
    /**
     * The getter returns this same List object, not a copy, so changes a caller makes to it show
     * up in the bean, and it is null until set.
     */
    private List<String> storeMenmianImgsList;
    /**
     * Unlike every other field, this one is public, so callers can assign it directly as well as
     * through setStoreMonthlySales. Both paths write the same field, which starts at 0.
     */
    public int storeMonthlySales;
    private String storeName;
    private String storeStoreId;
    private String storeZhuyingYewu;

    public String getApplyDesc() {
        return applyDesc;
    }

    public String getApplyResultDesc() {
        return applyResultDesc;
    }

    public int getStatus() {
        return status;
    }

    public String getStoreBusinessImg() {
        return storeBusinessImg;
    }

    public String getStoreEmpInfoName() {
        return storeEmpInfoName;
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

    public String getStoreInfoAddress() {
        return storeInfoAddress;
    }

    public List<String> getStoreMenmianImgsList() {
        return storeMenmianImgsList;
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

    public String getStoreZhuyingYewu() {
        return storeZhuyingYewu;
    }

    public void setApplyDesc(String applyDesc) {
        this.applyDesc = applyDesc;
    }

    public void setApplyResultDesc(String applyResultDesc) {
        this.applyResultDesc = applyResultDesc;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreBusinessImg(String storeBusinessImg) {
        this.storeBusinessImg = storeBusinessImg;
    }

    public void setStoreEmpInfoName(String storeEmpInfoName) {
        this.storeEmpInfoName = storeEmpInfoName;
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

    public void setStoreInfoAddress(String storeInfoAddress) {
        this.storeInfoAddress = storeInfoAddress;
    }

    public void setStoreMenmianImgsList(List<String> storeMenmianImgsList) {
        this.storeMenmianImgsList = storeMenmianImgsList;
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

    public void setStoreZhuyingYewu(String storeZhuyingYewu) {
        this.storeZhuyingYewu = storeZhuyingYewu;
    }
}
