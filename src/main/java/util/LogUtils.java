/*
 * Logging helpers over android.util.Log; the long-message path tags each entry with the simple
 * name of the class that called it.
 */
package util;

import android.util.Log;

/**
 * 打印Log信息工具类
 */

public final class LogUtils {

	public static void logLongMessage(String msg) {

		// 单条Log长度有限，超长内容分段输出
		int maxLogSize = 2001 - getCallerClassName().length();
		// Each chunk plus the tag stays within 2001 characters; for example, a tag of length 11
		// gives 1990-character pieces.
		while (msg.length() > maxLogSize) {
			Log.e(getCallerClassName(), msg.substring(0, maxLogSize));
			msg = msg.substring(maxLogSize);
		}
		Log.e(getCallerClassName(), msg);

	}

	public static void logError(String tag,String msg ){
		Log.e(tag,msg);
	}

	public static void logInfo(String tag,String msg ){
		Log.i(tag,msg);
	}

	public static String getCallerClassName() {
		StackTraceElement[] stElements = new Exception().getStackTrace();
		// Frame 0 is this method, 1 its caller and 2 the caller's caller. When called from
		// logLongMessage, frame 2 is the class that logged.
		String className = stElements[2].getClassName();
		return className.substring(
				className.lastIndexOf(".") + 1, className.length());
	}


	
}
