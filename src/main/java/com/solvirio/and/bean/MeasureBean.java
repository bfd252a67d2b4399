/*
 * Carries one measurement record's person details, image and data strings, statuses and counts
 * between Android components by implementing Parcelable. Values arrive through the setters or
 * through the Parcel constructor. writeToParcel flattens all 34 fields in a fixed sequence, and
 * the Parcel constructor reads them back in that same sequence; CREATOR calls that constructor
 * when the framework rebuilds the object. The two lists must stay in step, because reordering one
 * side without the other shifts every later value into the wrong field. No method validates or
 * converts values, so strings stay null and ints 0 until set.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MeasureBean implements Parcelable {

    /**
     * Most values, including heights, weights, dates and statuses, are held as raw strings with no
     * parsing. Only five fields are ints, and that matters because the parcel code writes them
     * with writeInt rather than writeString.
     */
    private String bodyImgs;
    private String footImgs;
    private String haveId;
    private String liangtiData;
    private String storeHavePersonLiangtiData;
    private String footLiangTiListData;
    private String liangtiFootStatus;
    private String liangtiGroupStatus;
    /**
     * looks and orderNumber are ints, so an absent value reads as 0 rather than null.
     */
    private int looks;
    private int orderNumber;
    private String personHeadImg;
    private String personHeight;
    private String personNickName;
    /**
     * personSex is a String while storeHavePersonSex and personnelMeasureSex are ints; changing
     * either type means changing the matching writeString/writeInt and readString/readInt calls
     * too.
     */
    private String personSex;
    private String personWeight;
    private String storeHavePersonName;
    private String storeHavePersonPhone;
    private int storeHavePersonSex;
    private String companyId;
    private String createDate;
    private String createEmpId;
    private String personnelMeasureBodyData;
    private String personnelMeasureBodyImgs;
    private String personnelMeasureBodyStatus;
    private String personnelMeasureFootImgs;
    private String personnelMeasureFootStatus;
    private String personnelMeasureHeight;
    private String personnelMeasureId;
    private String personnelMeasureName;
    private String personnelMeasurePhone;
    private int personnelMeasureSex;
    private String personnelMeasureWeight;
    private String storeId;
    /**
     * measureOrderCount is the last value written and read, so a new field appended after it on
     * both sides leaves every existing position unchanged.
     */
    private int measureOrderCount;

    /**
     * Leaves every field at its default, null for strings and 0 for ints, for callers that fill
     * the object through setters.
     */
    public MeasureBean() {

    }

    /**
     * Getters return the stored reference or value directly, so a field that was never set comes
     * back as null or 0.
     */
    public String getBodyImgs() {
        return this.bodyImgs;
    }

    public String getCompanyId() {
        return this.companyId;
    }

    public String getCreateDate() {
        return this.createDate;
    }

    public String getCreateEmpId() {
        return this.createEmpId;
    }

    public String getFootImgs() {
        return this.footImgs;
    }

    public String getFootLiangTiListData() {
        return this.footLiangTiListData;
    }

    public String getHaveId() {
        return this.haveId;
    }

    public String getLiangtiData() {
        return this.liangtiData;
    }

    public String getLiangtiFootStatus() {
        return this.liangtiFootStatus;
    }

    public String getLiangtiGroupStatus() {
        return this.liangtiGroupStatus;
    }

    public int getLooks() {
        return this.looks;
    }

    public int getMeasureOrderCount() {
        return this.measureOrderCount;
    }

    /**
     * This accessor pair is named OrderNum while the field is orderNumber, so searching for the
     * field name alone will miss these two methods.
     */
    public int getOrderNum() {
        return this.orderNumber;
    }

    public String getPersonHeadImg() {
        return this.personHeadImg;
    }

    public String getPersonHeight() {
        return this.personHeight;
    }

    public String getPersonNickName() {
        return this.personNickName;
    }

    public String getPersonSex() {
        return this.personSex;
    }

    public String getPersonWeight() {
        return this.personWeight;
    }

    public String getPersonnelMeasureBodyData() {
        return this.personnelMeasureBodyData;
    }

    public String getPersonnelMeasureBodyImgs() {
        return this.personnelMeasureBodyImgs;
    }

    public String getPersonnelMeasureBodyStatus() {
        return this.personnelMeasureBodyStatus;
    }

    public String getPersonnelMeasureFootImgs() {
        return this.personnelMeasureFootImgs;
    }

    public String getPersonnelMeasureFootStatus() {
        return this.personnelMeasureFootStatus;
    }

    public String getPersonnelMeasureHeight() {
        return this.personnelMeasureHeight;
    }

    public String getPersonnelMeasureId() {
        return this.personnelMeasureId;
    }

    public String getPersonnelMeasureName() {
        return this.personnelMeasureName;
    }

    public String getPersonnelMeasurePhone() {
        return this.personnelMeasurePhone;
    }

    public int getPersonnelMeasureSex() {
        return this.personnelMeasureSex;
    }

    public String getPersonnelMeasureWeight() {
        return this.personnelMeasureWeight;
    }

    public String getStoreHavePersonLiangtiData() {
        return this.storeHavePersonLiangtiData;
    }

    public String getStoreHavePersonName() {
        return this.storeHavePersonName;
    }

    public String getStoreHavePersonPhone() {
        return this.storeHavePersonPhone;
    }

    public int getStoreHavePersonSex() {
        return this.storeHavePersonSex;
    }

    public String getStoreId() {
        return this.storeId;
    }

    /**
     * Setters store the argument as given, null included, with no trimming or format check.
     */
    public void setBodyImgs(String str) {
        this.bodyImgs = str;
    }

    public void setCompanyId(String str) {
        this.companyId = str;
    }

    public void setCreateDate(String str) {
        this.createDate = str;
    }

    public void setCreateEmpId(String str) {
        this.createEmpId = str;
    }

    public void setFootImgs(String str) {
        this.footImgs = str;
    }

    public void setHaveId(String str) {
        this.haveId = str;
    }

    public void setLiangtiData(String str) {
        this.liangtiData = str;
    }

    public void setLiangtiFootStatus(String str) {
        this.liangtiFootStatus = str;
    }

    public void setLiangtiGroupStatus(String str) {
        this.liangtiGroupStatus = str;
    }

    public void setLooks(int i) {
        this.looks = i;
    }

    public void setOrderNum(int i) {
        this.orderNumber = i;
    }

    public void setPersonHeadImg(String str) {
        this.personHeadImg = str;
    }

    public void setPersonHeight(String str) {
        this.personHeight = str;
    }

    public void setPersonNickName(String str) {
        this.personNickName = str;
    }

    public void setPersonSex(String str) {
        this.personSex = str;
    }

    public void setPersonWeight(String str) {
        this.personWeight = str;
    }

    public void setPersonnelMeasureBodyData(String str) {
        this.personnelMeasureBodyData = str;
    }

    public void setPersonnelMeasureBodyImgs(String str) {
        this.personnelMeasureBodyImgs = str;
    }

    public void setPersonnelMeasureBodyStatus(String str) {
        this.personnelMeasureBodyStatus = str;
    }

    public void setPersonnelMeasureFootImgs(String str) {
        this.personnelMeasureFootImgs = str;
    }

    public void setPersonnelMeasureFootStatus(String str) {
        this.personnelMeasureFootStatus = str;
    }

    public void setPersonnelMeasureHeight(String str) {
        this.personnelMeasureHeight = str;
    }

    public void setPersonnelMeasureId(String str) {
        this.personnelMeasureId = str;
    }

    public void setPersonnelMeasureName(String str) {
        this.personnelMeasureName = str;
    }

    public void setPersonnelMeasurePhone(String str) {
        this.personnelMeasurePhone = str;
    }

    public void setPersonnelMeasureSex(int i) {
        this.personnelMeasureSex = i;
    }

    public void setPersonnelMeasureWeight(String str) {
        this.personnelMeasureWeight = str;
    }

    public void setStoreHavePersonLiangtiData(String str) {
        this.storeHavePersonLiangtiData = str;
    }

    public void setStoreHavePersonName(String str) {
        this.storeHavePersonName = str;
    }

    public void setStoreHavePersonPhone(String str) {
        this.storeHavePersonPhone = str;
    }

    public void setStoreId(String str) {
        this.storeId = str;
    }

    /**
     * Writes all 34 fields, 29 strings and 5 ints, in declaration order; flags is not used.
     * writeString accepts null, so an unset string travels as null and comes back as null. The
     * position of each call is the contract with the Parcel constructor. For example, looks is the
     * ninth value and an int: if a new string were written before it without a matching
     * readString, every read from that point on would land on the wrong data.
     */
    @Override
    public void writeToParcel(android.os.Parcel outDest, int flags) {
        outDest.writeString(this.bodyImgs);
        outDest.writeString(this.footImgs);
        outDest.writeString(this.haveId);
        outDest.writeString(this.liangtiData);
        outDest.writeString(this.storeHavePersonLiangtiData);
        outDest.writeString(this.footLiangTiListData);
        outDest.writeString(this.liangtiFootStatus);
        outDest.writeString(this.liangtiGroupStatus);
        outDest.writeInt(this.looks);
        outDest.writeInt(this.orderNumber);
        outDest.writeString(this.personHeadImg);
        outDest.writeString(this.personHeight);
        outDest.writeString(this.personNickName);
        outDest.writeString(this.personSex);
        outDest.writeString(this.personWeight);
        outDest.writeString(this.storeHavePersonName);
        outDest.writeString(this.storeHavePersonPhone);
        outDest.writeInt(this.storeHavePersonSex);
        outDest.writeString(this.companyId);
        outDest.writeString(this.createDate);
        outDest.writeString(this.createEmpId);
        outDest.writeString(this.personnelMeasureBodyData);
        outDest.writeString(this.personnelMeasureBodyImgs);
        outDest.writeString(this.personnelMeasureBodyStatus);
        outDest.writeString(this.personnelMeasureFootImgs);
        outDest.writeString(this.personnelMeasureFootStatus);
        outDest.writeString(this.personnelMeasureHeight);
        outDest.writeString(this.personnelMeasureId);
        outDest.writeString(this.personnelMeasureName);
        outDest.writeString(this.personnelMeasurePhone);
        outDest.writeInt(this.personnelMeasureSex);
        outDest.writeString(this.personnelMeasureWeight);
        outDest.writeString(this.storeId);
        outDest.writeInt(this.measureOrderCount);
    }

    /**
     * Rebuilds an instance by reading the 34 values in exactly the order writeToParcel produced
     * them. The Parcel's read position advances with each call, so the assignments cannot be
     * reordered. Wherever writeToParcel used writeInt, the matching field must be read with
     * readInt.
     */
    public MeasureBean(Parcel in) {
        this.bodyImgs = in.readString();
        this.footImgs = in.readString();
        this.haveId = in.readString();
        this.liangtiData = in.readString();
        this.storeHavePersonLiangtiData = in.readString();
        this.footLiangTiListData = in.readString();
        this.liangtiFootStatus = in.readString();
        this.liangtiGroupStatus = in.readString();
        this.looks = in.readInt();
        this.orderNumber = in.readInt();
        this.personHeadImg = in.readString();
        this.personHeight = in.readString();
        this.personNickName = in.readString();
        this.personSex = in.readString();
        this.personWeight = in.readString();
        this.storeHavePersonName = in.readString();
        this.storeHavePersonPhone = in.readString();
        this.storeHavePersonSex = in.readInt();
        this.companyId = in.readString();
        this.createDate = in.readString();
        this.createEmpId = in.readString();
        this.personnelMeasureBodyData = in.readString();
        this.personnelMeasureBodyImgs = in.readString();
        this.personnelMeasureBodyStatus = in.readString();
        this.personnelMeasureFootImgs = in.readString();
        this.personnelMeasureFootStatus = in.readString();
        this.personnelMeasureHeight = in.readString();
        this.personnelMeasureId = in.readString();
        this.personnelMeasureName = in.readString();
        this.personnelMeasurePhone = in.readString();
        this.personnelMeasureSex = in.readInt();
        this.personnelMeasureWeight = in.readString();
        this.storeId = in.readString();
        this.measureOrderCount = in.readInt();
    }

    /**
     * Android looks up this public static field named CREATOR when unparceling, for example when a
     * MeasureBean is taken out of an Intent extra or a Bundle; createFromParcel hands the parcel
     * to the Parcel constructor.
     */
    public static final Parcelable.Creator<MeasureBean> CREATOR = new Parcelable.Creator<MeasureBean>() {
        @Override
        public MeasureBean createFromParcel(Parcel source) {
            return new MeasureBean(source);
        }

        // Returns an array of the requested size with every slot null, for use when an array of
        // beans is read from a parcel.
        @Override
        public MeasureBean[] newArray(int size) {
            return new MeasureBean[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor, which is the special content this value
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void setFootLiangTiListData(String str) {

    }
}
