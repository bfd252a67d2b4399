/*
 * Holds one store voucher's data as a mutable bean: ids, a description, two date strings, and int
 * amounts and status codes. It also implements Parcelable. writeToParcel flattens the eleven
 * fields in declaration order, and the Parcel constructor, invoked through CREATOR, reads them
 * back in that same order, because the parcel carries no field names.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StoreVoucherBean implements Parcelable {

    private String cardTicketId;
    private String createDate;
    private String descri;
    private String effectiveDate;
    private int generalIssueNum;
    /**
     * Amounts are ints, so only whole values can be held; a fractional amount would need a
     * different type plus matching changes to the write and read calls.
     */
    private int rechargeAmount;
    private int releaseStatus;
    private int releaseStoreType;
    private int returnAmout;
    private String storeId;
    private int useGoods;


    /**
     * Leaves strings null and ints 0 until setters or the Parcel constructor fill them.
     */
    public StoreVoucherBean() {
    }

    public String getCardTicketId() {
        return cardTicketId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDescri() {
        return descri;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public int getGeneralIssueNum() {
        return generalIssueNum;
    }

    public int getRechargeAmount() {
        return rechargeAmount;
    }

    public int getReleaseStatus() {
        return releaseStatus;
    }

    public int getReleaseStoreType() {
        return releaseStoreType;
    }

    public int getReturnAmout() {
        return returnAmout;
    }

    public String getStoreId() {
        return storeId;
    }

    public int getUseGoods() {
        return useGoods;
    }

    public void setCardTicketId(String cardTicketId) {
        this.cardTicketId = cardTicketId;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDescri(String descri) {
        this.descri = descri;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setGeneralIssueNum(int generalIssueNum) {
        this.generalIssueNum = generalIssueNum;
    }

    public void setRechargeAmount(int rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public void setReleaseStatus(int releaseStatus) {
        this.releaseStatus = releaseStatus;
    }

    public void setReleaseStoreType(int releaseStoreType) {
        this.releaseStoreType = releaseStoreType;
    }

    public void setReturnAmout(int returnAmout) {
        this.returnAmout = returnAmout;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setUseGoods(int useGoods) {
        this.useGoods = useGoods;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings and ints are interleaved, and storeId is a string written between two ints. The
        // reader therefore has to call readString at exactly that step, and any new field must go
        // in at the same position in both methods.
        dest.writeString(this.cardTicketId);
        dest.writeString(this.createDate);
        dest.writeString(this.descri);
        dest.writeString(this.effectiveDate);
        dest.writeInt(this.generalIssueNum);
        dest.writeInt(this.rechargeAmount);
        dest.writeInt(this.releaseStatus);
        dest.writeInt(this.releaseStoreType);
        dest.writeInt(this.returnAmout);
        dest.writeString(this.storeId);
        dest.writeInt(this.useGoods);
    }

    /**
     * Mirrors writeToParcel step for step; it is reached through CREATOR.createFromParcel. A read
     * out of order is not caught and puts values into the wrong fields.
     */
    public StoreVoucherBean(Parcel in) {
        this.cardTicketId = in.readString();
        this.createDate = in.readString();
        this.descri = in.readString();
        this.effectiveDate = in.readString();
        this.generalIssueNum = in.readInt();
        this.rechargeAmount = in.readInt();
        this.releaseStatus = in.readInt();
        this.releaseStoreType = in.readInt();
        this.returnAmout = in.readInt();
        this.storeId = in.readString();
        this.useGoods = in.readInt();
    }

    /**
     * Android looks up this public static field by name when unparceling. newArray returns an
     * array of the requested size whose slots start as null.
     */
    public static final Creator<StoreVoucherBean> CREATOR = new Creator<StoreVoucherBean>() {
        @Override
        public StoreVoucherBean createFromParcel(Parcel source) {
            return new StoreVoucherBean(source);
        }

        @Override
        public StoreVoucherBean[] newArray(int size) {
            return new StoreVoucherBean[size];
        }
    };
}
