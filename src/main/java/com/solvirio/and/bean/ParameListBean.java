/*
 * A name, status and value triple that is Parcelable, so parameter lists can be passed between
 * screens. It can be built empty, from all three strings, or from a Parcel.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品参数：名称和取值
 */
public class ParameListBean implements Parcelable {
    private String name;
    /** "0" enabled, "1" disabled (see FormatUtils.getIsEnable). */
    private String status;
    private String value;

    public ParameListBean() {
    }

    /**
     * Arguments go name, status, value, the same order as the fields and the parcel; status takes
     * the codes described on that field, so new ParameListBean("color", "0", "red") is an enabled
     * parameter.
     */
    public ParameListBean(String name, String status, String value) {
        this.name = name;
        this.status = status;
        this.value = value;
    }

    /**
     * Reads the three strings in the order writeToParcel writes them; a null in any of them comes
     * back as null.
     */
    protected ParameListBean(Parcel in) {
        name = in.readString();
        status = in.readString();
        value = in.readString();
    }

    /**
     * Android looks up this public static final CREATOR by name, which is how
     * CyverioToolBean-style lists of parameters are rebuilt from a Parcel.
     */
    public static final Creator<ParameListBean> CREATOR = new Creator<ParameListBean>() {
        @Override
        public ParameListBean createFromParcel(Parcel in) {
            return new ParameListBean(in);
        }

        @Override
        public ParameListBean[] newArray(int size) {
            return new ParameListBean[size];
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(status);
        dest.writeString(value);
    }
}
