package app.push.ipc;

import android.os.IBinder;

public final class ResultCallbackProxy
    implements ResultCallback
{

    public static ResultCallback defaultImpl;
    public IBinder remote;

    /**
     * Wraps a remote binder; asBinder returns it unchanged so it can be written into a parcel.
     */
    public ResultCallbackProxy(IBinder ibinder)
    {
        remote = ibinder;
    }

    public final IBinder asBinder()
    {
        return remote;
    }
}
