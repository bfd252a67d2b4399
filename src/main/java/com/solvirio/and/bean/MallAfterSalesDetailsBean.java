/*
 * Holds one after-sales record as flat fields: order number and date, two groups of logistics
 * fields, int codes for status, type and dealWay, free-text reasons, an image list and a list of
 * order detail lines. Every method is a plain accessor that stores or returns a value unchanged.
 * Lists are therefore shared by reference with the caller, and the int fields start at 0.
 */
package com.solvirio.and.bean;

import java.util.List;

public class MallAfterSalesDetailsBean {

    /**
     * Public, unlike the other fields, so it can be read and written directly as well as through
     * getOrderNo and setOrderNo. Both routes change the same value.
     */
    public String orderNo;

    /**
     * Also public. It is a plain String, so no date format is checked on either route.
     */
    public String orderCreateDate;

    /**
     * The back* fields form one group: a logistic code, a company, a description and receiver
     * details (name, mobile, province, city, qu, address). Each is a String stored as given.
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
     * Primitive int code, 0 when unset. The code attaches no meaning to its values.
     */
    private int dealWay;
    private String descri;
    private String otherReason;
    private String refundId;
    /**
     * The send* fields form a second logistics group with a company, a code and a description, but
     * no address fields.
     */
    private String sendCompany;
    private String sendDescri;
    private String sendLogisticCode;
    /**
     * status and type are also primitive int codes that read 0 until set, with no mapping defined
     * here.
     */
    private int status;
    private int type;
    /**
     * Image entries as plain Strings. The field is null when unset, and the setter keeps the
     * caller's list itself.
     */
    private List<String> imageList;
    /**
     * Stored and returned by reference, so edits to the list by any holder show in this bean.
     */
    private List<StoreOrderDetailVOSBean> orderDetailVOList;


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

    public List<StoreOrderDetailVOSBean> getOrderDetailVOList() {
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

    public void setOrderDetailVOList(List<StoreOrderDetailVOSBean> orderDetailVOList) {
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

    public void setType(int type) {
        this.type = type;
    }

}
