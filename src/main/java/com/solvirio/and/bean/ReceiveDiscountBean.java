/*
 * Holds one received coupon's data: whether it can be used, coupon and receive ids, invalid and
 * receive dates, two int money amounts, a use state, a name, a store name and id, and a useGoods
 * value. It implements Parcelable, so writeToParcel and the Parcel constructor pass all twelve
 * fields in one fixed sequence, and CREATOR rebuilds instances from it.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 满减优惠卷
 */
public class ReceiveDiscountBean implements Parcelable {
    /**
     * Starts as false; the class only stores this flag and does not work it out from the dates or
     * amounts.
     */
    private boolean canUse;
    private String couponId;
    /**
     * Dates are stored as raw strings; nothing in this class parses or compares them.
     */
    private String couponInvalidDate;
    /**
     * couponJianMoney and couponManMoney are whole ints, so a fractional amount cannot be held
     * here.
     */
    private int couponJianMoney;
    private int couponManMoney;
    private String couponReceiveDate;
    private String couponReceiveId;
    private int couponUse;
    private String name;
    private String storeName;
    private String storeId;
    private int useGoods;
    public ReceiveDiscountBean() {
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponInvalidDate() {
        return couponInvalidDate;
    }

    public int getCouponJianMoney() {
        return couponJianMoney;
    }

    public int getCouponManMoney() {
        return couponManMoney;
    }

    public String getCouponReceiveDate() {
        return couponReceiveDate;
    }

    public String getCouponReceiveId() {
        return couponReceiveId;
    }

    public int getCouponUse() {
        return couponUse;
    }

    public String getName() {
        return name;
    }
    public String getStoreId() {
        return storeId;
    }
    public String getStoreName() {
        return storeName;
    }

    public int getUseGoods() {
        return useGoods;
    }

    public boolean isCanUse() {
        return canUse;
    }

    public void setCanUse(boolean canUse) {
        this.canUse = canUse;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
    public void setCouponInvalidDate(String couponInvalidDate) {
        this.couponInvalidDate = couponInvalidDate;
    }

    public void setCouponJianMoney(int couponJianMoney) {
        this.couponJianMoney = couponJianMoney;
    }

    public void setCouponManMoney(int couponManMoney) {
        this.couponManMoney = couponManMoney;
    }

    public void setCouponReceiveDate(String couponReceiveDate) {
        this.couponReceiveDate = couponReceiveDate;
    }

    public void setCouponReceiveId(String couponReceiveId) {
        this.couponReceiveId = couponReceiveId;
    }

    public void setCouponUse(int couponUse) {
        this.couponUse = couponUse;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setUseGoods(int useGoods) {
        this.useGoods = useGoods;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // canUse is written as one byte, 1 for true and 0 for false. It is read back by testing
        // for non-zero, so any non-zero byte gives true.
        dest.writeByte(this.canUse ? (byte) 1 : (byte) 0);
        dest.writeString(this.couponId);
        dest.writeString(this.couponInvalidDate);
        dest.writeInt(this.couponJianMoney);
        dest.writeInt(this.couponManMoney);
        dest.writeString(this.couponReceiveDate);
        dest.writeString(this.couponReceiveId);
        dest.writeInt(this.couponUse);
        dest.writeString(this.name);
        // storeName is written before storeId, and the constructor reads them in the same order;
        // swapping them on only one side would exchange the two strings.
        dest.writeString(this.storeName);
        dest.writeString(this.storeId);
        dest.writeInt(this.useGoods);
    }

    /**
     * Reads the same twelve values in the same order as writeToParcel; any mismatch would shift
     * every later field.
     */
    public ReceiveDiscountBean(Parcel in) {
        this.canUse = in.readByte() != 0;
        this.couponId = in.readString();
        this.couponInvalidDate = in.readString();
        this.couponJianMoney = in.readInt();
        this.couponManMoney = in.readInt();
        this.couponReceiveDate = in.readString();
        this.couponReceiveId = in.readString();
        this.couponUse = in.readInt();
        this.name = in.readString();
        this.storeName = in.readString();
        this.storeId = in.readString();
        this.useGoods = in.readInt();
    }

    /**
     * The framework finds this field by the name CREATOR, so it must remain public static final
     * with that name.
     */
    public static final Parcelable.Creator<ReceiveDiscountBean> CREATOR = new Parcelable.Creator<ReceiveDiscountBean>() {
        @Override
        public ReceiveDiscountBean createFromParcel(Parcel source) {
            return new ReceiveDiscountBean(source);
        }

        @Override
        public ReceiveDiscountBean[] newArray(int size) {
            return new ReceiveDiscountBean[size];
        }
    };
}
