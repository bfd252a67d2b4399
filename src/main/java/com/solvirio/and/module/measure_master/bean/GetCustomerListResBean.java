/*
 * A summary row for one customer that can be written to and read back from an Android Parcel.
 * writeToParcel and the Parcel constructor walk the same eight fields in the same order, and that
 * shared order is the only thing tying the bytes to fields, so any field added must go into both
 * at the same position. Unlike GetCustomerDataResBean, the phone is kept as a String, and the
 * nested list reuses DiyBean from another package.
 */
package com.solvirio.and.module.measure_master.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvirio.and.bean.CyverioDataDetailsBean;

import java.util.List;

public class GetCustomerListResBean implements Parcelable {

    private String personHeadImg;
    private String personId;
    private String personName;
    private String personPhone;
    private String personPhysicistId;
    private boolean createClothData;
    private int personSex;
    private List<CyverioDataDetailsBean.DiyBean> diyVOList;

    public List<CyverioDataDetailsBean.DiyBean> getDiyVOList() {
        return diyVOList;
    }

    public String getPersonHeadImg() {
        return personHeadImg;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonPhone() {
        return personPhone;
    }

    public String getPersonPhysicistId() {
        return personPhysicistId;
    }

    public int getPersonSex() {
        return personSex;
    }

    public boolean isCreateClothData() {
        return createClothData;
    }

    public void setCreateClothData(boolean createClothData) {
        this.createClothData = createClothData;
    }

    public void setDiyVOList(List<CyverioDataDetailsBean.DiyBean> diyVOList) {
        this.diyVOList = diyVOList;
    }

    public void setPersonHeadImg(String personHeadImg) {
        this.personHeadImg = personHeadImg;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPersonPhone(String personPhone) {
        this.personPhone = personPhone;
    }

    public void setPersonPhysicistId(String personPhysicistId) {
        this.personPhysicistId = personPhysicistId;
    }

    public void setPersonSex(int personSex) {
        this.personSex = personSex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.personHeadImg);
        dest.writeString(this.personId);
        dest.writeString(this.personName);
        dest.writeString(this.personPhone);
        dest.writeString(this.personPhysicistId);
        // The boolean goes into the Parcel as one byte, 1 for true and 0 for false; the reader
        // treats any non-zero byte as true.
        dest.writeByte(this.createClothData ? (byte) 1 : (byte) 0);
        dest.writeInt(this.personSex);
        // writeTypedList writes the list length and then each element without its class name,
        // which is why the reader must name DiyBean's CREATOR; a null list comes back null and an
        // empty list comes back empty.
        dest.writeTypedList(this.diyVOList);
    }

    /**
     * Required because the Parcel constructor removes Java's default constructor; without it
     * instances could not be built and filled through setters.
     */
    public GetCustomerListResBean() {
    }

    public GetCustomerListResBean(Parcel in) {
        this.personHeadImg = in.readString();
        this.personId = in.readString();
        this.personName = in.readString();
        this.personPhone = in.readString();
        this.personPhysicistId = in.readString();
        this.createClothData = in.readByte() != 0;
        this.personSex = in.readInt();
        // Builds a new ArrayList rather than reusing the list that was written, so the rebuilt
        // object does not share it with the one that was parcelled.
        this.diyVOList = in.createTypedArrayList(CyverioDataDetailsBean.DiyBean.CREATOR);
    }

    public static final Parcelable.Creator<GetCustomerListResBean> CREATOR = new Parcelable.Creator<GetCustomerListResBean>() {
        @Override
        public GetCustomerListResBean createFromParcel(Parcel source) {
            return new GetCustomerListResBean(source);
        }

        @Override
        public GetCustomerListResBean[] newArray(int size) {
            return new GetCustomerListResBean[size];
        }
    };
}
