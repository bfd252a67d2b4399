// Stand-in for the OAID SDK's DataBuffer (cn.asus.push), the parcel its device-id calls carry.
package cn.asus.push;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class DataBuffer implements Parcelable {
    private final Bundle bundle;

    public DataBuffer(Parcel parcel) {
        bundle = parcel.readBundle(DataBuffer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
