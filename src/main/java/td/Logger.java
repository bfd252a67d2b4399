/*
 * Debug logging for the network layer under a single tag, turned on and off by a flag.
 */
package td;

import android.util.Log;

/**
 * 网络层日志。
 */
public final class Logger {

    private static final String TAG = "XDroid_Net";

    /**
     * Public and mutable: clearing it silences every later debug call.
     */
    public static boolean enabled = true;

    private Logger() {
    }

    public static void debug(String msg) {
        if (enabled) {
            Log.d(TAG, msg);
        }
    }
}
