package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户购卡记录
 *
 */
public class VoucherUserBuyRecordBean implements Parcelable {

    /**
     * Parcelable purchase record. writeToParcel and the Parcel constructor must list fields in the
     * same order and with the same types.
     */
    private String buyingCardId;
    private String factoryStoreId;
    private int cardTicketBalance;
    private String cardTicketId;
    /**
     * A long here, while VoucherConsumeDetailsBean holds orderNo as a String.
     */
    private long orderNo;
    private int payStatus;
    private String personId;
    private String personName;
    private String purchaseDate;
    private int returnAmout;

    public VoucherUserBuyRecordBean() {
    }

    /**
     * Declared after the no-arg constructor but parceled last, as an int. UserVoucherBean holds
     * the same-named value as a double, so fractions are lost here.
     */
    private int sumCardTicketAmout;

    public String getBuyingCardId() {
        return buyingCardId;
    }

    public int getCardTicketBalance() {
        return cardTicketBalance;
    }

    public String getCardTicketId() {
        return cardTicketId;
    }

    public String getFactoryStoreId() {
        return factoryStoreId;
    }

    public long getOrderNo() {
        return orderNo;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public int getReturnAmout() {
        return returnAmout;
    }

    public int getSumCardTicketAmout() {
        return sumCardTicketAmout;
    }

    public void setBuyingCardId(String buyingCardId) {
        this.buyingCardId = buyingCardId;
    }

    public void setCardTicketBalance(int cardTicketBalance) {
        this.cardTicketBalance = cardTicketBalance;
    }

    public void setCardTicketId(String cardTicketId) {
        this.cardTicketId = cardTicketId;
    }

    public void setFactoryStoreId(String factoryStoreId) {
        this.factoryStoreId = factoryStoreId;
    }

    public void setOrderNo(long orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setReturnAmout(int returnAmout) {
        this.returnAmout = returnAmout;
    }

    public void setSumCardTicketAmout(int sumCardTicketAmout) {
        this.sumCardTicketAmout = sumCardTicketAmout;
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of {@link #writeToParcel(Parcel, int)},
     * the return value of this method must include the
     * {@link #CONTENTS_FILE_DESCRIPTOR} bit.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     */
    @Override
    public int describeContents() {
        // Zero because only strings, ints and a long are written; there are no file descriptors.
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order defines the parcel layout. Changing one type, for example int to long,
        // shifts every following read in the constructor.
        dest.writeString(this.buyingCardId);
        dest.writeString(this.factoryStoreId);
        dest.writeInt(this.cardTicketBalance);
        dest.writeString(this.cardTicketId);
        dest.writeLong(this.orderNo);
        dest.writeInt(this.payStatus);
        dest.writeString(this.personId);
        dest.writeString(this.personName);
        dest.writeString(this.purchaseDate);
        dest.writeInt(this.returnAmout);
        dest.writeInt(this.sumCardTicketAmout);
    }

    /**
     * Reads mirror writeToParcel one for one. Null strings round-trip as null.
     */
    public VoucherUserBuyRecordBean(Parcel in) {
        this.buyingCardId = in.readString();
        this.factoryStoreId = in.readString();
        this.cardTicketBalance = in.readInt();
        this.cardTicketId = in.readString();
        this.orderNo = in.readLong();
        this.payStatus = in.readInt();
        this.personId = in.readString();
        this.personName = in.readString();
        this.purchaseDate = in.readString();
        this.returnAmout = in.readInt();
        this.sumCardTicketAmout = in.readInt();
    }

    /**
     * Parcel finds this by the name CREATOR; it must remain public static final.
     */
    public static final Parcelable.Creator<VoucherUserBuyRecordBean> CREATOR = new Parcelable.Creator<VoucherUserBuyRecordBean>() {
        @Override
        public VoucherUserBuyRecordBean createFromParcel(Parcel source) {
            return new VoucherUserBuyRecordBean(source);
        }

        @Override
        public VoucherUserBuyRecordBean[] newArray(int size) {
            return new VoucherUserBuyRecordBean[size];
        }
    };
}
