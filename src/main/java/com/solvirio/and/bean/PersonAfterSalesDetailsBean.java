/*
 * Holds the details of one after-sales record as plain mutable state. It has a refund id, int
 * codes, reason and description text, and two groups of logistics fields prefixed back and send.
 * It also has an image list and a list of AfterSalesDetailsGoodsBean entries. Getters and setters
 * read and write the fields directly with no checks or copies. Unlike the rest, orderCreateDate
 * and orderNo are public, so code can change them without the setters.
 */
package com.solvirio.and.bean;

import java.util.List;

public class PersonAfterSalesDetailsBean {

    /**
     * The back-prefixed address parts (province, city, qu, address) are separate strings; nothing
     * here joins them, so building a full address is up to the caller.
     */
    private String backAddress;
    private String backCompany;
    private String backDescri;
    private String backLogisticCode;
    private String backMobile;
    private String backReceiveCity;
    private String backReceiveDescri;
    private String backReceiveName;
    private String backReceiveProvince;
    private String backReceiveQu;
    /**
     * dealWay, status and type are int codes that read 0 when unset; no range is checked.
     */
    private int dealWay;
    private String descri;
    private String otherReason;
    private String refundId;
    /**
     * The send-prefixed company, code and description fields form a second group, independent of
     * the back-prefixed ones; setting one group leaves the other untouched.
     */
    private String sendCompany;
    private String sendDescri;
    private String sendLogisticCode;
    private int status;
    private int type;
    /**
     * Null until setImageList runs; the getter returns the stored list itself, so a caller's edits
     * change this bean's list.
     */
    private List<String> imageList;
    /**
     * Holds AfterSalesDetailsGoodsBean elements; the setter keeps the caller's list reference
     * without copying, and null is accepted.
     */
    private List<AfterSalesDetailsGoodsBean> orderDetailVOList;
    /**
     * These two fields are public, so direct assignment bypasses setOrderCreateDate and
     * setOrderNo; the getters still read the same fields.
     */
    public String orderCreateDate;
    public String orderNo;

    public String getBackAddress() {
        return backAddress;
    }

    public String getBackCompany() {
        return backCompany;
    }

    public String getBackDescri() {
        return backDescri;
    }

    public String getBackLogisticCode() {
        return backLogisticCode;
    }

    public String getBackMobile() {
        return backMobile;
    }

    public String getBackReceiveCity() {
        return backReceiveCity;
    }

    public String getBackReceiveDescri() {
        return backReceiveDescri;
    }

    public String getBackReceiveName() {
        return backReceiveName;
    }

    public String getBackReceiveProvince() {
        return backReceiveProvince;
    }

    public String getBackReceiveQu() {
        return backReceiveQu;
    }

    public int getDealWay() {
        return dealWay;
    }

    public String getDescri() {
        return descri;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public String getOrderCreateDate() {
        return orderCreateDate;
    }

    public List<AfterSalesDetailsGoodsBean> getOrderDetailVOList() {
        return orderDetailVOList;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOtherReason() {
        return otherReason;
    }

    public String getRefundId() {
        return refundId;
    }

    public String getSendCompany() {
        return sendCompany;
    }

    public String getSendDescri() {
        return sendDescri;
    }

    public String getSendLogisticCode() {
        return sendLogisticCode;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns 0 when setType was never called, the same as an explicit 0.
     */
    public int getType() {
        return type;
    }

    public void setBackAddress(String backAddress) {
        this.backAddress = backAddress;
    }

    public void setBackCompany(String backCompany) {
        this.backCompany = backCompany;
    }

    public void setBackDescri(String backDescri) {
        this.backDescri = backDescri;
    }

    public void setBackLogisticCode(String backLogisticCode) {
        this.backLogisticCode = backLogisticCode;
    }

    public void setBackMobile(String backMobile) {
        this.backMobile = backMobile;
    }

    public void setBackReceiveCity(String backReceiveCity) {
        this.backReceiveCity = backReceiveCity;
    }

    public void setBackReceiveDescri(String backReceiveDescri) {
        this.backReceiveDescri = backReceiveDescri;
    }

    public void setBackReceiveName(String backReceiveName) {
        this.backReceiveName = backReceiveName;
    }

    public void setBackReceiveProvince(String backReceiveProvince) {
        this.backReceiveProvince = backReceiveProvince;
    }

    public void setBackReceiveQu(String backReceiveQu) {
        this.backReceiveQu = backReceiveQu;
    }

    public void setDealWay(int dealWay) {
        this.dealWay = dealWay;
    }

    public void setDescri(String descri) {
        this.descri = descri;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setOrderCreateDate(String orderCreateDate) {
        this.orderCreateDate = orderCreateDate;
    }

    public void setOrderDetailVOList(List<AfterSalesDetailsGoodsBean> orderDetailVOList) {
        this.orderDetailVOList = orderDetailVOList;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOtherReason(String otherReason) {
        this.otherReason = otherReason;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public void setSendCompany(String sendCompany) {
        this.sendCompany = sendCompany;
    }

    public void setSendDescri(String sendDescri) {
        this.sendDescri = sendDescri;
    }

    public void setSendLogisticCode(String sendLogisticCode) {
        this.sendLogisticCode = sendLogisticCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Every setter is a plain assignment, so calling them in any order gives the same final state.
     */
    public void setType(int type) {
        this.type = type;
    }
}
