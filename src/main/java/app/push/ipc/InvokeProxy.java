/*
 * Sends invoke calls to a remote binder as transaction 2. The Parcel holds the interface token, a
 * 1/0 presence flag with the DataBuffer when present, and the callback binder.
 */
package app.push.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import cn.asus.push.DataBuffer;

public final class InvokeProxy
    implements InvokeService
{

    /**
     * Static and shared by all proxies; InvokeStub.getDefaultImpl reads it for the fallback.
     */
    public static InvokeService defaultImpl;
    public IBinder remote;

    public InvokeProxy(IBinder ibinder)
    {
        remote = ibinder;
    }

    public final IBinder asBinder()
    {
        return remote;
    }

    public final void invoke(DataBuffer databuffer, ResultCallback resultcallback)
        throws RemoteException
    {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("cn.asus.push.IAIDLInvoke");
            if (databuffer != null) {
                // The flag lets the receiver tell whether a buffer follows; null is sent as 0 with
                // no payload.
                obtain.writeInt(1);
                databuffer.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            IBinder bundle = null;
            if (resultcallback != null) {
                bundle = resultcallback.asBinder();
            }
            // A null binder is written when there is no callback.
            obtain.writeStrongBinder(bundle);
            // one-way call; fall back to the default implementation if the transaction fails
            if (!this.remote.transact(2, obtain, (Parcel) null, 1) && InvokeStub.getDefaultImpl() != null) {
                InvokeStub.getDefaultImpl().invoke(databuffer, resultcallback);
            }
        } finally {
            // Recycling in finally returns the Parcel even when transact throws; the
            // RemoteException still reaches the caller.
            obtain.recycle();
        }

    }

}
