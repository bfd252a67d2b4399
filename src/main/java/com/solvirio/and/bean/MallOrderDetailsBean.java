/*
 * Holds the fields of one store order as plain getters and setters: address, amounts, dates,
 * receiver, courier details and its line items. It also lets Android pass the order between
 * components by flattening it into a Parcel. writeToParcel and the Parcel constructor must handle
 * the same fields in the same order and with matching read and write types, because a Parcel
 * carries no field names and is read back purely by position. CREATOR is what Parcel and Intent
 * extras use to rebuild an instance. The nested line items travel as a typed list through
 * StoreOrderDetailVOSBean's own CREATOR.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * No setter checks its argument, so null strings, negative amounts or any status or type number
 * are stored exactly as given. Nothing here computes payMoney or detailTotalMoney from the other
 * amounts, so the caller must keep them consistent.
 */
public class MallOrderDetailsBean implements Parcelable {

    private String address;//门店收货地址
    private double couponZhekouNum;//优惠卷折扣
    private String createDate;//订单创建时间
    private String deliveryDate;//发货时间
    private String payDate;//支付时间
    private String completeDate;//完成时间
    private String createStoreEmpId;//创建人id
    private double detailTotalMoney;//商品详情合计（实际付款金额=商品合计 - 优惠金额 + 运费 - 会员抵扣）
    private double expressCost;//运费
    private String fromDevice;//支付设备来源
    private String fromIp;//付款人IP地址
    private String leaveAMsg;//留言（量体信息）
    private String orderNo;
    private String orderType;
    private double payMoney;//实际支付金额
    private String payStoreId;//门店付款人id
    private String payType;//支付方式
    private String receiverCity;//市
    private String receiverName;//收货人
    private String receiverPhone;//收货人手机号
    private String receiverProvince;//省份
    private String receiverQu;//区
    private int status;//订单状态（0：待量体  1：待付款  2：待发货  3：待收货  4：待评价  5：已完成  -1：已删除  -2：待退款  -3：已退款）
    private String storeOrderId;//门店订单id
    private String toStoreId;//收货门店id
    private String shipperCode;//快递公司简称
    private String shipperName;//快递公司名称
    private String expressNo;//快递单号
    private String storeRemarks;//门店备注
    private int type;//类型
    /**
     * May be null. The getter returns this same list object rather than a copy, so a caller that
     * adds or removes items through it changes the bean directly.
     */
    private List<StoreOrderDetailVOSBean> storeOrderDetailVOS;//商品详情
    private String toStoreName;//收货门店名称
    private String invoiceId;//发票ID
    private String receiverDate;//收货日期
    private double couponReceiveMoney;//实际领取的优惠卷金额
    private double consumeMoney;//消耗（抵扣）会员金额

    public String getAddress() {
        return address;
    }

    public String getCompleteDate() {
        return completeDate;
    }

    public double getConsumeMoney() {
        return consumeMoney;
    }

    public double getCouponReceiveMoney() {
        return couponReceiveMoney;
    }

