/*
 * Wraps the API 28 Typeface.create overload, which derives a typeface from a base typeface, a
 * numeric weight and an italic flag.
 */
package app.font2

import android.graphics.Typeface
import android.os.Build
import androidx.annotation.RequiresApi

object TypefaceCompat {
    @RequiresApi(Build.VERSION_CODES.P)
    fun createTypeface(
        typeface: Typeface,
        finalFontWeight: Int,
        finalFontStyle: Boolean
    ): Typeface = Typeface.create(typeface, finalFontWeight, finalFontStyle)
}
