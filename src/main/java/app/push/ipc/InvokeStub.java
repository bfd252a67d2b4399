/*
 * Turns an IBinder into an InvokeService and exposes the proxy's shared fallback implementation.
 */
package app.push.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class InvokeStub extends Binder implements InvokeService {

    public static InvokeService asInterface(IBinder ibinder)
    {
        if(ibinder == null)
            return null;
        // A local object under this descriptor is returned directly when it is an InvokeService.
        // Anything else is wrapped in an InvokeProxy, and a null binder gives null.
        IInterface iinterface = ibinder.queryLocalInterface("cn.asus.push.IAIDLInvoke");
        if(iinterface == null || !(iinterface instanceof InvokeService))
            return new InvokeProxy(ibinder);
        else
            return (InvokeService)iinterface;
    }

    public static InvokeService getDefaultImpl()
    {
        return InvokeProxy.defaultImpl;
    }
}
