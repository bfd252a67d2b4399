/*
 * Holds one order's details as a mutable bean: money amounts, integer status and type codes, dates
 * kept as strings, recipient and shipping text, and a list of PersonOrderDetailVOListBean line
 * items. It implements Parcelable so the whole object can be passed between Android components.
 * writeToParcel flattens every field in a fixed sequence, and the Parcel constructor, reached
 * through CREATOR, reads them back in exactly that sequence. The parcel carries no field names or
 * tags, so the two methods share an ordering contract: any field that is added, removed or retyped
 * must change in both at the same position. Nothing here computes or validates values; setters
 * store what they are given.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StoreOrderManagerDetailsBean implements Parcelable {

    /**
     * Money fields are doubles, so arithmetic on them carries binary floating-point rounding; for
     * example 0.1 + 0.2 gives 0.30000000000000004, and any display or equality check on sums has
     * to round.
     */
    private double detailGoodsMoney;
    private double expressCost;
    /**
     * Status, reason, source and type codes are raw ints with no meaning defined or checked in
     * this class; any int is accepted and parceled as is.
     */
    private int invoiceStatus;
    private String personCouponReceiveId;
    private String personId;
    /**
     * Parceled as a single byte rather than a boolean: 1 for true, 0 for false.
     */
    private boolean personOrderCancelState;
    /**
     * Dates are plain Strings and are never parsed, so no format is enforced; whatever is set,
     * including null, comes back unchanged after a parcel round trip.
     */
    private String personOrderCreateDate;
    private String personOrderFahuoDate;
    private String personOrderPayDate;
    private double personOrderDetailRefundMoney;
    private int personOrderDetailRefundReason;
    private double personOrderDiscountMoney;
    private int personOrderFrom;
    private String personOrderFromDevice;
    private String personOrderFromIp;
    private String personOrderId;
    private int personOrderIntegral;
    private String personOrderLeaveAMsg;
    /**
     * personOrderNo is the only long field; it is written with writeLong and read with readLong,
     * and the two must keep the same width or every later field in the parcel would be read at the
     * wrong offset.
     */
    private long personOrderNo;
    private String personOrderPayFangshi;
    private double personOrderPayMoney;
    private int personOrderStatus;
    private String personOrderToAddress;
    private String personOrderToPersonName;
    private String personOrderToPersonPhone;
    private String personOrderToStoreId;
    private int personOrderType;

    /**
     * An int overload of setDetailTotalMoney; Java picks it for int arguments and picks the double
     * version further down for double arguments. Both store into the same double field, with the
     * int widened exactly, for example 25 becomes 25.0.
     */
    public void setDetailTotalMoney(int detailTotalMoney) {
        this.detailTotalMoney = detailTotalMoney;
    }

    private double totalMoney;
    /**
     * Line items for the order; null until set, and null again after unparceling if null was
     * written. Each element is flattened by its own writeToParcel and rebuilt through its CREATOR,
     * so PersonOrderDetailVOListBean has to remain Parcelable.
     */
    private List<PersonOrderDetailVOListBean> personOrderDetailVOList;
    private int couponZhekouNum;
    private double detailTotalMoney;
    private String logisticCode;
    /**
     * orderType is a String and personOrderType is an int; they are separate fields at separate
     * parcel positions, and setting one leaves the other untouched.
     */
    private String orderType;
    private String personOrderDetailOtherReason;
    private String personOrderDetailRefundDesc;
    private String personOrderStoreRemarks;
    private String personOrderToPersonCity;
    private String personOrderToPersonProvince;
    private String personOrderToPersonQu;
    private String shipperCode;
    private String shipperName;
    private String personOrderShouhuoDate;
    private String personOrderCompleteDate;
    private int fabricPurchaseStatus;
    private int purchaseStatus;
    private double couponReceiveMoney;
    private double consumeMoney;

    /**
     * Leaves every field at its Java default: 0 or 0.0 for numbers, false for
     * personOrderCancelState, and null for all strings and for the detail list, so readers of the
     * list must handle null.
     */
    public StoreOrderManagerDetailsBean() {
    }

    public double getDetailGoodsMoney() {
        return detailGoodsMoney;
    }

    public double getExpressCost() {
        return expressCost;
    }

    public int getInvoiceStatus() {
        return invoiceStatus;
    }

    public String getPersonCouponReceiveId() {
        return personCouponReceiveId;
    }

    public String getPersonId() {
        return personId;
    }

    public boolean isPersonOrderCancelState() {
        return personOrderCancelState;
    }

    public String getPersonOrderCreateDate() {
        return personOrderCreateDate;
    }

    public String getPersonOrderFahuoDate() {
        return personOrderFahuoDate;
    }

    public String getPersonOrderPayDate() {
        return personOrderPayDate;
    }

    public double getPersonOrderDetailRefundMoney() {
        return personOrderDetailRefundMoney;
    }

    public int getPersonOrderDetailRefundReason() {
        return personOrderDetailRefundReason;
    }

    public double getPersonOrderDiscountMoney() {
        return personOrderDiscountMoney;
    }

    public int getPersonOrderFrom() {
        return personOrderFrom;
    }

    public String getPersonOrderFromDevice() {
        return personOrderFromDevice;
    }

    public String getPersonOrderFromIp() {
        return personOrderFromIp;
    }

    public String getPersonOrderId() {
        return personOrderId;
    }

    public int getPersonOrderIntegral() {
        return personOrderIntegral;
    }

    public String getPersonOrderLeaveAMsg() {
        return personOrderLeaveAMsg;
    }

    public long getPersonOrderNo() {
        return personOrderNo;
    }

    public String getPersonOrderPayFangshi() {
        return personOrderPayFangshi;
    }

    public double getPersonOrderPayMoney() {
        return personOrderPayMoney;
    }

    public int getPersonOrderStatus() {
        return personOrderStatus;
    }

    public String getPersonOrderToAddress() {
        return personOrderToAddress;
    }

    public String getPersonOrderToPersonName() {
        return personOrderToPersonName;
    }

    public String getPersonOrderToPersonPhone() {
        return personOrderToPersonPhone;
    }

    public String getPersonOrderToStoreId() {
        return personOrderToStoreId;
    }

    public int getPersonOrderType() {
        return personOrderType;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public int getCouponZhekouNum() {
        return couponZhekouNum;
    }

    public double getDetailTotalMoney() {
        return detailTotalMoney;
    }

    public String getLogisticCode() {
        return logisticCode;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPersonOrderDetailOtherReason() {
        return personOrderDetailOtherReason;
    }

    public String getPersonOrderDetailRefundDesc() {
        return personOrderDetailRefundDesc;
    }

    public String getPersonOrderStoreRemarks() {
        return personOrderStoreRemarks;
    }

    public String getPersonOrderToPersonCity() {
        return personOrderToPersonCity;
    }

    public String getPersonOrderToPersonProvince() {
        return personOrderToPersonProvince;
    }

    public String getPersonOrderToPersonQu() {
        return personOrderToPersonQu;
    }

    public String getShipperCode() {
        return shipperCode;
    }

    public String getShipperName() {
        return shipperName;
    }

    public String getPersonOrderShouhuoDate() {
        return personOrderShouhuoDate;
    }

    public String getPersonOrderCompleteDate() {
        return personOrderCompleteDate;
    }

    public int getFabricPurchaseStatus() {
        return fabricPurchaseStatus;
    }

    public int getPurchaseStatus() {
        return purchaseStatus;
    }

    public double getCouponReceiveMoney() {
        return couponReceiveMoney;
    }

    /**
     * The couponReceiveMoney and consumeMoney accessors sit apart from the rest but work the same
     * way; these two fields are the last ones written to and read from the parcel.
     */
    public void setCouponReceiveMoney(double couponReceiveMoney) {
        this.couponReceiveMoney = couponReceiveMoney;
    }

    public double getConsumeMoney() {
        return consumeMoney;
    }

    public void setConsumeMoney(double consumeMoney) {
        this.consumeMoney = consumeMoney;
    }

    public void setDetailGoodsMoney(double detailGoodsMoney) {
        this.detailGoodsMoney = detailGoodsMoney;
    }

    public void setExpressCost(double expressCost) {
        this.expressCost = expressCost;
    }

    public void setInvoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public void setPersonCouponReceiveId(String personCouponReceiveId) {
        this.personCouponReceiveId = personCouponReceiveId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPersonOrderCancelState(boolean personOrderCancelState) {
        this.personOrderCancelState = personOrderCancelState;
    }

    public void setPersonOrderCreateDate(String personOrderCreateDate) {
        this.personOrderCreateDate = personOrderCreateDate;
    }

    public void setPersonOrderFahuoDate(String personOrderFahuoDate) {
        this.personOrderFahuoDate = personOrderFahuoDate;
    }

    public void setPersonOrderPayDate(String personOrderPayDate) {
        this.personOrderPayDate = personOrderPayDate;
    }

    public void setPersonOrderDetailRefundMoney(double personOrderDetailRefundMoney) {
        this.personOrderDetailRefundMoney = personOrderDetailRefundMoney;
    }

    public void setPersonOrderDetailRefundReason(int personOrderDetailRefundReason) {
        this.personOrderDetailRefundReason = personOrderDetailRefundReason;
    }

    public void setPersonOrderDiscountMoney(double personOrderDiscountMoney) {
        this.personOrderDiscountMoney = personOrderDiscountMoney;
    }

    public void setPersonOrderFrom(int personOrderFrom) {
        this.personOrderFrom = personOrderFrom;
    }

    public void setPersonOrderFromDevice(String personOrderFromDevice) {
        this.personOrderFromDevice = personOrderFromDevice;
    }

    public void setPersonOrderFromIp(String personOrderFromIp) {
        this.personOrderFromIp = personOrderFromIp;
    }

    public void setPersonOrderId(String personOrderId) {
        this.personOrderId = personOrderId;
    }

    public void setPersonOrderIntegral(int personOrderIntegral) {
        this.personOrderIntegral = personOrderIntegral;
    }

    public void setPersonOrderLeaveAMsg(String personOrderLeaveAMsg) {
        this.personOrderLeaveAMsg = personOrderLeaveAMsg;
    }

    public void setPersonOrderNo(long personOrderNo) {
        this.personOrderNo = personOrderNo;
    }

    public void setPersonOrderPayFangshi(String personOrderPayFangshi) {
        this.personOrderPayFangshi = personOrderPayFangshi;
    }

    public void setPersonOrderPayMoney(double personOrderPayMoney) {
        this.personOrderPayMoney = personOrderPayMoney;
    }

    public void setPersonOrderStatus(int personOrderStatus) {
        this.personOrderStatus = personOrderStatus;
    }

    public void setPersonOrderToAddress(String personOrderToAddress) {
        this.personOrderToAddress = personOrderToAddress;
    }

    public void setPersonOrderToPersonName(String personOrderToPersonName) {
        this.personOrderToPersonName = personOrderToPersonName;
    }

    public void setPersonOrderToPersonPhone(String personOrderToPersonPhone) {
        this.personOrderToPersonPhone = personOrderToPersonPhone;
    }

    public void setPersonOrderToStoreId(String personOrderToStoreId) {
        this.personOrderToStoreId = personOrderToStoreId;
    }

    public void setPersonOrderType(int personOrderType) {
        this.personOrderType = personOrderType;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setCouponZhekouNum(int couponZhekouNum) {
        this.couponZhekouNum = couponZhekouNum;
    }

    public void setDetailTotalMoney(double detailTotalMoney) {
        this.detailTotalMoney = detailTotalMoney;
    }

    public void setLogisticCode(String logisticCode) {
        this.logisticCode = logisticCode;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPersonOrderDetailOtherReason(String personOrderDetailOtherReason) {
        this.personOrderDetailOtherReason = personOrderDetailOtherReason;
    }

    public void setPersonOrderDetailRefundDesc(String personOrderDetailRefundDesc) {
        this.personOrderDetailRefundDesc = personOrderDetailRefundDesc;
    }

    public void setPersonOrderStoreRemarks(String personOrderStoreRemarks) {
        this.personOrderStoreRemarks = personOrderStoreRemarks;
    }

    public void setPersonOrderToPersonCity(String personOrderToPersonCity) {
        this.personOrderToPersonCity = personOrderToPersonCity;
    }

    public void setPersonOrderToPersonProvince(String personOrderToPersonProvince) {
        this.personOrderToPersonProvince = personOrderToPersonProvince;
    }

    public void setPersonOrderToPersonQu(String personOrderToPersonQu) {
        this.personOrderToPersonQu = personOrderToPersonQu;
    }

    public void setShipperCode(String shipperCode) {
        this.shipperCode = shipperCode;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public void setPersonOrderShouhuoDate(String personOrderShouhuoDate) {
        this.personOrderShouhuoDate = personOrderShouhuoDate;
    }

    public void setPersonOrderCompleteDate(String personOrderCompleteDate) {
        this.personOrderCompleteDate = personOrderCompleteDate;
    }

    public void setFabricPurchaseStatus(int fabricPurchaseStatus) {
        this.fabricPurchaseStatus = fabricPurchaseStatus;
    }

    public void setPurchaseStatus(int purchaseStatus) {
        this.purchaseStatus = purchaseStatus;
    }

    /**
     * Exposes personOrderDetailVOList under the name OrderDetailList. It returns the field's own
     * reference, so changes a caller makes to the returned list show up in this bean.
     */
    public List<PersonOrderDetailVOListBean> getOrderDetailList() {
        return personOrderDetailVOList;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes the caller makes to that
     * list are visible here.
     */
    public void setOrderDetailList(List<PersonOrderDetailVOListBean> personOrderDetailVOList) {
        this.personOrderDetailVOList = personOrderDetailVOList;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened data carries no special contents such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all fields in one fixed order that the Parcel constructor mirrors line for line;
        // flags is not consulted. Moving a line here without the same move there shifts every
        // later read. For example, swapping the first two writes would load expressCost into
        // detailGoodsMoney and the reverse, with no error raised.
        dest.writeDouble(this.detailGoodsMoney);
        dest.writeDouble(this.expressCost);
        dest.writeInt(this.invoiceStatus);
        dest.writeString(this.personCouponReceiveId);
        dest.writeString(this.personId);
        // The reader treats any non-zero byte as true, so 1 and 0 round-trip to true and false.
        dest.writeByte(this.personOrderCancelState ? (byte) 1 : (byte) 0);
        dest.writeString(this.personOrderCreateDate);
        dest.writeString(this.personOrderFahuoDate);
        dest.writeString(this.personOrderPayDate);
        dest.writeDouble(this.personOrderDetailRefundMoney);
        dest.writeInt(this.personOrderDetailRefundReason);
        dest.writeDouble(this.personOrderDiscountMoney);
        dest.writeInt(this.personOrderFrom);
        dest.writeString(this.personOrderFromDevice);
        dest.writeString(this.personOrderFromIp);
        dest.writeString(this.personOrderId);
        dest.writeInt(this.personOrderIntegral);
        dest.writeString(this.personOrderLeaveAMsg);
        // Eight bytes go out here; reading this slot with readInt would misalign every field after
        // it.
        dest.writeLong(this.personOrderNo);
        dest.writeString(this.personOrderPayFangshi);
        dest.writeDouble(this.personOrderPayMoney);
        dest.writeInt(this.personOrderStatus);
        dest.writeString(this.personOrderToAddress);
        dest.writeString(this.personOrderToPersonName);
        dest.writeString(this.personOrderToPersonPhone);
        dest.writeString(this.personOrderToStoreId);
        dest.writeInt(this.personOrderType);
        dest.writeDouble(this.totalMoney);
        // Sits between totalMoney and couponZhekouNum, so the reader must call
        // createTypedArrayList at the same point. A null list is written as a count of -1 and
        // comes back as null, while an empty list comes back empty.
        dest.writeTypedList(this.personOrderDetailVOList);
        dest.writeInt(this.couponZhekouNum);
        dest.writeDouble(this.detailTotalMoney);
        dest.writeString(this.logisticCode);
        dest.writeString(this.orderType);
        dest.writeString(this.personOrderDetailOtherReason);
        dest.writeString(this.personOrderDetailRefundDesc);
        dest.writeString(this.personOrderStoreRemarks);
        dest.writeString(this.personOrderToPersonCity);
        dest.writeString(this.personOrderToPersonProvince);
        dest.writeString(this.personOrderToPersonQu);
        dest.writeString(this.shipperCode);
        dest.writeString(this.shipperName);
        dest.writeString(this.personOrderShouhuoDate);
        dest.writeString(this.personOrderCompleteDate);
        dest.writeInt(this.fabricPurchaseStatus);
        dest.writeInt(this.purchaseStatus);
        dest.writeDouble(this.couponReceiveMoney);
        // This is the last value written; a new field appended after it must also be read after
        // consumeMoney in the Parcel constructor.
        dest.writeDouble(this.consumeMoney);
    }

    /**
     * Rebuilds an instance by reading fields in exactly the order writeToParcel wrote them; it is
     * called through CREATOR.createFromParcel. An order mismatch is not detected, and values just
     * land in the wrong fields.
     */
    public StoreOrderManagerDetailsBean(Parcel in) {
        this.detailGoodsMoney = in.readDouble();
        this.expressCost = in.readDouble();
        this.invoiceStatus = in.readInt();
        this.personCouponReceiveId = in.readString();
        this.personId = in.readString();
        // Any non-zero byte means true, which matches the 1 written for true.
        this.personOrderCancelState = in.readByte() != 0;
        this.personOrderCreateDate = in.readString();
        this.personOrderFahuoDate = in.readString();
        this.personOrderPayDate = in.readString();
        this.personOrderDetailRefundMoney = in.readDouble();
        this.personOrderDetailRefundReason = in.readInt();
        this.personOrderDiscountMoney = in.readDouble();
        this.personOrderFrom = in.readInt();
        this.personOrderFromDevice = in.readString();
        this.personOrderFromIp = in.readString();
        this.personOrderId = in.readString();
        this.personOrderIntegral = in.readInt();
        this.personOrderLeaveAMsg = in.readString();
        this.personOrderNo = in.readLong();
        this.personOrderPayFangshi = in.readString();
        this.personOrderPayMoney = in.readDouble();
        this.personOrderStatus = in.readInt();
        this.personOrderToAddress = in.readString();
        this.personOrderToPersonName = in.readString();
        this.personOrderToPersonPhone = in.readString();
        this.personOrderToStoreId = in.readString();
        this.personOrderType = in.readInt();
        this.totalMoney = in.readDouble();
        // Builds a new ArrayList by calling PersonOrderDetailVOListBean.CREATOR for each element,
        // or yields null when a count of -1 was written for a null list.
        this.personOrderDetailVOList = in.createTypedArrayList(PersonOrderDetailVOListBean.CREATOR);
        this.couponZhekouNum = in.readInt();
        this.detailTotalMoney = in.readDouble();
        this.logisticCode = in.readString();
        this.orderType = in.readString();
        this.personOrderDetailOtherReason = in.readString();
        this.personOrderDetailRefundDesc = in.readString();
        this.personOrderStoreRemarks = in.readString();
        this.personOrderToPersonCity = in.readString();
        this.personOrderToPersonProvince = in.readString();
        this.personOrderToPersonQu = in.readString();
        this.shipperCode = in.readString();
        this.shipperName = in.readString();
        this.personOrderShouhuoDate = in.readString();
        this.personOrderCompleteDate = in.readString();
        this.fabricPurchaseStatus = in.readInt();
        this.purchaseStatus = in.readInt();
        this.couponReceiveMoney = in.readDouble();
        this.consumeMoney = in.readDouble();
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild instances.
     * createFromParcel delegates to the Parcel constructor, and newArray allocates a typed array
     * of the given size whose slots start as null.
     */
    public static final Creator<StoreOrderManagerDetailsBean> CREATOR = new Creator<StoreOrderManagerDetailsBean>() {
        @Override
        public StoreOrderManagerDetailsBean createFromParcel(Parcel source) {
            return new StoreOrderManagerDetailsBean(source);
        }

        @Override
        public StoreOrderManagerDetailsBean[] newArray(int size) {
            return new StoreOrderManagerDetailsBean[size];
        }
    };


}
