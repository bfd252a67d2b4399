/*
 * Carries one bill record and lets it pass between Android components as a Parcelable.
 * writeToParcel writes twelve fields in declaration order. The Parcel constructor, reached through
 * CREATOR, reads them back in that order with the matching typed call, so the write and read lists
 * must stay aligned in both position and type.
 */
package com.solvirio.and.module.measure_master.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GetBillPageResBean implements Parcelable {

    private String billId;
    private String billNumber;
    /**
     * billType, status and type are three separate int codes. This class gives none of them a
     * meaning or a range, and each is 0 when unset.
     */
    private int billType;
    private double changeAfterBalance;
    private double changeAfterWaitingMoney;
    /**
     * changeMoney and the two after-change amounts are stored independently; the bean never
     * computes one from another.
     */
    private double changeMoney;
    private String createTime;
    private String relationBusiness;
    private int status;
    private String storeId;
    private int type;
    private String updateTime;


    public GetBillPageResBean() {

    }

    /**
     * Reads in the same sequence writeToParcel writes: two Strings, an int, three doubles, two
     * Strings, an int, a String, an int, a String. Reading an int where a double was written would
     * take 4 of its 8 bytes and shift every later field.
     */
    public GetBillPageResBean(Parcel in) {
        billId = in.readString();
        billNumber = in.readString();
        billType = in.readInt();
        changeAfterBalance = in.readDouble();
        changeAfterWaitingMoney = in.readDouble();
        changeMoney = in.readDouble();
        createTime = in.readString();
        relationBusiness = in.readString();
        status = in.readInt();
        storeId = in.readString();
        type = in.readInt();
        updateTime = in.readString();
    }

    /**
     * Android looks up this public static CREATOR to unparcel instances. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of nulls.
     */
    public static final Creator<GetBillPageResBean> CREATOR = new Creator<GetBillPageResBean>() {
        @Override
        public GetBillPageResBean createFromParcel(Parcel in) {
            return new GetBillPageResBean(in);
        }

        @Override
        public GetBillPageResBean[] newArray(int size) {
            return new GetBillPageResBean[size];
        }
    };

    public String getBillId() {
        return billId;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public int getBillType() {
        return billType;
    }

    public double getChangeAfterBalance() {
        return changeAfterBalance;
    }

    public double getChangeAfterWaitingMoney() {
        return changeAfterWaitingMoney;
    }

    public double getChangeMoney() {
        return changeMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRelationBusiness() {
        return relationBusiness;
    }

    public int getStatus() {
        return status;
    }

    public String getStoreId() {
        return storeId;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public void setChangeAfterBalance(double changeAfterBalance) {
        this.changeAfterBalance = changeAfterBalance;
    }

    public void setChangeAfterWaitingMoney(double changeAfterWaitingMoney) {
        this.changeAfterWaitingMoney = changeAfterWaitingMoney;
    }

    public void setChangeMoney(double changeMoney) {
        this.changeMoney = changeMoney;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setRelationBusiness(String relationBusiness) {
        this.relationBusiness = relationBusiness;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. A new field has to be added here and in the Parcel constructor at the same
     * position and with the matching type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(billId);
        dest.writeString(billNumber);
        dest.writeInt(billType);
        dest.writeDouble(changeAfterBalance);
        dest.writeDouble(changeAfterWaitingMoney);
        dest.writeDouble(changeMoney);
        dest.writeString(createTime);
        dest.writeString(relationBusiness);
        dest.writeInt(status);
        dest.writeString(storeId);
        dest.writeInt(type);
        dest.writeString(updateTime);
    }
}
