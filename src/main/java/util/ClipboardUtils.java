/*
 * Copies text to the system clipboard as a plain-text clip, replacing the current primary clip,
 * and looks up the service through the application context.
 */
package util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Description: 复制到剪切板工具类
 */
public class ClipboardUtils {

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", text);
        clipboardManager.setPrimaryClip(clipData);
    }
}
