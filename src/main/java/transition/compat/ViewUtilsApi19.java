/*
 * Tries the View's transition alpha methods first and falls back to plain alpha once a
 * NoSuchMethodError shows they are absent. The flag is static, so one failure switches every view
 * to the fallback, and later calls skip the attempt. Saving and clearing the non-transition alpha
 * do nothing at this level.
 */
package transition.compat;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewUtilsApi19 extends ViewUtilsBase {

    // Cleared once the transition alpha methods turn out to be missing.
    public static boolean sTransitionAlphaSupported = true;

    @SuppressLint("NewApi")
    @Override
    public float getTransitionAlpha(View view) {
        if (sTransitionAlphaSupported) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                sTransitionAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    @SuppressLint("NewApi")
    @Override
    public void setTransitionAlpha(View view, float alpha) {
        if (sTransitionAlphaSupported) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                sTransitionAlphaSupported = false;
            }
        }
        view.setAlpha(alpha);
    }

    @Override
    public void saveNonTransitionAlpha(View view) { }

    @Override
    public void clearNonTransitionAlpha(View view) { }
}
