/*
 * Shows toasts through one shared Toast built from the application context. A new message replaces
 * the text of the toast already showing rather than queueing behind it.
 */
package util;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Toast工具类
 */

public final class ToastUtils2 {

	/**
	 * Toast对象
	 */
	public static Toast toast;


	/**
	 * 显示Toast
	 * 
	 * @param message
	 *            Toast显示文本内容
	 * @param duration
	 *            显示时间，Toast.LENGTH_SHORT或Toast.LENGTH_LONG
	 */
	public static void showToast(CharSequence message, int duration) {
		// Null becomes an empty message, which also covers showError when the exception has no
		// message.
		if(message == null) {
			message = "";
		}
		if (toast == null) { // 第一次显示，直接创建
			toast = Toast.makeText(Utils.getApp(), message, duration);
		} else {
			// Reuses the existing toast; only its text is updated here.
			toast.setText(message);
		}
		toast.show();
	}

	/**
	 * 显示格式化字符串的Toast
	 * 
	 * @param format
	 *            Toast显示格式化字符串文本内容
	 * @param messageParams
	 *            显示的文本参数，支持多个
	 */
	public static void showFormatted(String format, Object... messageParams) {
		showToast(String.format(format, messageParams), Toast.LENGTH_SHORT);
	}

	public static void show(CharSequence message) {
		showToast(message, Toast.LENGTH_SHORT);
	}

	public static void showMessage(CharSequence message) {
		showToast(message, Toast.LENGTH_SHORT);
	}

	public static void showError(Exception e) throws Exception {
		showToast(e.getMessage(), Toast.LENGTH_SHORT);
	}
	
}
