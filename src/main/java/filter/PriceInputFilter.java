package filter;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Accepts a non-negative amount up to 9999 with at most two decimals, with special handling for a
 * leading zero or dot.
 */
public class PriceInputFilter implements InputFilter {

    public Pattern numberPattern;

    public PriceInputFilter() {
        // Digits and dots only, in any count; the empty string also matches.
        numberPattern = Pattern.compile("([0-9]|\\.)*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();

        ///验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // 删除入<小数点时，自动为第一位补0
            if (dstart == 0 && destText.indexOf(".") == 1) {
                return "0";
            }
            return "";
        }
        //验证输入
        Matcher matcher = numberPattern.matcher(source);
        if (destText.contains(".")) {
            if (!matcher.matches()) {
                return "";
            }
            if (".".equals(sourceText)) {
                return "";
            }
            ///验证小数位精度
            int index = destText.indexOf(".");
            // Counts the dot plus the decimals the edit keeps. For "12.34" this is 5 - 2 = 3, so a
            // third decimal after the dot is refused, while a selected decimal can be typed over.
            int length = destText.trim().length() - index - (dend - dstart);
            if (length > (2) && dstart > index) {
                return "";
            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                if ((".".equals(sourceText)) && dstart == 0) {
                    // A dot typed first becomes "0.".
                    return "0.";
                }
                if ("0".equals(sourceText) && dstart == 0) {
                    return "";
                }
            }
        }
        ///验证输入金额的大小
        StringBuilder sb = new StringBuilder();
        String de = dest.toString();
        sb.append(de.substring(0, dstart));
        sb.append(sourceText);
        sb.append(destText.substring(dend, destText.length()));
        Double bigDecimal;
        try {
            bigDecimal = Double.parseDouble(sb.toString());
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }
        // Over the limit, the replaced text is returned as it was, so the edit has no effect.
        if (bigDecimal > 9999) {
            return dest.subSequence(dstart, dend);
        }

        // The typed text replaces the selected range; for a plain insertion nothing is removed.
        return sourceText;
    }
}
