/*
 * Holds one coupon record as sixteen fields: strings for ids, text and dates, ints for counts and
 * codes, and doubles for two amounts. It can travel between Android components as a Parcel. The
 * class does no checks or conversions, so dates stay as strings and int codes are stored exactly
 * as set. writeToParcel and the Parcel constructor walk the fields in the same declared order, and
 * that shared order is the only contract between them.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponBean implements Parcelable {

    private String couponId;
    /**
     * Held as an int code. This class gives its values no meaning and stores any int unchanged, as
     * it does for couponUse, status and useGoods.
     */
    private int couponIsReceive;
    private String couponReceiveDate;
    private String couponReceiveId;
    private String couponReceivePersonId;
    private int couponUse;
    private String createDate;
    private String descri;
    /**
     * Both amounts are doubles and are parcelled with writeDouble, so they come back bit for bit
     * as they were written.
     */
    private double manMoney;
    private double money;
    private String name;
    private int num;
    /**
     * Dates are kept as plain text; nothing here parses or compares them.
     */
    private String outDate;
    private String startDate;
    private int status;
    private int useGoods;

    public String getCouponId() {
        return couponId;
    }

    public int getCouponIsReceive() {
        return couponIsReceive;
    }

    public String getCouponReceiveDate() {
        return couponReceiveDate;
    }

    public String getCouponReceiveId() {
        return couponReceiveId;
    }

    public String getCouponReceivePersonId() {
        return couponReceivePersonId;
    }

    public int getCouponUse() {
        return couponUse;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDescri() {
        return descri;
    }

    public double getManMoney() {
        return manMoney;
    }

    public double getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getOutDate() {
        return outDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getStatus() {
        return status;
    }

    public int getUseGoods() {
        return useGoods;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponIsReceive(int couponIsReceive) {
        this.couponIsReceive = couponIsReceive;
    }

    public void setCouponReceiveDate(String couponReceiveDate) {
        this.couponReceiveDate = couponReceiveDate;
    }

    public void setCouponReceiveId(String couponReceiveId) {
        this.couponReceiveId = couponReceiveId;
    }

    public void setCouponReceivePersonId(String couponReceivePersonId) {
        this.couponReceivePersonId = couponReceivePersonId;
    }

    public void setCouponUse(int couponUse) {
        this.couponUse = couponUse;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDescri(String descri) {
        this.descri = descri;
    }

    public void setManMoney(double manMoney) {
        this.manMoney = manMoney;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOutDate(String outDate) {
        this.outDate = outDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUseGoods(int useGoods) {
        this.useGoods = useGoods;
    }

    /**
     * Zero declares that the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes sixteen values in declaration order, mixing writeString, writeInt and writeDouble.
     * The Parcel constructor must use the matching read method at each position, because reading
     * an int where a double was written misaligns every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.couponId);
        dest.writeInt(this.couponIsReceive);
        dest.writeString(this.couponReceiveDate);
        dest.writeString(this.couponReceiveId);
        dest.writeString(this.couponReceivePersonId);
        dest.writeInt(this.couponUse);
        dest.writeString(this.createDate);
        dest.writeString(this.descri);
        // manMoney is written before money. Swapping these two lines without swapping the reads
        // would silently exchange the two amounts, since both are doubles.
        dest.writeDouble(this.manMoney);
        dest.writeDouble(this.money);
        dest.writeString(this.name);
        dest.writeInt(this.num);
        dest.writeString(this.outDate);
        dest.writeString(this.startDate);
        dest.writeInt(this.status);
        dest.writeInt(this.useGoods);
    }

    /**
     * Leaves the strings null, the ints 0 and both amounts 0.0.
     */
    public CouponBean() {
    }

    /**
     * Reads the values back in writeToParcel's order. A string written as null reads back as null
     * here.
     */
    public CouponBean(Parcel in) {
        this.couponId = in.readString();
        this.couponIsReceive = in.readInt();
        this.couponReceiveDate = in.readString();
        this.couponReceiveId = in.readString();
        this.couponReceivePersonId = in.readString();
        this.couponUse = in.readInt();
        this.createDate = in.readString();
        this.descri = in.readString();
        this.manMoney = in.readDouble();
        this.money = in.readDouble();
        this.name = in.readString();
        this.num = in.readInt();
        this.outDate = in.readString();
        this.startDate = in.readString();
        this.status = in.readInt();
        this.useGoods = in.readInt();
    }

    /**
     * Android locates this through the public static CREATOR field when unparcelling this type.
     */
    public static final Parcelable.Creator<CouponBean> CREATOR = new Parcelable.Creator<CouponBean>() {
        @Override
        public CouponBean createFromParcel(Parcel source) {
            return new CouponBean(source);
        }

        @Override
        public CouponBean[] newArray(int size) {
            return new CouponBean[size];
        }
    };
}
