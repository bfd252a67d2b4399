/*
 * Holds one person's record with body images, several status strings, three int counters and store
 * contact details, and lets it travel between Android components as a Parcelable. Each field is
 * plain state set through setters or read back from a Parcel. writeToParcel and the Parcel
 * constructor move the fields in one fixed sequence, and CREATOR is what the framework calls to
 * rebuild an instance from that sequence. The two sides must stay in step, so a field added,
 * removed or reordered has to change in both places.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonalMeasureData implements Parcelable {
    private String bodyImgs;
    private String haveId;
    private String liangtiData;
    private String liangtiFootStatus;
    private String liangtiGroupStatus;
    /**
     * The three int counters start at 0 on a fresh instance, while the String fields start at
     * null; both kinds keep their values through parceling.
     */
    private int looks;
    private int orderCount;
    private int orderNum;
    private String personHeadImg;
    private String personHeight;
    private String personNickName;
    private String personSex;
    private String personWeight;
    private String storeHavePersonName;
    private String storeHavePersonPhone;

    public String getBodyImgs() {
        return bodyImgs;
    }

    public String getHaveId() {
        return haveId;
    }

    public String getLiangtiData() {
        return liangtiData;
    }

    public String getLiangtiFootStatus() {
        return liangtiFootStatus;
    }

    public String getLiangtiGroupStatus() {
        return liangtiGroupStatus;
    }

    public int getLooks() {
        return looks;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getPersonHeadImg() {
        return personHeadImg;
    }

    public String getPersonHeight() {
        return personHeight;
    }

    public String getPersonNickName() {
        return personNickName;
    }

    public String getPersonSex() {
        return personSex;
    }

    public String getPersonWeight() {
        return personWeight;
    }

    public String getStoreHavePersonName() {
        return storeHavePersonName;
    }

    public String getStoreHavePersonPhone() {
        return storeHavePersonPhone;
    }

    public void setBodyImgs(String bodyImgs) {
        this.bodyImgs = bodyImgs;
    }

    public void setHaveId(String haveId) {
        this.haveId = haveId;
    }

    public void setLiangtiData(String liangtiData) {
        this.liangtiData = liangtiData;
    }

    public void setLiangtiFootStatus(String liangtiFootStatus) {
        this.liangtiFootStatus = liangtiFootStatus;
    }

    public void setLiangtiGroupStatus(String liangtiGroupStatus) {
        this.liangtiGroupStatus = liangtiGroupStatus;
    }

    public void setLooks(int looks) {
        this.looks = looks;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setPersonHeadImg(String personHeadImg) {
        this.personHeadImg = personHeadImg;
    }

    public void setPersonHeight(String personHeight) {
        this.personHeight = personHeight;
    }

    public void setPersonNickName(String personNickName) {
        this.personNickName = personNickName;
    }

    public void setPersonSex(String personSex) {
        this.personSex = personSex;
    }

    public void setPersonWeight(String personWeight) {
        this.personWeight = personWeight;
    }

    public void setStoreHavePersonName(String storeHavePersonName) {
        this.storeHavePersonName = storeHavePersonName;
    }

    public void setStoreHavePersonPhone(String storeHavePersonPhone) {
        this.storeHavePersonPhone = storeHavePersonPhone;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, so the parcel needs no special
        // content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format; for example, looks is the sixth value
        // written and the first int. writeString also accepts null and marks it, so readString
        // gives back null for that field.
        dest.writeString(this.bodyImgs);
        dest.writeString(this.haveId);
        dest.writeString(this.liangtiData);
        dest.writeString(this.liangtiFootStatus);
        dest.writeString(this.liangtiGroupStatus);
        dest.writeInt(this.looks);
        dest.writeInt(this.orderCount);
        dest.writeInt(this.orderNum);
        dest.writeString(this.personHeadImg);
        dest.writeString(this.personHeight);
        dest.writeString(this.personNickName);
        dest.writeString(this.personSex);
        dest.writeString(this.personWeight);
        dest.writeString(this.storeHavePersonName);
        dest.writeString(this.storeHavePersonPhone);
    }

    /**
     * Lets callers build an instance field by field through the setters; every field starts at
     * null or 0.
     */
    public PersonalMeasureData() {
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them: five strings, three ints, then
     * seven strings. Reading an int where a string was written would shift every later field, so
     * this list and writeToParcel must change together.
     */
    public PersonalMeasureData(Parcel in) {
        this.bodyImgs = in.readString();
        this.haveId = in.readString();
        this.liangtiData = in.readString();
        this.liangtiFootStatus = in.readString();
        this.liangtiGroupStatus = in.readString();
        this.looks = in.readInt();
        this.orderCount = in.readInt();
        this.orderNum = in.readInt();
        this.personHeadImg = in.readString();
        this.personHeight = in.readString();
        this.personNickName = in.readString();
        this.personSex = in.readString();
        this.personWeight = in.readString();
        this.storeHavePersonName = in.readString();
        this.storeHavePersonPhone = in.readString();
    }

    /**
     * The framework looks this field up by the name CREATOR when unparceling, so it must keep that
     * name and stay public static final.
     */
    public static final Creator<PersonalMeasureData> CREATOR = new Creator<PersonalMeasureData>() {
        @Override
        public PersonalMeasureData createFromParcel(Parcel source) {
            return new PersonalMeasureData(source);
        }

        @Override
        public PersonalMeasureData[] newArray(int size) {
            // Only allocates the slots; each element stays null until it is filled with an
            // instance from createFromParcel.
            return new PersonalMeasureData[size];
        }
    };
}
