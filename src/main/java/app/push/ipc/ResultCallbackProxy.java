package app.push.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import cn.asus.push.DataBuffer;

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

    /**
     * Sends the result back one-way, in the same parcel layout as InvokeProxy: token, 1 or 0 flag,
     * then the buffer when present.
     */
    public final void call(DataBuffer databuffer)
    {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("cn.asus.push.IAIDLCallback");
            if (databuffer != null) {
                obtain.writeInt(1);
                databuffer.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            if (!this.remote.transact(1, obtain, (Parcel) null, 1) && defaultImpl != null) {
                defaultImpl.call(databuffer);
            }
        } catch (RemoteException e) {
            // the receiving process is gone; a one-way result has no one to go to
        } finally {
            obtain.recycle();
        }
    }
}
