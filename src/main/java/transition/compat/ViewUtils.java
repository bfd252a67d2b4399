/*
 * Serves as a static entry point for the view operations that transitions need. The static block
 * picks one ViewUtilsBase subclass by API level and stores it in sImpl. Every alpha, visibility,
 * bounds and matrix method forwards to sImpl, so callers never branch on the version themselves.
 * The overlay and window helpers are instead chosen on each call using an API 18 cut.
 * TRANSLATION_ALPHA exposes the transition alpha as a Property so that animators can drive it.
 */
package transition.compat;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import compat.GenericFragmentComponent;

public class ViewUtils {

    public static void saveNonTransitionAlpha(View view) {
        sImpl.saveNonTransitionAlpha(view);
    }

    /**
     * API 18 and up uses the platform overlay through ViewOverlayWrapper; older versions use
     * ViewGroupOverlayCompat.
     */
    public static ViewOverlayCompat getViewOverlay(View view) {
        if (Build.VERSION.SDK_INT >= 18) {
            return new ViewOverlayWrapper(view);
        } else {
            return ViewGroupOverlayCompat.createFrom(view);
        }
    }

    /**
     * Assigned once in the static block. It is public and non-final, so reassigning it changes
     * what every forwarding method does.
     */
    public static ViewUtilsBase sImpl;

    public static void setTransitionAlpha(View view, float alpha) {
        sImpl.setTransitionAlpha(view, alpha);
    }

    public static float getTransitionAlpha(View view) {
        return sImpl.getTransitionAlpha(view);
    }

    // Property that reads and writes a view's transition alpha.
    public static final Property<View, Float> TRANSLATION_ALPHA = new Property<View, Float>(Float.class, "translationAlpha") {
        public Float get(View view) {
            return getTransitionAlpha(view);
        }
        public void set(View view, Float alpha) {
            setTransitionAlpha(view, alpha);
        }
    };

    public static void setTransitionVisibility(View view, int visibility) {
        sImpl.setTransitionVisibility(view, visibility);
    }

    public static void setLeftTopRightBottom(View v, int left, int top, int right, int bottom) {
        sImpl.setLeftTopRightBottom(v, left, top, right, bottom);
    }

    public static void transformMatrixToGlobal(View view, Matrix matrix) {
        sImpl.transformMatrixToGlobal(view, matrix);
    }

    public static void transformMatrixToLocal(View view, Matrix matrix) {
        sImpl.transformMatrixToLocal(view, matrix);
    }

    /**
     * API 18 and up wraps the view itself; older versions keep only the window token read at this
     * moment.
     */
    public static ViewWindowHelper getWindowHelper(View view) {
        return Build.VERSION.SDK_INT >= 18 ? new ViewWindowHelperApi18(view) :
                new ViewWindowHelperLegacy(view.getWindowToken());
    }

    // Picks the implementation matching the running API level.
    static {
        // The checks run from newest to oldest, so each device gets the highest matching class.
        // For example, API 26 fails the 29 check and gets ViewUtilsApi23, and API 20 gets
        // ViewUtilsApi19.
        final int version = Build.VERSION.SDK_INT;
        if (version >= 29) {
            sImpl = new ViewUtilsApi29();
        } else if (version >= 23) {
            sImpl = new ViewUtilsApi23();
        } else if (version >= 22) {
            sImpl = new ViewUtilsApi22();
        } else if (version >= 21) {
            sImpl = new ViewUtilsApi21();
        } else if (version >= 19) {
            sImpl = new ViewUtilsApi19();
        } else {
            sImpl = new ViewUtilsBase();
        }
        // The clip bounds property is built but never stored.
        new Property<View, Rect>(Rect.class, "clipBounds") {
            @Override
            public Rect get(View view) {
                return GenericFragmentComponent.getClipBounds(view);
            }

            @Override
            public void set(View view, Rect clipBounds) {
                GenericFragmentComponent.setClipBounds(view, clipBounds);
            }
        };
    }

    public static void clearNonTransitionAlpha(View view) {
        sImpl.clearNonTransitionAlpha(view);
    }

}
