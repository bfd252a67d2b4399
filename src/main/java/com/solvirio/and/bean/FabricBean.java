/*
 * Holds a fabric choice with an id, a type code, a name and a price, and makes it Parcelable so it
 * can be passed between Android components. writeToParcel and the Parcel constructor must keep the
 * same sequence of writes and reads.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FabricBean implements Parcelable {

    private String fabricId;
    private int type;
    private String name;
    private double price;

    public String getFabricId() {
        return fabricId;
    }

    public void setFabricId(String fabricId) {
        this.fabricId = fabricId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Leaves both Strings null and the type and price at 0 until the setters are called.
     */
    public FabricBean() {
    }

    public FabricBean(String fabricId, int type, String name, double price) {
        this.fabricId = fabricId;
        this.type = type;
        this.name = name;
        this.price = price;
    }

    /**
     * Leaves name null. writeToParcel still writes that null, and the reader gets null back.
     */
    public FabricBean(String fabricId, int type, double price) {
        this.fabricId = fabricId;
        this.type = type;
        this.price = price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes name before type, which differs from the declaration order; the constructor below
        // follows this written order, not the field order.
        dest.writeString(this.fabricId);
        dest.writeString(this.name);
        dest.writeInt(this.type);
        dest.writeDouble(this.price);
    }

    public FabricBean(Parcel in) {
        this.fabricId = in.readString();
        this.name = in.readString();
        this.type = in.readInt();
        this.price = in.readDouble();
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of null
     * slots of the given size.
     */
    public static final Parcelable.Creator<FabricBean> CREATOR = new Parcelable.Creator<FabricBean>() {
        @Override
        public FabricBean createFromParcel(Parcel source) {
            return new FabricBean(source);
        }

        @Override
        public FabricBean[] newArray(int size) {
            return new FabricBean[size];
        }
    };
}
