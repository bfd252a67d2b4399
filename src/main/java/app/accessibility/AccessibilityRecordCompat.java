/*
 * Static helpers that call AccessibilityRecord setters only on API levels that provide them. The
 * max-scroll setters need ICE_CREAM_SANDWICH_MR1 (API 15) and setSource with a virtual child id
 * needs JELLY_BEAN (API 16); on older devices each call returns without doing anything.
 */
package app.accessibility;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public class AccessibilityRecordCompat
{
    public static void setMaxScrollX(AccessibilityRecord accessibilityrecord, int i)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            accessibilityrecord.setMaxScrollX(i);
        }
    }

    public static void setMaxScrollY(AccessibilityRecord accessibilityrecord, int i)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            accessibilityrecord.setMaxScrollY(i);
        }
    }

    public static void setSource(AccessibilityRecord accessibilityrecord, View view, int i)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            accessibilityrecord.setSource(view, i);
        }
    }
}
