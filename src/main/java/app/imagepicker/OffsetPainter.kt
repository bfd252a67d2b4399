package app.imagepicker

import v0.c0_2
import v0.d0_2

/** Centers the given painter in the coordinate system. */
internal class OffsetPainter(iv: y0.c_2) : y0.c_2() {
    private var offsetX = 0f
    private var offsetY = 0f
    private val painter = iv
    var alpha = 0.8f
    /**
     * Starting size, replaced by the scaled size on the first draw.
     */
    private var size = u0.m_2.a(580f, 148f)

    override fun h(): Long = u0.l_2.b.a()

    override fun x0.e_2.j() {
        // Only need to perform this logic once when this painter is first used.
        updateSize(this)

        // Draw background
        val color = c0_2.b
        j(color.d(), alpha = alpha)

        // Move to the offset and paint the original painter with a tint color filter.
        val dx = offsetX
        val dy = offsetY
        // The same shift is undone below, so later drawing is unaffected.
        T().a().c(dx, dy)
        painter.run { g(size, alpha, d0_2.b.b(color.c())) }

        // Restore the canvas to the original state
        T().a().c(-dx, -dy)
    }

    /**
     * Calculates the draw size of the underlying painter, as well as the appropriate offsetX and
     * offsetY to center the image.
     */
    private fun updateSize(app: x0.e_2) {
        // A positive offsetX marks that centering was already computed, so later draws reuse the
        // stored size.
        if (offsetX > 0) return

        val wRatio = u0.l_2.i(app.c()) / (u0.l_2.i(size) * 2)

        // Subtract the final size with `this` size (app.size or drawScope.size) to calculate
        // the insets to offset the painter with the appropriate image.
        val newSize = u0.l_2.l(size, wRatio)
        val dw: Float = u0.l_2.i(app.c()) - u0.l_2.i(newSize)
        val dh: Float = u0.l_2.g(app.c()) - u0.l_2.g(newSize)

        // Half of the leftover space on each side centers the scaled painter.
        offsetX = dw * 0.5f
        offsetY = dh * 0.5f
        size = newSize
    }

}
