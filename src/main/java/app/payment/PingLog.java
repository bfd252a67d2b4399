/*
 * Debug logging under the tag "PING++". Nothing is printed while the static flag enabled is false,
 * its default. logMessage prints "null" for a null text, and logException prints only exceptions
 * that carry a message.
 */
package app.payment;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class PingLog {
    public static boolean enabled;

    static {
        new PingLog();
    }

    public static final void logMessage(String logMsg) {
        if (enabled) {
            if (logMsg == null) {
                logMsg = "null";
            }
            Log.d("PING++", logMsg);
        }
    }

    public static final void logException(Exception exception) {
        if (enabled && (exception != null ? exception.getMessage() : null) != null) {
            Exception exception2 = exception;
            String message = exception2.getMessage();
            if (message == null) {
                Intrinsics.throwNpe();
            }
            Log.d("PING++", message);
        }
    }

    public static final void logTrace(String message) {
    }


}
