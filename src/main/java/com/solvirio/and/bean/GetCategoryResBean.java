/*
 * Category details needed to place an order: the measuring items a garment of this category needs
 * and the attribute items its goods carry. The outer class and PersonCyverioBean are Serializable,
 * while AttributeItemListBean and its OptionVOListBean are Parcelable, so an attribute with its
 * options can go into an Intent or a Bundle on its own. Each Parcelable writes its fields in one
 * order and reads them back in that same order through its CREATOR.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class GetCategoryResBean implements Serializable {
    /**
     * 该品类成衣需要的量体项；为空时下单无需设置成衣数据
     */
    private List<PersonCyverioBean> personCyverioVOList;
    /**
     * 该品类商品的属性项
     */
    private List<AttributeItemListBean> attributeItemList;

    public List<PersonCyverioBean> getPersonCyverioVOList() {
        return personCyverioVOList;
    }

    public void setPersonCyverioVOList(List<PersonCyverioBean> personCyverioVOList) {
        this.personCyverioVOList = personCyverioVOList;
    }

    public List<AttributeItemListBean> getAttributeItemList() {
        return attributeItemList;
    }

    public void setAttributeItemList(List<AttributeItemListBean> attributeItemList) {
        this.attributeItemList = attributeItemList;
    }

    /**
     * One attribute of the category: its name, whether it must be filled ("ENABLE"/"0"), the
     * value entered, and the options to choose from (none: the value is typed).
     */
    public static class AttributeItemListBean implements Parcelable {
        private String name;
        private String status;
        private String value;
        private List<OptionVOListBean> optionVOList;

        public AttributeItemListBean() {
        }

        /**
         * Reads name, status and value, then the option list, in exactly the order writeToParcel
         * writes them; reading out of order would put status into name, for example.
         */
        protected AttributeItemListBean(Parcel in) {
            name = in.readString();
            status = in.readString();
            value = in.readString();
            // Builds each option through OptionVOListBean.CREATOR. A null list written by
            // writeTypedList comes back as null, so a typed-only attribute keeps its null option
            // list.
            optionVOList = in.createTypedArrayList(OptionVOListBean.CREATOR);
        }

        /**
         * Android looks up this public static final field by the name CREATOR when unparceling, so
         * it cannot be renamed.
         */
        public static final Creator<AttributeItemListBean> CREATOR = new Creator<AttributeItemListBean>() {
            @Override
            public AttributeItemListBean createFromParcel(Parcel in) {
                return new AttributeItemListBean(in);
            }

            @Override
            public AttributeItemListBean[] newArray(int size) {
                // Only allocates the array; every slot is null until filled.
                return new AttributeItemListBean[size];
            }
        };

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public List<OptionVOListBean> getOptionVOList() {
            return optionVOList;
        }

        public void setOptionVOList(List<OptionVOListBean> optionVOList) {
            this.optionVOList = optionVOList;
        }

        @Override
        public int describeContents() {
            // 0 tells Android the contents hold no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(status);
            dest.writeString(value);
            // Writes the options without their class names, so the reader must know the element
            // type, which the Parcel constructor supplies through OptionVOListBean.CREATOR.
            dest.writeTypedList(optionVOList);
        }

        public static class OptionVOListBean implements Parcelable {
            private String value;

            public OptionVOListBean() {
            }

            /**
             * Reads back the single value string that writeToParcel wrote.
             */
            protected OptionVOListBean(Parcel in) {
                value = in.readString();
            }

            /**
             * Same lookup by name as the outer CREATOR; createTypedArrayList in the parent depends
             * on it.
             */
            public static final Creator<OptionVOListBean> CREATOR = new Creator<OptionVOListBean>() {
                @Override
                public OptionVOListBean createFromParcel(Parcel in) {
                    return new OptionVOListBean(in);
                }

                @Override
                public OptionVOListBean[] newArray(int size) {
                    return new OptionVOListBean[size];
                }
            };

            public String getValue() {
                return value;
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
                // Parcel.writeString accepts null, so an unset value survives the round trip as
                // null.
                dest.writeString(value);
            }
        }
    }

    /**
     * A measuring item reduced to its name.
     */
    public static class PersonCyverioBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
