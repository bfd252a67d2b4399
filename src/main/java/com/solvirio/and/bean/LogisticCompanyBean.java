/*
 * Holds one company record of six fields and makes it Parcelable. writeToParcel writes the fields
 * in a fixed order: a String, a long, then four Strings. The Parcel constructor reads them back in
 * that same order, and CREATOR connects the two so the framework can rebuild an instance from a
 * Parcel. Any added field must be written and read at the same position in both methods.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LogisticCompanyBean implements Parcelable {

    private String expressCompanyCode;
    /**
     * Held as a long and written with writeLong as the second value in the parcel; the class does
     * not interpret it.
     */
    private long expressCompanyCreateDate;
    private String expressCompanyCreateEmpId;
    private String expressCompanyId;
    private String expressCompanyName;
    private String expressCompanyTel;

    public String getExpressCompanyCode() {
        return expressCompanyCode;
    }

    public long getExpressCompanyCreateDate() {
        return expressCompanyCreateDate;
    }

    public String getExpressCompanyCreateEmpId() {
        return expressCompanyCreateEmpId;
    }

    public String getExpressCompanyId() {
        return expressCompanyId;
    }

    public String getExpressCompanyName() {
        return expressCompanyName;
    }

    public String getExpressCompanyTel() {
        return expressCompanyTel;
    }

    public void setExpressCompanyCode(String expressCompanyCode) {
        this.expressCompanyCode = expressCompanyCode;
    }

    public void setExpressCompanyCreateDate(long expressCompanyCreateDate) {
        this.expressCompanyCreateDate = expressCompanyCreateDate;
    }

    public void setExpressCompanyCreateEmpId(String expressCompanyCreateEmpId) {
        this.expressCompanyCreateEmpId = expressCompanyCreateEmpId;
    }

    public void setExpressCompanyId(String expressCompanyId) {
        this.expressCompanyId = expressCompanyId;
    }

    public void setExpressCompanyName(String expressCompanyName) {
        this.expressCompanyName = expressCompanyName;
    }

    public void setExpressCompanyTel(String expressCompanyTel) {
        this.expressCompanyTel = expressCompanyTel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the six fields in declaration order. A null String is recorded as null and readString
     * returns it as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.expressCompanyCode);
        dest.writeLong(this.expressCompanyCreateDate);
        dest.writeString(this.expressCompanyCreateEmpId);
        dest.writeString(this.expressCompanyId);
        dest.writeString(this.expressCompanyName);
        dest.writeString(this.expressCompanyTel);
    }

    /**
     * Empty record: the Strings are null and expressCompanyCreateDate is 0 until the setters run.
     */
    public LogisticCompanyBean() {
    }

    /**
     * Must read the long between the first and second Strings; reading it in any other slot would
     * take string data as the long and misalign every field after it.
     */
    public LogisticCompanyBean(Parcel in) {
        this.expressCompanyCode = in.readString();
        this.expressCompanyCreateDate = in.readLong();
        this.expressCompanyCreateEmpId = in.readString();
        this.expressCompanyId = in.readString();
        this.expressCompanyName = in.readString();
        this.expressCompanyTel = in.readString();
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of nulls
     * of the requested size.
     */
    public static final Parcelable.Creator<LogisticCompanyBean> CREATOR = new Parcelable.Creator<LogisticCompanyBean>() {
        @Override
        public LogisticCompanyBean createFromParcel(Parcel source) {
            return new LogisticCompanyBean(source);
        }

        @Override
        public LogisticCompanyBean[] newArray(int size) {
            return new LogisticCompanyBean[size];
        }
    };
}