    public double getCouponZhekouNum() {
        return couponZhekouNum;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateStoreEmpId() {
        return createStoreEmpId;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public double getDetailTotalMoney() {
        return detailTotalMoney;
    }

    public double getExpressCost() {
        return expressCost;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getFromDevice() {
        return fromDevice;
    }

    public String getFromIp() {
        return fromIp;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getLeaveAMsg() {
        return leaveAMsg;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayDate() {
        return payDate;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public String getPayStoreId() {
        return payStoreId;
    }

    public String getPayType() {
        return payType;
    }

    public String getReceiverCity() {
        return receiverCity;
    }

    public String getReceiverDate() {
        return receiverDate;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getReceiverProvince() {
        return receiverProvince;
    }

    public String getReceiverQu() {
        return receiverQu;
    }

    public String getShipperCode() {
        return shipperCode;
    }

    public String getShipperName() {
        return shipperName;
    }

    public int getStatus() {
        return status;
    }

    public List<StoreOrderDetailVOSBean> getStoreOrderDetailVOS() {
        return storeOrderDetailVOS;
    }

    public String getStoreOrderId() {
        return storeOrderId;
    }

    public String getStoreRemarks() {
        return storeRemarks;
    }

    public String getToStoreId() {
        return toStoreId;
    }

    public String getToStoreName() {
        return toStoreName;
    }

    public int getType() {
        return type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCompleteDate(String completeDate) {
        this.completeDate = completeDate;
    }

    public void setConsumeMoney(double consumeMoney) {
        this.consumeMoney = consumeMoney;
    }

    public void setCouponReceiveMoney(double couponReceiveMoney) {
        this.couponReceiveMoney = couponReceiveMoney;
    }

    public void setCouponZhekouNum(double couponZhekouNum) {
        this.couponZhekouNum = couponZhekouNum;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateStoreEmpId(String createStoreEmpId) {
        this.createStoreEmpId = createStoreEmpId;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDetailTotalMoney(double detailTotalMoney) {
        this.detailTotalMoney = detailTotalMoney;
    }

    public void setExpressCost(double expressCost) {
        this.expressCost = expressCost;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setFromDevice(String fromDevice) {
        this.fromDevice = fromDevice;
    }

    public void setFromIp(String fromIp) {
        this.fromIp = fromIp;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setLeaveAMsg(String leaveAMsg) {
        this.leaveAMsg = leaveAMsg;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayStoreId(String payStoreId) {
        this.payStoreId = payStoreId;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setReceiverCity(String receiverCity) {
        this.receiverCity = receiverCity;
    }

    public void setReceiverDate(String receiverDate) {
        this.receiverDate = receiverDate;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setReceiverProvince(String receiverProvince) {
        this.receiverProvince = receiverProvince;
    }

    public void setReceiverQu(String receiverQu) {
        this.receiverQu = receiverQu;
    }

    public void setShipperCode(String shipperCode) {
        this.shipperCode = shipperCode;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreOrderDetailVOS(List<StoreOrderDetailVOSBean> storeOrderDetailVOS) {
        this.storeOrderDetailVOS = storeOrderDetailVOS;
    }

    public void setStoreOrderId(String storeOrderId) {
        this.storeOrderId = storeOrderId;
    }

    public void setStoreRemarks(String storeRemarks) {
        this.storeRemarks = storeRemarks;
    }

    public void setToStoreId(String toStoreId) {
        this.toStoreId = toStoreId;
    }

    public void setToStoreName(String toStoreName) {
        this.toStoreName = toStoreName;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Leaves every field at its Java default: status and type start at 0, the amounts at 0.0, and
     * each String and the item list at null until a setter or the Parcel constructor fills them.
     */
    public MallOrderDetailsBean() {
    }

    /**
     * Returns 0 because no field holds a file descriptor. The CONTENTS_FILE_DESCRIPTOR bit is only
     * needed when the flattened data carries one.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format, and value number n here must be read as value
        // number n, with the matching type, in the Parcel constructor. For example, inserting a
        // writeString between status and storeOrderId without a matching read shifts every later
        // read by one slot: storeOrderId would receive the new value, toStoreId would receive
        // storeOrderId, and so on down the list.
        dest.writeString(this.address);
        dest.writeDouble(this.couponZhekouNum);
        dest.writeString(this.createDate);
        dest.writeString(this.deliveryDate);
        dest.writeString(this.payDate);
        dest.writeString(this.completeDate);
        dest.writeString(this.createStoreEmpId);
        dest.writeDouble(this.detailTotalMoney);
        dest.writeDouble(this.expressCost);
        dest.writeString(this.fromDevice);
        dest.writeString(this.fromIp);
        dest.writeString(this.leaveAMsg);
        dest.writeString(this.orderNo);
        dest.writeString(this.orderType);
        dest.writeDouble(this.payMoney);
        dest.writeString(this.payStoreId);
        dest.writeString(this.payType);
        dest.writeString(this.receiverCity);
        dest.writeString(this.receiverName);
        dest.writeString(this.receiverPhone);
        dest.writeString(this.receiverProvince);
        dest.writeString(this.receiverQu);
        // status is written as an int between strings. Reading it with readString, or moving it
        // without moving the read, would misalign every value after it.
        dest.writeInt(this.status);
        dest.writeString(this.storeOrderId);
        dest.writeString(this.toStoreId);
        dest.writeString(this.shipperCode);
        dest.writeString(this.shipperName);
        dest.writeString(this.expressNo);
        dest.writeString(this.storeRemarks);
        dest.writeInt(this.type);
        // writeTypedList writes the element count followed by each element through its own
        // writeToParcel. A null list is written as a -1 count, which createTypedArrayList turns
        // back into null rather than an empty list.
        dest.writeTypedList(this.storeOrderDetailVOS);
        dest.writeString(this.toStoreName);
        dest.writeString(this.invoiceId);
        dest.writeString(this.receiverDate);
        dest.writeDouble(this.couponReceiveMoney);
        dest.writeDouble(this.consumeMoney);
    }

    /**
     * Rebuilds an order from a Parcel positioned at data written by writeToParcel, reading the
     * same 36 values in the same order. Any field added to the class needs a write and a read at
     * matching positions, or it silently stays at its default.
     */
    public MallOrderDetailsBean(Parcel in) {
        this.address = in.readString();
        this.couponZhekouNum = in.readDouble();
        this.createDate = in.readString();
        this.deliveryDate = in.readString();
        this.payDate = in.readString();
        this.completeDate = in.readString();
        this.createStoreEmpId = in.readString();
        this.detailTotalMoney = in.readDouble();
        this.expressCost = in.readDouble();
        this.fromDevice = in.readString();
        this.fromIp = in.readString();
        this.leaveAMsg = in.readString();
        this.orderNo = in.readString();
        this.orderType = in.readString();
        this.payMoney = in.readDouble();
        this.payStoreId = in.readString();
        this.payType = in.readString();
        this.receiverCity = in.readString();
        this.receiverName = in.readString();
        this.receiverPhone = in.readString();
        this.receiverProvince = in.readString();
        this.receiverQu = in.readString();
        this.status = in.readInt();
        this.storeOrderId = in.readString();
        this.toStoreId = in.readString();
        this.shipperCode = in.readString();
        this.shipperName = in.readString();
        this.expressNo = in.readString();
        this.storeRemarks = in.readString();
        this.type = in.readInt();
        // Builds each element with StoreOrderDetailVOSBean.CREATOR. The result is a fresh
        // ArrayList, or null when the written list was null.
        this.storeOrderDetailVOS = in.createTypedArrayList(StoreOrderDetailVOSBean.CREATOR);
        this.toStoreName = in.readString();
        this.invoiceId = in.readString();
        this.receiverDate = in.readString();
        this.couponReceiveMoney = in.readDouble();
        this.consumeMoney = in.readDouble();
    }

    /**
     * Parcelable requires this static field. Parcel lookups for this class, including Intent
     * extras and typed lists, call createFromParcel to rebuild an order.
     */
    public static final Creator<MallOrderDetailsBean> CREATOR = new Creator<MallOrderDetailsBean>() {
        @Override
        public MallOrderDetailsBean createFromParcel(Parcel source) {
            return new MallOrderDetailsBean(source);
        }

        @Override
        public MallOrderDetailsBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Parcel fills when it
            // unmarshals a MallOrderDetailsBean array.
            return new MallOrderDetailsBean[size];
        }
    };
}
