/*
 * Puts a string on the system clipboard as a plain-text clip with a fixed label, replacing the
 * current primary clip; the clipboard service is fetched through the application context on each
 * call.
 */
package com.solvirio.and.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {
    /**
     * 复制内容到剪切板
     */
    public static void copyToClipboard(Context context, String copyStr) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", copyStr);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
    }
}
