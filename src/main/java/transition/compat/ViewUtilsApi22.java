/*
 * Calls the View's setLeftTopRightBottom directly. After the first NoSuchMethodError it clears a
 * static flag, and from then on every call returns without changing the bounds, because this class
 * has no fallback path.
 */
package transition.compat;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewUtilsApi22 extends ViewUtilsApi21 {

    public static boolean sLeftTopRightBottomSupported = true;

    @SuppressLint("NewApi")
    @Override
    public void setLeftTopRightBottom(View v, int left, int top, int right, int bottom) {
        if (sLeftTopRightBottomSupported) {
            try {
                v.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                sLeftTopRightBottomSupported = false;
            }
        }
    }
}
