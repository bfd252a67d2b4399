/*
 * Binder interface through which one DataBuffer result is delivered.
 */
package app.push.ipc;

import android.os.IInterface;

import cn.asus.push.DataBuffer;

public interface ResultCallback extends IInterface {

    public abstract void call(DataBuffer databuffer);
}
