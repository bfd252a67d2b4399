/*
 * Holds one specification choice as an id, its value and the value's own id, and implements
 * Parcelable so that a choice can be passed between Android components.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GuideBean implements Parcelable {
    private String guigeId;
    private String guigeValue;
    private String guigeValueId;

    /**
     * Sets only the id and the value; guigeValueId stays null until setGuigeValueId is called.
     */
    public GuideBean(String id, String value) {
        this.guigeId = id;
        this.guigeValue = value;
    }

    public GuideBean() {

    }

    /**
     * Reads the three strings in the order writeToParcel writes them, so both sides have to change
     * together.
     */
    public GuideBean(Parcel in) {
        guigeId = in.readString();
        guigeValue = in.readString();
        guigeValueId = in.readString();
    }

    /**
     * Android rebuilds GuideBean instances from a Parcel through this static CREATOR; newArray
     * only allocates an empty array of the given size.
     */
    public static final Creator<GuideBean> CREATOR = new Creator<GuideBean>() {
        @Override
        public GuideBean createFromParcel(Parcel in) {
            return new GuideBean(in);
        }

        @Override
        public GuideBean[] newArray(int size) {
            return new GuideBean[size];
        }
    };

    public String getGuigeId() {
        return guigeId;
    }

    public String getGuigeValue() {
        return guigeValue;
    }

    public String getGuigeValueId() {
        return guigeValueId;
    }

    public void setGuigeId(String guigeId) {
        this.guigeId = guigeId;
    }

    public void setGuigeValue(String guigeValue) {
        this.guigeValue = guigeValue;
    }

    public void setGuigeValueId(String guigeValueId) {
        this.guigeValueId = guigeValueId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(guigeId);
        dest.writeString(guigeValue);
        dest.writeString(guigeValueId);
    }


}
