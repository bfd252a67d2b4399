/*
 * Parcelable.Creator that rebuilds a DataBuffer from a Parcel. It is a raw type, so both methods
 * return Object.
 */
package app.push.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import cn.asus.push.DataBuffer;

public final class DataBufferCreator
    implements Parcelable.Creator
{

    public final Object createFromParcel(Parcel parcel)
    {
        return new DataBuffer(parcel);
    }

    public final Object[] newArray(int i)
    {
        return new DataBuffer[i];
    }
}
