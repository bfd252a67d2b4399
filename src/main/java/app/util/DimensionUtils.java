/*
 * Converts dp to px using the display density, rounding by adding 0.5 before the int cast: 10 dp
 * at density 2.75 gives 28.
 */
package app.util;

import android.content.Context;

/**
 * 屏幕与尺寸工具类
 */
public final class DimensionUtils {

    /**
     * dp转px
     */
    public static int dpToPx(Context context, double dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5 /* 进行四舍五入 */);
    }
}
