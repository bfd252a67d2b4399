package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder for one voucher entry. The field order in writeToParcel and in the Parcel
 * constructor must stay identical.
 */
public class UserVoucherBean implements Parcelable {

    private String cardBalanceId;
    private String buyingCardId;
    private int cardTicketBalance;
    private String cardTicketId;
    private String factoryImg;
    private String factoryName;
    private String personId;
    private String storeId;
    private long purchaseDate;
    private int returnAmout;

    public UserVoucherBean() {
    }

    /**
     * Declared after the no-arg constructor but still a parceled field. It is written as a double,
     * between returnAmout and useGoods.
     */
    private double sumCardTicketAmout;
    private int useGoods;

    public String getBuyingCardId() {
        return buyingCardId;
    }

    public String getCardBalanceId() {
        return cardBalanceId;
    }

    public int getCardTicketBalance() {
        return cardTicketBalance;
    }

    public String getCardTicketId() {
        return cardTicketId;
    }

    public String getFactoryImg() {
        return factoryImg;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public String getPersonId() {
        return personId;
    }

    public long getPurchaseDate() {
        return purchaseDate;
    }

    public int getReturnAmout() {
        return returnAmout;
    }

    public String getStoreId() {
        return storeId;
    }

    public double getSumCardTicketAmout() {
        return sumCardTicketAmout;
    }

    public int getUseGoods() {
        return useGoods;
    }

    public void setBuyingCardId(String buyingCardId) {
        this.buyingCardId = buyingCardId;
    }

    public void setCardBalanceId(String cardBalanceId) {
        this.cardBalanceId = cardBalanceId;
    }

    public void setCardTicketBalance(int cardTicketBalance) {
        this.cardTicketBalance = cardTicketBalance;
    }

    public void setCardTicketId(String cardTicketId) {
        this.cardTicketId = cardTicketId;
    }

    public void setFactoryImg(String factoryImg) {
        this.factoryImg = factoryImg;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPurchaseDate(long purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setReturnAmout(int returnAmout) {
        this.returnAmout = returnAmout;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setSumCardTicketAmout(double sumCardTicketAmout) {
        this.sumCardTicketAmout = sumCardTicketAmout;
    }

    public void setUseGoods(int useGoods) {
        this.useGoods = useGoods;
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
        // Zero because only strings and primitives are written; no file descriptors go into the
        // parcel.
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
        // Fields are written in a fixed sequence. Reordering, adding or removing one here without
        // the same change in the constructor shifts every later read.
        dest.writeString(this.cardBalanceId);
        dest.writeString(this.buyingCardId);
        dest.writeInt(this.cardTicketBalance);
        dest.writeString(this.cardTicketId);
        dest.writeString(this.factoryImg);
        dest.writeString(this.factoryName);
        dest.writeString(this.personId);
        dest.writeString(this.storeId);
        dest.writeLong(this.purchaseDate);
        dest.writeInt(this.returnAmout);
        // Written as a double here, while VoucherUserBuyRecordBean parcels its field of the same
        // name as an int. The two layouts cannot be read as each other.
        dest.writeDouble(this.sumCardTicketAmout);
        dest.writeInt(this.useGoods);
    }

    /**
     * Must read in exactly the order writeToParcel writes. Null strings written with writeString
     * come back as null.
     */
    public UserVoucherBean(Parcel in) {
        this.cardBalanceId = in.readString();
        this.buyingCardId = in.readString();
        this.cardTicketBalance = in.readInt();
        this.cardTicketId = in.readString();
        this.factoryImg = in.readString();
        this.factoryName = in.readString();
        this.personId = in.readString();
        this.storeId = in.readString();
        this.purchaseDate = in.readLong();
        this.returnAmout = in.readInt();
        this.sumCardTicketAmout = in.readDouble();
        this.useGoods = in.readInt();
    }

    /**
     * Parcel looks this up by the name CREATOR, so it must stay public static final with that
     * name.
     */
    public static final Parcelable.Creator<UserVoucherBean> CREATOR = new Parcelable.Creator<UserVoucherBean>() {
        @Override
        public UserVoucherBean createFromParcel(Parcel source) {
            return new UserVoucherBean(source);
        }

        @Override
        public UserVoucherBean[] newArray(int size) {
            // Slots of the returned array are null until filled.
            return new UserVoucherBean[size];
        }
    };
}
