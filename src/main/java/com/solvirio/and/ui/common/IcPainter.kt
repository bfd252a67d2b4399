/*
 * Paints a light grey placeholder and draws a wrapped painter, tinted dark grey, in its centre. On
 * the first draw it scales the child to half the canvas width and centres it. Later draws reuse
 * that layout.
 */
package com.solvirio.and.ui.common

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter

private class IcPainter(private val iv: Painter) : Painter() {
    var alpha: Float = 1f
    private var childSize: Size = Size(580f, 148f)
    private var left = 0f
    private var top = 0f
    /**
     * An unspecified size lets the painter fill whatever bounds it is given.
     */
    override val intrinsicSize: Size
        get() = Size.Unspecified

    override fun DrawScope.onDraw() {
        init(this)
        drawRect(Color.LightGray, alpha = alpha)
        with(drawContext.transform) {
            this@onDraw.translate(left, top) {
                with(iv) {
                    this@onDraw.draw(
                        childSize,
                        alpha,
                        ColorFilter.tint(color = Color.DarkGray)
                    )
                }
            }
        }
    }

    // Scales the child to half the canvas width and centres it, once
    private fun init(drawScope: DrawScope) {
        // After the first layout, left equals a quarter of a positive canvas width, so this
        // returns early. Later size changes are not re-laid out.
        if (left > 0) return
        // For example, a 400-wide canvas gives a factor of 400 / 1160 ≈ 0.345, making the child
        // about 200 × 51.
        childSize = childSize * (drawScope.size.width / (childSize.width * 2))
        left = (drawScope.size.width - childSize.width) / 2
        top = (drawScope.size.height - childSize.height) / 2
    }
}
