/*
 * Carries one order's details between Android components as a Parcel: an order number, a single
 * store order line and a list of people, each with images, custom key-value entries, body-type
 * ratings and measurements. Each class writes its fields in writeToParcel and reads them back in a
 * Parcel constructor in the same order. Its static CREATOR hands that constructor to Parcel when a
 * list or nested object is rebuilt. The outer bean delegates to PersonDataBean and
 * StoreOrderDetailBean, and PersonDataBean delegates to DiyBean, BodyTypeBean and MeasureDataBean,
 * so one write of the outer bean serialises the whole tree. Setters store references as given and
 * getters return them as held, so list contents are shared with callers.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CyverioDataDetailsBean implements Parcelable {

    /**
     * Order identifier, parcelled first as a nullable string.
     */
    private String orderNo;
    private StoreOrderDetailBean storeOrderDetailVO;
    /**
     * Written with writeTypedList, so a null list comes back as null and an empty list comes back
     * as an empty list, never one as the other.
     */
    private List<PersonDataBean> personDataVOList;

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Returns the held list itself, so adding or removing entries through it changes this bean.
     */
    public List<PersonDataBean> getPersonDataVOList() {
        return personDataVOList;
    }

    public StoreOrderDetailBean getStoreOrderDetailVO() {
        return storeOrderDetailVO;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPersonDataVOList(List<PersonDataBean> personDataVOList) {
        this.personDataVOList = personDataVOList;
    }

    public void setStoreOrderDetailVO(StoreOrderDetailBean storeOrderDetailVO) {
        this.storeOrderDetailVO = storeOrderDetailVO;
    }

    /**
     * Returning 0 reports no special contents such as file descriptors; every nested class below
     * does the same.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is orderNo, person list, store order line, which is not the field
     * declaration order. Parcel stores no field names, so the constructor must read in exactly
     * this sequence or each value lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderNo);
        // writeTypedList writes the element count first, or -1 for a null list, then each element
        // behind a presence marker. A list of 2 people becomes the count 2 followed by two marked
        // PersonDataBean bodies.
        dest.writeTypedList(this.personDataVOList);
        // writeParcelable records the concrete class name before the nested fields, or a null
        // marker when the field is null, and passes flags on to the nested writeToParcel.
        dest.writeParcelable(this.storeOrderDetailVO, flags);
    }

    /**
     * Leaves every field null, for callers that fill the bean through setters.
     */
    public CyverioDataDetailsBean() {
    }

    /**
     * Must mirror writeToParcel step for step; changing either method alone shifts every later
     * read.
     */
    public CyverioDataDetailsBean(Parcel in) {
        this.orderNo = in.readString();
        // Reads the count written above: -1 gives null, 0 gives an empty ArrayList, and a count of
        // n builds n entries through PersonDataBean.CREATOR.
        this.personDataVOList = in.createTypedArrayList(PersonDataBean.CREATOR);
        // Reads the class name, resolves it with this class loader and builds the object through
        // that class's CREATOR; a null marker yields null.
        this.storeOrderDetailVO = in.readParcelable(StoreOrderDetailBean.class.getClassLoader());
    }

    /**
     * Parcel looks this static field up by name when rebuilding the bean, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<CyverioDataDetailsBean> CREATOR = new Parcelable.Creator<CyverioDataDetailsBean>() {
        @Override
        public CyverioDataDetailsBean createFromParcel(Parcel source) {
            return new CyverioDataDetailsBean(source);
        }

        @Override
        public CyverioDataDetailsBean[] newArray(int size) {
            return new CyverioDataDetailsBean[size];
        }
    };

    /**
     * One person in the order: identity and contact strings, height, weight and sex as numbers,
     * and four lists, each parcelled through its element class's CREATOR.
     */
    public static class PersonDataBean implements Parcelable {

        /**
         * Plain strings, so this list is written with writeStringList instead of writeTypedList; a
         * null list still round-trips as null.
         */
        private List<String> cyverioImagesList;
        private String personHeadImg;
        private int personHeight;
        private String personName;
        /**
         * Stored as a long, not a string, and parcelled with writeLong and readLong.
         */
        private long personPhone;
        private String personPhysicistId;
        /**
         * The numeric fields default to 0 and 0.0 on an instance built with the no-argument
         * constructor until their setters are called.
         */
        private int personSex;
        private double personWeight;
        private List<DiyBean> diyVOList;
        private List<BodyTypeBean> personBodyTypeVOList;
        private List<MeasureDataBean> personCyverioVOList;

        /**
         * Returns the held list itself, so changes through it reach this bean.
         */
        public List<DiyBean> getDiyVOList() {
            return diyVOList;
        }

        public List<String> getCyverioImagesList() {
            return cyverioImagesList;
        }

        public List<BodyTypeBean> getPersonBodyTypeVOList() {
            return personBodyTypeVOList;
        }

        public String getPersonHeadImg() {
            return personHeadImg;
        }

        public int getPersonHeight() {
            return personHeight;
        }

        public List<MeasureDataBean> getPersonCyverioVOList() {
            return personCyverioVOList;
        }

        public String getPersonName() {
            return personName;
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

        public void setDiyVOList(List<DiyBean> diyVOList) {
            this.diyVOList = diyVOList;
        }

        public void setCyverioImagesList(List<String> cyverioImagesList) {
            this.cyverioImagesList = cyverioImagesList;
        }

        public void setPersonBodyTypeVOList(List<BodyTypeBean> personBodyTypeVOList) {
            this.personBodyTypeVOList = personBodyTypeVOList;
        }

        public void setPersonHeadImg(String personHeadImg) {
            this.personHeadImg = personHeadImg;
        }

        public void setPersonHeight(int personHeight) {
            this.personHeight = personHeight;
        }

        public void setPersonCyverioVOList(List<MeasureDataBean> personCyverioVOList) {
            this.personCyverioVOList = personCyverioVOList;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcel order is height, name, phone, physicist id, head image, weight, then the image,
         * diy, body-type and measurement lists, and sex last. A new field must go into this method
         * and the Parcel constructor at the same position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.personHeight);
            dest.writeString(this.personName);
            dest.writeLong(this.personPhone);
            dest.writeString(this.personPhysicistId);
            dest.writeString(this.personHeadImg);
            dest.writeDouble(this.personWeight);
            // Writes -1 for a null list, otherwise the count and then each string.
            dest.writeStringList(this.cyverioImagesList);
            dest.writeTypedList(this.diyVOList);
            dest.writeTypedList(this.personBodyTypeVOList);
            dest.writeTypedList(this.personCyverioVOList);
            // Declared among the scalar fields but written last, so it is read only after the
            // three typed lists have been consumed.
            dest.writeInt(this.personSex);
        }

        public PersonDataBean() {
        }

        /**
         * Each read must match its write in type as well as position. Reading the phone with
         * readInt instead of readLong would take 4 of its 8 bytes and misalign every field after
         * it.
         */
        public PersonDataBean(Parcel in) {
            this.personHeight = in.readInt();
            this.personName = in.readString();
            this.personPhone = in.readLong();
            this.personPhysicistId = in.readString();
            this.personHeadImg = in.readString();
            this.personWeight = in.readDouble();
            // createStringArrayList returns null for the -1 count of a null list.
            this.cyverioImagesList = in.createStringArrayList();
            // Each list is rebuilt through the CREATOR of its own element class. Passing a
            // different CREATOR would parse the bytes with the wrong field layout.
            this.diyVOList = in.createTypedArrayList(DiyBean.CREATOR);
            this.personBodyTypeVOList = in.createTypedArrayList(BodyTypeBean.CREATOR);
            this.personCyverioVOList = in.createTypedArrayList(MeasureDataBean.CREATOR);
            // Sex is read last, matching its position at the end of writeToParcel.
            this.personSex = in.readInt();
        }

        /**
         * Used by the outer bean's createTypedArrayList to rebuild personDataVOList.
         */
        public static final Parcelable.Creator<PersonDataBean> CREATOR = new Parcelable.Creator<PersonDataBean>() {
            @Override
            public PersonDataBean createFromParcel(Parcel source) {
                return new PersonDataBean(source);
            }

            @Override
            public PersonDataBean[] newArray(int size) {
                return new PersonDataBean[size];
            }
        };
    }

    /**
     * One store order line, nested inside CyverioDataDetailsBean through writeParcelable, so it is
     * resolved by class name and its own CREATOR.
     */
    public static class StoreOrderDetailBean implements Parcelable {
        /**
         * storeOrderDetailDanjiaMoney : 200.0
         * storeOrderDetailGoodsTitle : 量体神器
         * storeOrderDetailId : 07ab147a8a3e4b75b3f34503295d2655
         * storeOrderDetailNum : 2
         * storeOrderDetailPriceType : 1
         * storeOrderDetailType : 1
         */

        private double storeOrderDetailDanjiaMoney;
        /**
         * Not listed in the sample above but still parcelled, second after the unit price.
         */
        private String storeOrderDetailGoodsImg;
        private String storeOrderDetailGoodsTitle;
        private String storeOrderDetailId;
        /**
         * The count and both type codes are ints, so an unset value reads as 0.
         */
        private int storeOrderDetailNum;
        private int storeOrderDetailPriceType;
        private int storeOrderDetailType;

        public double getStoreOrderDetailDanjiaMoney() {
            return storeOrderDetailDanjiaMoney;
        }

        public String getStoreOrderDetailGoodsImg() {
            return storeOrderDetailGoodsImg;
        }

        public String getStoreOrderDetailGoodsTitle() {
            return storeOrderDetailGoodsTitle;
        }

        public String getStoreOrderDetailId() {
            return storeOrderDetailId;
        }

        public int getStoreOrderDetailNum() {
            return storeOrderDetailNum;
        }

        public int getStoreOrderDetailPriceType() {
            return storeOrderDetailPriceType;
        }

        public int getStoreOrderDetailType() {
            return storeOrderDetailType;
        }

        public void setStoreOrderDetailDanjiaMoney(double storeOrderDetailDanjiaMoney) {
            this.storeOrderDetailDanjiaMoney = storeOrderDetailDanjiaMoney;
        }

        public void setStoreOrderDetailGoodsImg(String storeOrderDetailGoodsImg) {
            this.storeOrderDetailGoodsImg = storeOrderDetailGoodsImg;
        }

        public void setStoreOrderDetailGoodsTitle(String storeOrderDetailGoodsTitle) {
            this.storeOrderDetailGoodsTitle = storeOrderDetailGoodsTitle;
        }

        public void setStoreOrderDetailId(String storeOrderDetailId) {
            this.storeOrderDetailId = storeOrderDetailId;
        }

        public void setStoreOrderDetailNum(int storeOrderDetailNum) {
            this.storeOrderDetailNum = storeOrderDetailNum;
        }

        public void setStoreOrderDetailPriceType(int storeOrderDetailPriceType) {
            this.storeOrderDetailPriceType = storeOrderDetailPriceType;
        }

        public void setStoreOrderDetailType(int storeOrderDetailType) {
            this.storeOrderDetailType = storeOrderDetailType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Written in declaration order, starting with the unit price as a double; the constructor
         * below mirrors it field for field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.storeOrderDetailDanjiaMoney);
            dest.writeString(this.storeOrderDetailGoodsImg);
            dest.writeString(this.storeOrderDetailGoodsTitle);
            dest.writeString(this.storeOrderDetailId);
            dest.writeInt(this.storeOrderDetailNum);
            dest.writeInt(this.storeOrderDetailPriceType);
            dest.writeInt(this.storeOrderDetailType);
        }

        public StoreOrderDetailBean() {
        }

        /**
         * Reads seven values in the written order: one double, three strings and three ints.
         */
        public StoreOrderDetailBean(Parcel in) {
            this.storeOrderDetailDanjiaMoney = in.readDouble();
            this.storeOrderDetailGoodsImg = in.readString();
            this.storeOrderDetailGoodsTitle = in.readString();
            this.storeOrderDetailId = in.readString();
            this.storeOrderDetailNum = in.readInt();
            this.storeOrderDetailPriceType = in.readInt();
            this.storeOrderDetailType = in.readInt();
        }

        /**
         * Reached through readParcelable in the outer bean, after that call resolves this class's
         * name.
         */
        public static final Parcelable.Creator<StoreOrderDetailBean> CREATOR = new Parcelable.Creator<StoreOrderDetailBean>() {
            @Override
            public StoreOrderDetailBean createFromParcel(Parcel source) {
                return new StoreOrderDetailBean(source);
            }

            @Override
            public StoreOrderDetailBean[] newArray(int size) {
                return new StoreOrderDetailBean[size];
            }
        };
    }

    /**
     * One body-type rating for a person: four strings written and read in declaration order.
     */
    public static class BodyTypeBean implements Parcelable {
        /**
         * bodyTypeId : 5
         * bodyTypeName : 婴儿
         * personBodyTypeId : 6a4611bdcae1454888c0b8b5127cd048
         * value : 标准
         */

        private String bodyTypeId;
        private String bodyTypeName;
        private String personBodyTypeId;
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

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * All four fields are strings, so an order mismatch with the constructor would not fail at
         * read time. It would silently swap values, for example a rating read into the type name.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.bodyTypeId);
            dest.writeString(this.bodyTypeName);
            dest.writeString(this.personBodyTypeId);
            dest.writeString(this.value);
        }

        public BodyTypeBean() {
        }

        /**
         * Mirrors writeToParcel exactly.
         */
        public BodyTypeBean(Parcel in) {
            this.bodyTypeId = in.readString();
            this.bodyTypeName = in.readString();
            this.personBodyTypeId = in.readString();
            this.value = in.readString();
        }

        /**
         * Used by PersonDataBean to rebuild personBodyTypeVOList.
         */
        public static final Parcelable.Creator<BodyTypeBean> CREATOR = new Parcelable.Creator<BodyTypeBean>() {
            @Override
            public BodyTypeBean createFromParcel(Parcel source) {
                return new BodyTypeBean(source);
            }

            @Override
            public BodyTypeBean[] newArray(int size) {
                return new BodyTypeBean[size];
            }
        };
    }

    /**
     * A custom key-value entry with its own id, made of three strings parcelled in declaration
     * order.
     */
    public static class DiyBean implements Parcelable {

        private String diyId;
        private String key;
        private String value;

        public String getDiyId() {
            return diyId;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setDiyId(String diyId) {
            this.diyId = diyId;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * As with the other all-string beans, a reordered read would swap key and value without
         * any error.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.diyId);
            dest.writeString(this.key);
            dest.writeString(this.value);
        }

        public DiyBean() {
        }

        public DiyBean(Parcel in) {
            this.diyId = in.readString();
            this.key = in.readString();
            this.value = in.readString();
        }

        /**
         * Used by PersonDataBean to rebuild diyVOList.
         */
        public static final Parcelable.Creator<DiyBean> CREATOR = new Parcelable.Creator<DiyBean>() {
            @Override
            public DiyBean createFromParcel(Parcel source) {
                return new DiyBean(source);
            }

            @Override
            public DiyBean[] newArray(int size) {
                return new DiyBean[size];
            }
        };
    }

    /**
     * One measurement for a person. The value and the accepted range are both held as strings, as
     * the sample shows, so nothing here parses or checks the value against the range.
     */
    public static class MeasureDataBean implements Parcelable {
        /**
         * value : 174
         * cyverioName : 身高
         * cyverioId : 4
         * completeValue : 115-200
         */

        private String value;
        private String cyverioName;
        private String cyverioId;
        /**
         * Not in the sample above; parcelled third, between the name and the value.
         */
        private String personCyverioId;
        private String completeValue;

        public String getValue() {
            return value;
        }

        public String getCyverioName() {
            return cyverioName;
        }

        public String getCyverioId() {
            return cyverioId;
        }

        public String getPersonCyverioId() {
            return personCyverioId;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setCyverioName(String cyverioName) {
            this.cyverioName = cyverioName;
        }

        public void setCyverioId(String cyverioId) {
            this.cyverioId = cyverioId;
        }

        public void setPersonCyverioId(String personCyverioId) {
            this.personCyverioId = personCyverioId;
        }

        public String getCompleteValue() {
            return completeValue;
        }

        public void setCompleteValue(String completeValue) {
            this.completeValue = completeValue;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcel order is cyverioId, cyverioName, personCyverioId, value, completeValue, which is
         * not declaration order; keep the constructor in step with this method, not with the field
         * list.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cyverioId);
            dest.writeString(this.cyverioName);
            dest.writeString(this.personCyverioId);
            dest.writeString(this.value);
            dest.writeString(this.completeValue);
        }

        public MeasureDataBean() {
        }

        /**
         * Follows the custom order documented on writeToParcel, reading five strings.
         */
        public MeasureDataBean(Parcel in) {
            this.cyverioId = in.readString();
            this.cyverioName = in.readString();
            this.personCyverioId = in.readString();
            this.value = in.readString();
            this.completeValue = in.readString();
        }

        /**
         * Used by PersonDataBean to rebuild personCyverioVOList.
         */
        public static final Parcelable.Creator<MeasureDataBean> CREATOR = new Parcelable.Creator<MeasureDataBean>() {
            @Override
            public MeasureDataBean createFromParcel(Parcel source) {
                return new MeasureDataBean(source);
            }

            @Override
            public MeasureDataBean[] newArray(int size) {
                return new MeasureDataBean[size];
            }
        };
    }
}
