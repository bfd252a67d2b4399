/*
 * Holds one customer's record as plain fields with getter and setter pairs, plus two nested
 * Parcelable row types for the lists it carries. The outer class does no work of its own: each
 * setter stores the value or list reference it is given, and each getter hands back that same
 * reference, so a caller that edits a returned list edits this object's data. Only the nested row
 * types can go into a Parcel; the outer class itself is not Parcelable, and its scalar fields keep
 * Java defaults until set.
 */
package com.solvirio.and.module.measure_master.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetCustomerDataResBean {

    private String personAddress;
    private String personHeadImg;
    /**
     * This field, personSex and personWeight are primitives that read 0 until their setters run,
     * so a 0 here cannot be told apart from a value that was never supplied.
     */
    private int personHeight;
    private String personName;
    private String personNickName;
    /**
     * Stored as a long, so it holds digits only: a leading zero or a plus sign cannot be kept
     * here, unlike the String phone in GetCustomerListResBean.
     */
    private long personPhone;
    private String personPhysicistId;
    private int personSex;
    private double personWeight;
    /**
     * These three lists are null until set, so a caller iterating them needs a null check, and an
     * empty list is a separate case from a missing one.
     */
    private List<String> cyverioImagesList;
    private List<PersonBodyTypeVOListBean> personBodyTypeVOList;
    private List<PersonCyverioVOListBean> personCyverioVOList;

    public List<String> getCyverioImagesList() {
        return cyverioImagesList;
    }

    public String getPersonAddress() {
        return personAddress;
    }

    public List<PersonBodyTypeVOListBean> getPersonBodyTypeVOList() {
        return personBodyTypeVOList;
    }

    public String getPersonHeadImg() {
        return personHeadImg;
    }

    public int getPersonHeight() {
        return personHeight;
    }

    public List<PersonCyverioVOListBean> getPersonCyverioVOList() {
        return personCyverioVOList;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonNickName() {
        return personNickName;
    }

    public long getPersonPhone() {
        return personPhone;
    }

    public String getPersonPhysicistId() {
        return personPhysicistId;
    }

    public int getPersonSex() {
        return personSex;
    }

    public double getPersonWeight() {
        return personWeight;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show up through
     * getCyverioImagesList.
     */
    public void setCyverioImagesList(List<String> cyverioImagesList) {
        this.cyverioImagesList = cyverioImagesList;
    }

    public void setPersonAddress(String personAddress) {
        this.personAddress = personAddress;
    }

    public void setPersonBodyTypeVOList(List<PersonBodyTypeVOListBean> personBodyTypeVOList) {
        this.personBodyTypeVOList = personBodyTypeVOList;
    }

    public void setPersonHeadImg(String personHeadImg) {
        this.personHeadImg = personHeadImg;
    }

    public void setPersonHeight(int personHeight) {
        this.personHeight = personHeight;
    }

    public void setPersonCyverioVOList(List<PersonCyverioVOListBean> personCyverioVOList) {
        this.personCyverioVOList = personCyverioVOList;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPersonNickName(String personNickName) {
        this.personNickName = personNickName;
    }

    public void setPersonPhone(long personPhone) {
        this.personPhone = personPhone;
    }

    public void setPersonPhysicistId(String personPhysicistId) {
        this.personPhysicistId = personPhysicistId;
    }

    public void setPersonSex(int personSex) {
        this.personSex = personSex;
    }

    public void setPersonWeight(double personWeight) {
        this.personWeight = personWeight;
    }

    /**
     * One row of personBodyTypeVOList, made Parcelable so a row can be written to a Parcel on its
     * own; all five fields are Strings, including updateTime and value, so no parsing or
     * conversion happens here.
     */
    public static class PersonBodyTypeVOListBean implements Parcelable {

        private String bodyTypeId;
        private String bodyTypeName;
        private String personBodyTypeId;
        private String updateTime;
        private String value;

        public String getBodyTypeId() {
            return bodyTypeId;
        }

        public String getBodyTypeName() {
            return bodyTypeName;
        }

        public String getPersonBodyTypeId() {
            return personBodyTypeId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getValue() {
            return value;
        }

        public void setBodyTypeId(String bodyTypeId) {
            this.bodyTypeId = bodyTypeId;
        }

        public void setBodyTypeName(String bodyTypeName) {
            this.bodyTypeName = bodyTypeName;
        }

        public void setPersonBodyTypeId(String personBodyTypeId) {
            this.personBodyTypeId = personBodyTypeId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the row carries only Strings and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parcel stores no field names, so this write order must match the read order in the
            // Parcel constructor; swapping personBodyTypeId and updateTime in only one of the two
            // places would put the update time into personBodyTypeId with no error. writeString
            // accepts null and readString returns it as null, so unset fields come back null.
            dest.writeString(this.bodyTypeId);
            dest.writeString(this.bodyTypeName);
            dest.writeString(this.personBodyTypeId);
            dest.writeString(this.updateTime);
            dest.writeString(this.value);
        }

        /**
         * Once the Parcel constructor is declared Java adds no default constructor, so this one is
         * needed for building a row with setters; removing it breaks every new
         * PersonBodyTypeVOListBean().
         */
        public PersonBodyTypeVOListBean() {
        }

        /**
         * Reads the five Strings in exactly the order writeToParcel wrote them; it is reached
         * through CREATOR and expects the Parcel to be positioned at the start of this row.
         */
        public PersonBodyTypeVOListBean(Parcel in) {
            this.bodyTypeId = in.readString();
            this.bodyTypeName = in.readString();
            this.personBodyTypeId = in.readString();
            this.updateTime = in.readString();
            this.value = in.readString();
        }

        /**
         * Android finds this public static final field by the name CREATOR when rebuilding rows,
         * for example when reading a typed list of them; renaming or removing it makes
         * unparcelling fail at run time.
         */
        public static final Parcelable.Creator<PersonBodyTypeVOListBean> CREATOR = new Parcelable.Creator<PersonBodyTypeVOListBean>() {
            @Override
            public PersonBodyTypeVOListBean createFromParcel(Parcel source) {
                return new PersonBodyTypeVOListBean(source);
            }

            @Override
            public PersonBodyTypeVOListBean[] newArray(int size) {
                // Only allocates: every slot of the returned array starts as null.
                return new PersonBodyTypeVOListBean[size];
            }
        };
    }

    /**
     * Same layout and Parcel contract as PersonBodyTypeVOListBean, with cyverio fields in place of
     * body-type fields.
     */
    public static class PersonCyverioVOListBean implements Parcelable{

        private String cyverioId;
        private String cyverioName;
        private String personCyverioId;
        private String updateTime;
        private String value;

        public String getCyverioId() {
            return cyverioId;
        }

        public String getCyverioName() {
            return cyverioName;
        }

        public String getPersonCyverioId() {
            return personCyverioId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getValue() {
            return value;
        }

        public void setCyverioId(String cyverioId) {
            this.cyverioId = cyverioId;
        }

        public void setCyverioName(String cyverioName) {
            this.cyverioName = cyverioName;
        }

        public void setPersonCyverioId(String personCyverioId) {
            this.personCyverioId = personCyverioId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Kept in the same order as the reads in the Parcel constructor; a field added to
            // writeToParcel alone would be read back as the next field, shifting each later String
            // by one slot.
            dest.writeString(this.cyverioId);
            dest.writeString(this.cyverioName);
            dest.writeString(this.personCyverioId);
            dest.writeString(this.updateTime);
            dest.writeString(this.value);
        }

        /**
         * Needed for the same reason as in PersonBodyTypeVOListBean: with the Parcel constructor
         * declared, there is no other no-argument constructor.
         */
        public PersonCyverioVOListBean() {
        }

        public PersonCyverioVOListBean(Parcel in) {
            this.cyverioId = in.readString();
            this.cyverioName = in.readString();
            this.personCyverioId = in.readString();
            this.updateTime = in.readString();
            this.value = in.readString();
        }

        /**
         * Each Parcelable class declares its own CREATOR; reusing the body-type one here would
         * rebuild rows of the wrong type.
         */
        public static final Parcelable.Creator<PersonCyverioVOListBean> CREATOR = new Parcelable.Creator<PersonCyverioVOListBean>() {
            @Override
            public PersonCyverioVOListBean createFromParcel(Parcel source) {
                return new PersonCyverioVOListBean(source);
            }

            @Override
            public PersonCyverioVOListBean[] newArray(int size) {
                return new PersonCyverioVOListBean[size];
            }
        };
    }
}
