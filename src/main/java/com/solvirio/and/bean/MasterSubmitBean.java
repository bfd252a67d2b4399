/*
 * Builds an order submission: a store address id, a coupon receipt id, a remark and a list of
 * goods lines. Each goods line carries a tool id, quantity, unit price, name, spec, shipping cost
 * and store id. The outer bean and GoodsBean each write their fields in writeToParcel and read
 * them back in a Parcel constructor in matching order, with GoodsBean's CREATOR rebuilding the
 * list. This lets the whole submission pass between Android components in one Parcel.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MasterSubmitBean implements Parcelable {

    private String storeAddressId;
    private String couponReceiveId;
    private String remark;
    /**
     * Written with writeTypedList, so a null list comes back as null and an empty one as an empty
     * ArrayList.
     */
    private List<GoodsBean> cyverioToolToOrderVOs;

    public String getCouponReceiveId() {
        return couponReceiveId;
    }

    /**
     * Returns the held list itself, so edits through it change this bean.
     */
    public List<GoodsBean> getCyverioToolToOrderVOs() {
        return cyverioToolToOrderVOs;
    }

    public String getRemark() {
        return remark;
    }

    public String getStoreAddressId() {
        return storeAddressId;
    }

    public void setCouponReceiveId(String couponReceiveId) {
        this.couponReceiveId = couponReceiveId;
    }

    public void setCyverioToolToOrderVOs(List<GoodsBean> cyverioToolToOrderVOs) {
        this.cyverioToolToOrderVOs = cyverioToolToOrderVOs;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStoreAddressId(String storeAddressId) {
        this.storeAddressId = storeAddressId;
    }

    /**
     * One goods line, parcelled in declaration order.
     */
    public static class GoodsBean implements Parcelable {
        /**
         * cyverioToolId : 148489999090519
         * num : 2
         * price : 200
         * name : 消息
         * spec : 丁丁
         * expressCost : 20
         * storeId : 02f82ca5c81e48b38f779baa4b0a70bd
         */

        private String cyverioToolId;
        /**
         * Quantity is an int while price and shipping cost are doubles. No line amount or total is
         * derived here, so a figure such as 2 × 200 + 20 is left to the caller.
         */
        private int num;
        private String img;
        private double price;
        private String name;
        private String spec;
        private double expressCost;
        private String storeId;

        public double getExpressCost() {
            return expressCost;
        }

        public String getImg() {
            return img;
        }

        public String getCyverioToolId() {
            return cyverioToolId;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public double getPrice() {
            return price;
        }

        public String getSpec() {
            return spec;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setExpressCost(double expressCost) {
            this.expressCost = expressCost;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setCyverioToolId(String cyverioToolId) {
            this.cyverioToolId = cyverioToolId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mixes strings, an int and doubles, so the constructor must match type as well as
         * position. Reading price with readInt would consume half of its 8 bytes and misalign the
         * fields after it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cyverioToolId);
            dest.writeInt(this.num);
            dest.writeString(this.img);
            dest.writeDouble(this.price);
            dest.writeString(this.name);
            dest.writeString(this.spec);
            dest.writeDouble(this.expressCost);
            dest.writeString(this.storeId);
        }

        public GoodsBean() {
        }

        /**
         * Mirrors writeToParcel field for field.
         */
        public GoodsBean(Parcel in) {
            this.cyverioToolId = in.readString();
            this.num = in.readInt();
            this.img = in.readString();
            this.price = in.readDouble();
            this.name = in.readString();
            this.spec = in.readString();
            this.expressCost = in.readDouble();
            this.storeId = in.readString();
        }

        /**
         * Used by the outer constructor to rebuild cyverioToolToOrderVOs.
         */
        public static final Parcelable.Creator<GoodsBean> CREATOR = new Parcelable.Creator<GoodsBean>() {
            @Override
            public GoodsBean createFromParcel(Parcel source) {
                return new GoodsBean(source);
            }

            @Override
            public GoodsBean[] newArray(int size) {
                return new GoodsBean[size];
            }
        };
    }

    public MasterSubmitBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Outer order is address id, coupon id, goods list, then remark, so the remark comes after the
     * list although it is declared before it. The constructor follows this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.storeAddressId);
        dest.writeString(this.couponReceiveId);
        dest.writeTypedList(this.cyverioToolToOrderVOs);
        dest.writeString(this.remark);
    }

    public MasterSubmitBean(Parcel in) {
        this.storeAddressId = in.readString();
        this.couponReceiveId = in.readString();
        // A count of -1 gives null and 0 gives an empty list; otherwise each entry is built
        // through GoodsBean.CREATOR.
        this.cyverioToolToOrderVOs = in.createTypedArrayList(GoodsBean.CREATOR);
        // Read only after the whole goods list has been consumed, matching its position in
        // writeToParcel.
        this.remark = in.readString();
    }

    /**
     * Parcel looks this static field up by name, so it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<MasterSubmitBean> CREATOR = new Parcelable.Creator<MasterSubmitBean>() {
        @Override
        public MasterSubmitBean createFromParcel(Parcel source) {
            return new MasterSubmitBean(source);
        }

        @Override
        public MasterSubmitBean[] newArray(int size) {
            return new MasterSubmitBean[size];
        }
    };
}
