package app.imagepicker

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/** Centers the given painter in the coordinate system. */
internal class OffsetPainter(iv: Painter) : Painter() {
    private var offsetX = 0f
    private var offsetY = 0f
    private val painter = iv
    var alpha = 0.8f
    /**
     * Starting size, replaced by the scaled size on the first draw.
     */
    private var size = Size(580f, 148f)

    override val intrinsicSize: Size = Size.Unspecified

    override fun DrawScope.onDraw() {
        // Only need to perform this logic once when this painter is first used.
        updateSize(this)

        // Draw background
        val color = Color
        drawRect(color.LightGray, alpha = alpha)

        // Move to the offset and paint the original painter with a tint color filter.
        val dx = offsetX
        val dy = offsetY
        // The same shift is undone below, so later drawing is unaffected.
        drawContext.transform.translate(dx, dy)
        painter.run { draw(size, alpha, ColorFilter.tint(color.White)) }

        // Restore the canvas to the original state
        drawContext.transform.translate(-dx, -dy)
    }

    /**
     * Calculates the draw size of the underlying painter, as well as the appropriate offsetX and
     * offsetY to center the image.
     */
    private fun updateSize(app: DrawScope) {
        // A positive offsetX marks that centering was already computed, so later draws reuse the
        // stored size.
        if (offsetX > 0) return

        val wRatio = app.size.width / (size.width * 2)

        // Subtract the final size with `this` size (app.size or drawScope.size) to calculate
        // the insets to offset the painter with the appropriate image.
        val newSize = size * wRatio
        val dw: Float = app.size.width - newSize.width
        val dh: Float = app.size.height - newSize.height

        // Half of the leftover space on each side centers the scaled painter.
        offsetX = dw * 0.5f
        offsetY = dh * 0.5f
        size = newSize
    }

}
