/*
 * Parcelable.Creator that rebuilds BaiduMapOptions from a Parcel; the untyped createFromParcel and
 * newArray overrides delegate to the typed createOptions and newOptionsArray.
 */
package app.map.widget;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.map.BaiduMapOptions;

public final class BaiduMapOptionsCreator implements Parcelable.Creator {

    public BaiduMapOptions createOptions(Parcel parcel) {
        return new BaiduMapOptions(parcel);
    }

    public BaiduMapOptions[] newOptionsArray(int size) {
        // Returns size empty slots for the caller to fill; a negative size throws
        // NegativeArraySizeException.
        return new BaiduMapOptions[size];
    }

    @Override public Object createFromParcel(Parcel parcel) {
        return createOptions(parcel);
    }

    @Override public Object[] newArray(int size) {
        return newOptionsArray(size);
    }
}
