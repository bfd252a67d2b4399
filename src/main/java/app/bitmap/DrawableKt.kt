package app.bitmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

fun Drawable.toBitmap(
    width: Int = intrinsicWidth,
    height: Int = intrinsicHeight,
    config: Bitmap.Config? = null
): Bitmap {
    if (this is BitmapDrawable) {
        // A null config accepts the bitmap's existing config.
        if (config == null || bitmap.config == config) {
            // Fast-path to return the existing bitmap
            if (width == intrinsicWidth && height == intrinsicHeight) {
                // Shares the drawable's own bitmap instance, so callers must not recycle it.
                return bitmap
            }
            // Fast-path to return a resized bitmap
            return Bitmap.createScaledBitmap(bitmap, width, height, true)
        }
    }

    // Slow path: render the drawable into a new bitmap
    val oldBounds = bounds // preserve the old bounds
    val oldLeft = oldBounds.left
    val oldTop = oldBounds.top
    val oldRight = oldBounds.right
    val oldBottom = oldBounds.bottom

    // Sizes of zero or less, e.g. an intrinsic size of -1, make createBitmap throw.
    val bitmap = Bitmap.createBitmap(width, height, config ?: Bitmap.Config.ARGB_8888)
    // draw() paints within the bounds, so they must cover the whole bitmap.
    setBounds(0, 0, width, height)
    draw(Canvas(bitmap))

    // Restore the old bounds and return the new bitmap
    setBounds(oldLeft, oldTop, oldRight, oldBottom)
    return bitmap
}
