package logging;

import android.util.Log;

/**
 * The app's log lines (tag + message) on android.util.Log; log is the plain debug line.
 */
public final class AppLogger {
    private AppLogger() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
