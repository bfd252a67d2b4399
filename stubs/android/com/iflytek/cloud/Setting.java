// Stand-in for iFlytek's Setting (com.iflytek.cloud): the SDK's log switch; there is no SDK log here.
package com.iflytek.cloud;

public class Setting {
    private static boolean showLog;

    public static void setShowLog(boolean show) {
        showLog = show;
    }
}
