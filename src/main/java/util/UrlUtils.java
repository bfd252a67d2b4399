/*
 * Turns a bare image file name into a full URL under a goods or public folder, leaving empty input
 * and anything containing http unchanged.
 */
package util;

import android.text.TextUtils;

public class UrlUtils {
    public static String goodsImageUrl(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        // The check uses contains, so a.png gets the goods prefix while a name holding http
        // anywhere passes through.
        if (str.contains("https") || str.contains("http")) {
            return str;
        } else return "https://files.storefront.example/goods/imgs/" + str;
    }

    public static String publicImageUrl(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        if (str.contains("https") || str.contains("http")) {
            return str;
        } else return "https://files.storefront.example/public/imgs/" + str;

    }

}
