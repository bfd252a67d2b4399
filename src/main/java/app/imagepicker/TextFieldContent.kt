/*
 * A closed set of three cases: an empty one, one holding any nullable value, and one holding a
 * BitmapPainter.
 */
package app.imagepicker

import androidx.compose.ui.graphics.painter.BitmapPainter

internal sealed class TextFieldContent {

    class EmptyContent(size: Float) : TextFieldContent()

    class ValueContent(
        val value: Any?
    ) : TextFieldContent()

    class BitmapContent(
        val painter: BitmapPainter
    ) : TextFieldContent ()
}
