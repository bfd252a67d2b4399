/*
 * A client group with its teamId, name and personCount. It is Parcelable so it can be passed
 * between screens, and the Parcel constructor reads the fields in the order writeToParcel writes
 * them.
 */
package com.solvirio.and.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupClientBean implements Parcelable {
    private String teamId;
    private String name;
    /**
     * Defaults to 0 when never set, and is kept as 0 through a parcel round trip.
     */
    private int personCount;

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPersonCount() {
        return personCount;
    }

    public void setPersonCount(int personCount) {
        this.personCount = personCount;
    }

    public GroupClientBean() {
    }

    /**
     * Order must match writeToParcel: teamId, name, then personCount as an int; reading the int
     * first would take bytes of the teamId string and shift every later read.
     */
    protected GroupClientBean(Parcel in) {
        teamId = in.readString();
        name = in.readString();
        personCount = in.readInt();
    }

    /**
     * Android finds this public static CREATOR by name to rebuild instances from a Parcel,
     * including arrays through newArray.
     */
    public static final Creator<GroupClientBean> CREATOR = new Creator<GroupClientBean>() {
        @Override
        public GroupClientBean createFromParcel(Parcel in) {
            return new GroupClientBean(in);
        }

        @Override
        public GroupClientBean[] newArray(int size) {
            return new GroupClientBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(teamId);
        dest.writeString(name);
        dest.writeInt(personCount);
    }
}
