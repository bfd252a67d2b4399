/*
 * Static entry points that pass a message code and its Handler, unchanged, to b_2 for registration
 * and removal.
 */
package app.sdk;

import android.os.Handler;

import m8.b_2;

public class SdkHandlers {
    public static void registerHandler(int msg, Handler handler) {
        b_2.b(msg, handler);
    }

    public static void unregisterHandler(int msg, Handler handler) {
        b_2.c(msg, handler);
    }
}
