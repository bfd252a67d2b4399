/*
 * Static helpers for money held in yuan and in fen (hundredths of a yuan), for the soft keyboard,
 * and for an input filter that limits amounts to two decimals. Parsing yuan to fen uses BigDecimal
 * with half-even rounding. Formatting fen back to yuan uses either BigDecimal half-up division or
 * a "0.00" DecimalFormat, and getAllMoney chains yuan2FenLong with that division.
 */
package com.solvirio.and.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public final class CommonUtils {
    //元转分
    public static String yuan2FenStr(String yuan){
        return String.valueOf(yuan2FenLong(yuan));
    }

    /**
     * 元转分
     * <li>[支持千位符,工具方法]先去除千位符，然后再转换
     *
     * @param yuan 元
     * @return 分
     */
    public static long yuan2FenLong(String yuan) {
        if (TextUtils.isEmpty(yuan)) {
            return 0;
        }
        //如果有千位符先清除,然后再转换
        if (yuan.contains(",")) {
            // Thousands separators are stripped because BigDecimal's string constructor rejects
            // commas, so "1,234.5" becomes "1234.5"; any other non-numeric text still throws
            // NumberFormatException.
            yuan = yuan.replace(",", "");
        }
        // Worked example: "12.345" times 100 is 1234.5, which half-even rounds to 1234, while
        // "12.355" gives 1235.5, which rounds to 1236.
        return new BigDecimal(yuan)
                .multiply(new BigDecimal(100))
                .setScale(0, BigDecimal.ROUND_HALF_EVEN)
                .longValue();
    }
    /**
     * 不舍去小数点后,分转元
     *
     * @param fen 分
     * @return 元
     */
    public static String fen2yuan(long fen) {
        if (fen == 0) {
            return "0.00";
        }
        // Divides to two decimals with half-up rounding, so 1234 gives "12.34" and -5 gives
        // "-0.05"; the scale of 2 keeps trailing zeros in the string.
        return String.valueOf(new BigDecimal(fen).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP));
    }

    /**
     * 不舍去小数点后,分转元
     *
     * @param fen 分
     * @return 元
     */
    public static String fen2yuan(String fen) {
        // Unlike the long overload, the text may carry a fraction: "150.6" formats as "1.51".
        // Non-numeric text throws NumberFormatException.
        double aDouble = Double.valueOf(fen);
        if (aDouble == 0) {
            return "0.00";
        }
        return new DecimalFormat("0.00").format(aDouble / 100.0);
    }

    /**
     * 不舍去小数点后,分转元
     *
     * @param fen 分
     * @return 元
     */
    public static String getTradeListMoney(long fen) {
        return new DecimalFormat("0.00").format((double) fen / 100);
    }

    public static String formatMoney2Bit(String money) {
        if (TextUtils.isEmpty(money)) return "0.00";
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        double moneyLong;
        try {
            // Unparseable text falls back to 0, so "abc" shows as "0.00" instead of throwing;
            // "3.456" shows as "3.46".
            moneyLong = Double.parseDouble(money);
        } catch (Exception e) {
            moneyLong = 0;
        }
        return decimalFormat.format(moneyLong);
    }



    /**
     * 显示软键盘
     *
     * @param context   上下文
     * @param editTextView 编辑输入框
     */
    public static void showSoftInput(Context context,View editTextView) {
        InputMethodManager inputManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editTextView, 0);
    }

    /**
     * 隐藏软件盘
     *
     * @param context   上下文
     * @param editTextView 编辑输入框
     */
    public static void hideSoftInput(Context context,View editTextView) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding goes through the view's window token, so the view must be attached to a window.
        inputManager.hideSoftInputFromWindow(editTextView.getWindowToken(), 0);
    }

    /**
     * 判断软键盘是否激活
     */
    public static boolean isShowSoftInput(Context context){
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        return inputManager.isActive();
    }
    /**
     * 设置输入框只能输入两位小数
     */
    public static InputFilter getTwoDecimalFilter() {
        // Filter contract: returning source accepts the typed text, "" rejects it, and any other
        // string replaces it; dest is the current text and dstart..dend is the span being
        // replaced.
        return (source, start, end, dest, dstart, dend) -> {
            final int beforeDotLength = dest.length();
            //首位不能为.
            if (source.toString().equals(".")) {
                if (dest.length() == 0) {
                    return "0.";
                }
                // A point inserted more than two characters before the end would leave over two
                // fraction digits: in "12345", a point at index 2 is rejected, while at index 3 it
                // is accepted and gives "123.45".
                if (dstart < beforeDotLength - 2) {
                    return "";
                }
                // Checks the text that remains once the replaced span is removed, so typing a
                // point over the existing point is allowed but adding a second one is not.
                if ((dest.subSequence(0, dstart).toString() + dest.subSequence(dend, beforeDotLength)).contains(".")) {
                    return "";
                }
            }
            //小数点最多保留两位
            String[] split = dest.toString().split("\\.");
            // Once two fraction digits exist, typing after the point is blocked: "1.23" rejects input
            // at index 2, 3 or 4 unless it replaces as many selected digits.
            if (split.length > 1 && split[1].length() == 2 && dstart > dest.toString().indexOf('.') && end - start > dend - dstart) {
                return "";
            }
            return source;
        };
    }

    /**
     * 获取到总金额
     */
    public static String getAllMoney(String price, int count) {
        // The price is converted to whole fen before multiplying: "12.50" with count 3 gives 1250
        // * 3 = 3750, which divides back to "37.50".
        double priceLong = CommonUtils.yuan2FenLong(price) * (double) count;
        if (priceLong == 0) {
            return "0.00";
        }
        return String.valueOf(new BigDecimal(priceLong).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP));
    }
}
