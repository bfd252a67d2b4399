/*
 * Adapts the platform ViewOverlay to the ViewOverlayCompat interface. The overlay is fetched once
 * from the view at construction, and drawable adds and removes are passed straight through to it.
 */
package transition.compat;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

public class ViewOverlayWrapper implements ViewOverlayCompat {

    public final ViewOverlay overlay;

    public ViewOverlayWrapper(View view) {
        overlay = view.getOverlay();
    }

    @Override
    public void addDrawable(Drawable drawable) {
        overlay.add(drawable);
    }

    @Override
    public void removeDrawable(Drawable drawable) {
        overlay.remove(drawable);
    }
}
