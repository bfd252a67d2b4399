package transition.compat;

import android.graphics.drawable.Drawable;

/**
 * Minimal overlay contract: add or remove a Drawable drawn over a view.
 */
public interface ViewOverlayCompat {

    /**
     * Adds a Drawable to the overlay.
     *
     * @param drawable The Drawable to add to the overlay.
     */
    void addDrawable(Drawable drawable);

    /**
     * Removes the specified Drawable from the overlay.
     *
     * @param drawable The Drawable to remove from the overlay.
     */
    void removeDrawable(Drawable drawable);

}
