// Stand-in for JPush (cn.jpush.android.api.JPushInterface), the push service: nothing registers
// with a push server here, so the device never gets a registration id.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean debugMode;

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** Empty, as for a device that has not (yet) registered with the push server. */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
