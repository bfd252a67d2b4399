/*
 * Restricts decimal input in text fields to one point with at most two digits after it, and hides
 * the soft keyboard for a given view.
 */
package util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class InputFilters {

    /**
     * 限制小数输入
     */
    public static InputFilter decimalInputFilter() {
        // The returned filter simply delegates to `filterDecimal` for every edit.
        return (source, start, end, dest, dstart, dend) -> {
            return filterDecimal(source, start, end, dest, dstart, dend);
        };
    }


    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Context activity, View editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 浮点型输入
     */
    public static CharSequence filterDecimal(CharSequence source,
                                             int start, int end, Spanned d, int dstart, int dend) {
        int dlength = d.length();
        if (source.toString().equals(".")) {
            // A point typed into an empty field becomes 0. instead.
            if (d.length() == 0) {
                return "0.";
            }
            // A point may only go within the last two positions. For 1234 (length 4), positions 0
            // and 1 are rejected and 2, 3 and 4 are accepted, leaving at most two digits after it.
            if (dstart < dlength - 2) {
                return "";
            }
            // The text left after removing the replaced range must not already hold a point, so
            // replacing the existing point with a new one is allowed.
            String rest = d.subSequence(0, dstart).toString() + d.subSequence(dend, dlength);
            if (rest.contains(".")) {
                return "";
            }
        }
        // 小数点后最多两位
        String[] split = d.toString().split("\\.");
        // Text without a point, or ending in one, splits into a single part and skips the
        // decimal-length check.
        if (split.length > 1) {
            String s2 = split[1];
            if (s2.length() == 2) {
                // Once two decimals are present, e.g. "1.25", insertions at index 2, 3 or 4 are
                // rejected unless they replace as many selected decimals, while the integer part
                // can still be edited.
                if (dstart > d.toString().indexOf('.') && end - start > dend - dstart) {
                    return "";
                }
            }
        }
        return source;
    }
}
