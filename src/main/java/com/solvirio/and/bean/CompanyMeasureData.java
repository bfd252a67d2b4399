/*
 * Holds one company's group of measurement records, plus a selection flag, and lets the whole
 * group pass between Android components as a Parcel. The outer object writes its name, then its
 * flag, then its list. The list is written element by element through the nested bean's own
 * writeToParcel and rebuilt through that bean's CREATOR. Both classes must therefore keep their
 * read order identical to their write order. The nested bean carries eighteen values per person,
 * sixteen strings and two ints, with no parsing or checks, so measurements, dates and status
 * values stay exactly as set.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CompanyMeasureData implements Parcelable {

    /**
     * Name of the group as a whole. Each nested record also has its own companyName, and nothing
     * here keeps the two in step.
     */
    private String companyName;
    /**
     * Selection state is stored with the data, so it survives parcelling. It is written as a
     * single byte rather than as a boolean.
     */
    private boolean isSelected;
    /**
     * May be null. A null list is parcelled as null and comes back null, not as an empty list.
     */
    private List<PersonnelMeasureVOListBean> personnelMeasureVOList;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Returns the stored list itself, so any change the caller makes to it changes this object's
     * data.
     */
    public List<PersonnelMeasureVOListBean> getPersonnelMeasureVOList() {
        return personnelMeasureVOList;
    }

    /**
     * Keeps the caller's list by reference, so later edits to that list show up here and in any
     * parcel written afterwards.
     */
    public void setPersonnelMeasureVOList(List<PersonnelMeasureVOListBean> personnelMeasureVOList) {
        this.personnelMeasureVOList = personnelMeasureVOList;
    }

    /**
     * Zero declares that the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes three values in a fixed order, and the Parcel constructor reads them back in that
     * same order. A Parcel stores no field names, so reordering either side moves every later
     * value onto the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.companyName);
        // Encodes the flag as one byte: true becomes 1 and false becomes 0.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        // Writes the list length, then each element through
        // PersonnelMeasureVOListBean.writeToParcel. A null list is written as length -1.
        dest.writeTypedList(this.personnelMeasureVOList);
    }

    /**
     * Leaves companyName and the list null and the flag false until the setters are called.
     */
    public CompanyMeasureData() {
    }

    /**
     * Rebuilds the object from a parcel made by writeToParcel. The parcel must be positioned at
     * this object's first value.
     */
    public CompanyMeasureData(Parcel in) {
        this.companyName = in.readString();
        // Any nonzero byte reads as true, so a written 1 gives true and a written 0 gives false.
        this.isSelected = in.readByte() != 0;
        // Reads the length written by writeTypedList and creates each element with the nested
        // CREATOR. A length of -1 gives a null list, so callers must handle null as well as empty.
        this.personnelMeasureVOList = in.createTypedArrayList(PersonnelMeasureVOListBean.CREATOR);
    }

    /**
     * Android locates this through the public static field named CREATOR when it unparcels the
     * type, so the name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<CompanyMeasureData> CREATOR = new Parcelable.Creator<CompanyMeasureData>() {
        @Override
        public CompanyMeasureData createFromParcel(Parcel source) {
            return new CompanyMeasureData(source);
        }

        @Override
        public CompanyMeasureData[] newArray(int size) {
            // Only allocates the array; every slot starts as null.
            return new CompanyMeasureData[size];
        }
    };

    /**
     * One person's measurement record within a company. Each value is kept as received and
     * parcelled field by field.
     */
    public static class PersonnelMeasureVOListBean implements Parcelable {

        private String companyId;
        private String createDate;
        private String createEmpId;
        /**
         * Height and weight are kept as strings, and nothing here parses or validates them.
         */
        private String personnelMeasureHeight;
        private String personnelMeasureWeight;
        private String personnelMeasureFootLiangtiData;
        private String personnelMeasureFootImgs;
        private String companyName;
        /**
         * First of the two int fields. It is written with writeInt between companyName and
         * personnelMeasureBodyData, and must be read at that same position.
         */
        private int measureOrderCount;
        private String personnelMeasureBodyData;
        private String personnelMeasureBodyImgs;
        private String personnelMeasureBodyStatus;
        private String personnelMeasureFootStatus;
        private String personnelMeasureId;
        private String personnelMeasureName;
        private String personnelMeasurePhone;
        /**
         * Second int field. This class gives its values no meaning and stores any int unchanged.
         */
        private int personnelMeasureSex;
        private String storeId;

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getCreateEmpId() {
            return createEmpId;
        }

        public void setCreateEmpId(String createEmpId) {
            this.createEmpId = createEmpId;
        }

        public String getPersonnelMeasureHeight() {
            return personnelMeasureHeight;
        }

        public void setPersonnelMeasureHeight(String personnelMeasureHeight) {
            this.personnelMeasureHeight = personnelMeasureHeight;
        }

        public String getPersonnelMeasureWeight() {
            return personnelMeasureWeight;
        }

        public void setPersonnelMeasureWeight(String personnelMeasureWeight) {
            this.personnelMeasureWeight = personnelMeasureWeight;
        }

        public String getPersonnelMeasureFootLiangtiData() {
            return personnelMeasureFootLiangtiData;
        }

        public void setPersonnelMeasureFootLiangtiData(String personnelMeasureFootLiangtiData) {
            this.personnelMeasureFootLiangtiData = personnelMeasureFootLiangtiData;
        }

        public String getPersonnelMeasureFootImgs() {
            return personnelMeasureFootImgs;
        }

        public void setPersonnelMeasureFootImgs(String personnelMeasureFootImgs) {
            this.personnelMeasureFootImgs = personnelMeasureFootImgs;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public int getMeasureOrderCount() {
            return measureOrderCount;
        }

        public void setMeasureOrderCount(int measureOrderCount) {
            this.measureOrderCount = measureOrderCount;
        }

        public String getPersonnelMeasureBodyData() {
            return personnelMeasureBodyData;
        }

        public void setPersonnelMeasureBodyData(String personnelMeasureBodyData) {
            this.personnelMeasureBodyData = personnelMeasureBodyData;
        }

        public String getPersonnelMeasureBodyImgs() {
            return personnelMeasureBodyImgs;
        }

        public void setPersonnelMeasureBodyImgs(String personnelMeasureBodyImgs) {
            this.personnelMeasureBodyImgs = personnelMeasureBodyImgs;
        }

        public String getPersonnelMeasureBodyStatus() {
            return personnelMeasureBodyStatus;
        }

        public void setPersonnelMeasureBodyStatus(String personnelMeasureBodyStatus) {
            this.personnelMeasureBodyStatus = personnelMeasureBodyStatus;
        }

        public String getPersonnelMeasureFootStatus() {
            return personnelMeasureFootStatus;
        }

        public void setPersonnelMeasureFootStatus(String personnelMeasureFootStatus) {
            this.personnelMeasureFootStatus = personnelMeasureFootStatus;
        }

        public String getPersonnelMeasureId() {
            return personnelMeasureId;
        }

        public void setPersonnelMeasureId(String personnelMeasureId) {
            this.personnelMeasureId = personnelMeasureId;
        }

        public String getPersonnelMeasureName() {
            return personnelMeasureName;
        }

        public void setPersonnelMeasureName(String personnelMeasureName) {
            this.personnelMeasureName = personnelMeasureName;
        }

        public String getPersonnelMeasurePhone() {
            return personnelMeasurePhone;
        }

        public void setPersonnelMeasurePhone(String personnelMeasurePhone) {
            this.personnelMeasurePhone = personnelMeasurePhone;
        }

        public int getPersonnelMeasureSex() {
            return personnelMeasureSex;
        }

        public void setPersonnelMeasureSex(int personnelMeasureSex) {
            this.personnelMeasureSex = personnelMeasureSex;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        /**
         * Zero declares that the parcelled contents hold no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all eighteen fields in declaration order. Sixteen go through writeString, while
         * measureOrderCount and personnelMeasureSex go through writeInt. Adding a field means
         * adding it at the same position here and in the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.companyId);
            dest.writeString(this.createDate);
            dest.writeString(this.createEmpId);
            dest.writeString(this.personnelMeasureHeight);
            dest.writeString(this.personnelMeasureWeight);
            dest.writeString(this.personnelMeasureFootLiangtiData);
            dest.writeString(this.personnelMeasureFootImgs);
            dest.writeString(this.companyName);
            dest.writeInt(this.measureOrderCount);
            dest.writeString(this.personnelMeasureBodyData);
            dest.writeString(this.personnelMeasureBodyImgs);
            dest.writeString(this.personnelMeasureBodyStatus);
            dest.writeString(this.personnelMeasureFootStatus);
            dest.writeString(this.personnelMeasureId);
            dest.writeString(this.personnelMeasureName);
            dest.writeString(this.personnelMeasurePhone);
            dest.writeInt(this.personnelMeasureSex);
            dest.writeString(this.storeId);
        }

        /**
         * Leaves every string null and both ints at 0 until the setters are called.
         */
        public PersonnelMeasureVOListBean() {
        }

        /**
         * Reads the fields in the order writeToParcel wrote them, using readInt exactly where
         * writeInt was used. A string written as null reads back as null.
         */
        public PersonnelMeasureVOListBean(Parcel in) {
            this.companyId = in.readString();
            this.createDate = in.readString();
            this.createEmpId = in.readString();
            this.personnelMeasureHeight = in.readString();
            this.personnelMeasureWeight = in.readString();
            this.personnelMeasureFootLiangtiData = in.readString();
            this.personnelMeasureFootImgs = in.readString();
            this.companyName = in.readString();
            this.measureOrderCount = in.readInt();
            this.personnelMeasureBodyData = in.readString();
            this.personnelMeasureBodyImgs = in.readString();
            this.personnelMeasureBodyStatus = in.readString();
            this.personnelMeasureFootStatus = in.readString();
            this.personnelMeasureId = in.readString();
            this.personnelMeasureName = in.readString();
            this.personnelMeasurePhone = in.readString();
            this.personnelMeasureSex = in.readInt();
            this.storeId = in.readString();
        }

        /**
         * Used by the framework and by the outer class's createTypedArrayList to build each list
         * element.
         */
        public static final Creator<PersonnelMeasureVOListBean> CREATOR = new Creator<PersonnelMeasureVOListBean>() {
            @Override
            public PersonnelMeasureVOListBean createFromParcel(Parcel source) {
                return new PersonnelMeasureVOListBean(source);
            }

            @Override
            public PersonnelMeasureVOListBean[] newArray(int size) {
                return new PersonnelMeasureVOListBean[size];
            }
        };
    }
}
