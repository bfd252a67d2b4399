/*
 * Holds three colours (background, hint and icon background), each with a fixed default.
 */
package app.imagepicker

import androidx.compose.ui.graphics.Color

class ColorTriple(
    val background: Color = Color(0xFFF6F6FE),
    val hint: Color = Color(0xFF919191),
    val iconBackground: Color = Color(0xFFBCBCBC),
)
