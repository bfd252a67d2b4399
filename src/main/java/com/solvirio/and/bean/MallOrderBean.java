/*
 * Carries an order between Android components by implementing Parcelable: getters and setters for
 * the order fields, a writeToParcel that flattens every field, and a Parcel constructor that reads
 * them back in the identical sequence. The CREATOR object turns a Parcel into a new instance
 * through that constructor when the framework unmarshals it. A Parcel stores no field names, so
 * the write and read lists must stay in lockstep, and any added field needs a matching write and
 * read at the same position in both.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MallOrderBean implements Parcelable{

    private String address;
    private int couponZhekouNum;
    private String createDate;
    private String createStoreEmpId;
    /**
     * Amounts here are double, not BigDecimal, so they are binary floating point and pass through
     * writeDouble and readDouble unchanged bit for bit.
     */
    private double detailTotalMoney;
    private int expressCost;
    private String fromDevice;
    private String fromIp;
    private long orderNo;
    private String orderType;
    private String payDate;
    private double payMoney;
    private String payStoreId;
    private String payStoreName;
    private String payStoreZhengmianImg;
    private String payType;
    private String receiverName;
    /**
     * A primitive long sent with writeLong, so an unset value crosses the parcel as 0.
     */
    private long receiverPhone;
    private int status;
    private String storeOrderId;
    private String toStoreId;
    private String toStoreName;
    private String toStoreZhengmianImg;
    private int type;
    /**
     * Elements go out through writeTypedList and come back through their type's CREATOR, so the
     * element class must itself be Parcelable.
     */
    private List<StoreOrderDetailVOSBean> storeOrderDetailVOS;


    /**
     * Used to build an instance before calling setters; every field starts as null or 0.
     */
    public MallOrderBean(){
    }


    public String getAddress() {
        return address;
    }

    public int getCouponZhekouNum() {
        return couponZhekouNum;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateStoreEmpId() {
        return createStoreEmpId;
    }

    public double getDetailTotalMoney() {
        return detailTotalMoney;
    }

    public int getExpressCost() {
        return expressCost;
    }

    public String getFromDevice() {
        return fromDevice;
    }

    public String getFromIp() {
        return fromIp;
    }

    public long getOrderNo() {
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

    public String getPayStoreName() {
        return payStoreName;
    }

    public String getPayStoreZhengmianImg() {
        return payStoreZhengmianImg;
    }

    public String getPayType() {
        return payType;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public long getReceiverPhone() {
        return receiverPhone;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns the stored list, not a copy.
     */
    public List<StoreOrderDetailVOSBean> getStoreOrderDetailVOS() {
        return storeOrderDetailVOS;
    }

    public String getStoreOrderId() {
        return storeOrderId;
    }

    public String getToStoreId() {
        return toStoreId;
    }

    public String getToStoreName() {
        return toStoreName;
    }

    public String getToStoreZhengmianImg() {
        return toStoreZhengmianImg;
    }

    public int getType() {
        return type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCouponZhekouNum(int couponZhekouNum) {
        this.couponZhekouNum = couponZhekouNum;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateStoreEmpId(String createStoreEmpId) {
        this.createStoreEmpId = createStoreEmpId;
    }

    public void setDetailTotalMoney(double detailTotalMoney) {
        this.detailTotalMoney = detailTotalMoney;
    }

    public void setExpressCost(int expressCost) {
        this.expressCost = expressCost;
    }

    public void setFromDevice(String fromDevice) {
        this.fromDevice = fromDevice;
    }

    public void setFromIp(String fromIp) {
        this.fromIp = fromIp;
    }

    public void setOrderNo(long orderNo) {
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

    public void setPayStoreName(String payStoreName) {
        this.payStoreName = payStoreName;
    }

    public void setPayStoreZhengmianImg(String payStoreZhengmianImg) {
        this.payStoreZhengmianImg = payStoreZhengmianImg;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(long receiverPhone) {
        this.receiverPhone = receiverPhone;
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

    public void setToStoreId(String toStoreId) {
        this.toStoreId = toStoreId;
    }

    public void setToStoreName(String toStoreName) {
        this.toStoreName = toStoreName;
    }

    public void setToStoreZhengmianImg(String toStoreZhengmianImg) {
        this.toStoreZhengmianImg = toStoreZhengmianImg;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returning 0 declares that the parcelled form holds no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.address);
        parcel.writeInt(this.couponZhekouNum);
        parcel.writeString(this.createDate);
        parcel.writeString(this.createStoreEmpId);

        // The order of these writes is the format: the Parcel constructor reads the same types in
        // the same sequence, so swapping writeInt(status) with writeLong(receiverPhone) would
        // misalign every later read.
        parcel.writeDouble(this.detailTotalMoney);
        parcel.writeInt(this.expressCost);
        parcel.writeString(this.fromDevice);
        parcel.writeString(this.fromIp);
        parcel.writeLong(this.orderNo);
        parcel.writeDouble(this.payMoney);
        parcel.writeString(this.payStoreId);
        parcel.writeString(this.receiverName);
        parcel.writeLong(this.receiverPhone);
        parcel.writeInt(this.status);
        parcel.writeString(this.storeOrderId);
        parcel.writeString(this.toStoreId);
        parcel.writeInt(this.type);
        // The list sits in the middle of the stream, so its count and elements must be consumed
        // before orderType is read back.
        parcel.writeTypedList(this.storeOrderDetailVOS);
        parcel.writeString(this.orderType);
        parcel.writeString(this.payDate);
        parcel.writeString(this.payStoreName);

        parcel.writeString(this.payStoreZhengmianImg);
        parcel.writeString(this.payType);
        parcel.writeString(this.toStoreName);
        parcel.writeString(this.toStoreZhengmianImg);
    }

    /**
     * Each read takes the next value from the current position, so this sequence mirrors the
     * writes one to one, and a missing or extra read shifts every later field.
     */
    public MallOrderBean(Parcel in ) {
        address=in.readString();
        couponZhekouNum=in.readInt();
        createDate=in.readString();
        createStoreEmpId=in.readString();

        detailTotalMoney = in.readDouble();

        expressCost=in.readInt();
        fromDevice=in.readString();
        fromIp=in.readString();
        orderNo=in.readLong();

        payMoney = in.readDouble();

        payStoreId=in.readString();
        receiverName=in.readString();
        receiverPhone = in.readLong();
        status=in.readInt();
        storeOrderId=in.readString();
        toStoreId=in.readString();
        type=in.readInt();

        // Reads the count, then calls the element CREATOR once per entry and returns an ArrayList,
        // or null when a null list was written.
        storeOrderDetailVOS=in.createTypedArrayList(StoreOrderDetailVOSBean.CREATOR);

        orderType=in.readString();
        payDate=in.readString();
        payStoreName=in.readString();


        payStoreZhengmianImg=in.readString();
        payType=in.readString();
        toStoreName=in.readString();
        toStoreZhengmianImg=in.readString();
    }

    /**
     * Android looks this field up by the name CREATOR when unmarshalling, so it must stay public,
     * static and named exactly this way.
     */
    public static final Parcelable.Creator<MallOrderBean> CREATOR = new Parcelable.Creator<MallOrderBean>() {

        @Override
        public MallOrderBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes this bean's values starting at
            // the current position of source.
            return new MallOrderBean(source);
        }

        @Override
        public MallOrderBean[] newArray(int size) {
            // Returns an array of the requested length filled with nulls; the caller fills its
            // slots.
            return new MallOrderBean[size];
        }
    };
}
