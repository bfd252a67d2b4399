/*
 * Binder interface with one call that sends a DataBuffer plus a result callback.
 */
package app.push.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import cn.asus.push.DataBuffer;

public interface InvokeService extends IInterface {

    public abstract void invoke(DataBuffer databuffer, ResultCallback resultcallback)
        throws RemoteException;
}
