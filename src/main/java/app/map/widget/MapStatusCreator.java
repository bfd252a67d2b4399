/*
 * Parcelable.Creator for MapStatus: the untyped createFromParcel and newArray overrides delegate
 * to createStatus, which builds a MapStatus from the Parcel, and to newStatusArray.
 */
package app.map.widget;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.map.MapStatus;

public final class MapStatusCreator implements Parcelable.Creator {

    public MapStatus createStatus(Parcel parcel) {
        return new MapStatus(parcel);
    }

    public MapStatus[] newStatusArray(int size) {
        return new MapStatus[size];
    }

    @Override public Object createFromParcel(Parcel parcel) {
        return createStatus(parcel);
    }

    @Override public Object[] newArray(int size) {
        return newStatusArray(size);
    }
}
