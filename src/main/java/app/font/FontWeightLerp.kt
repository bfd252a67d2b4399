/*
 * Interpolates weights and clamps the result, e.g. 100 to 900 at fraction 1.5 gives 1000, not
 * 1300.
 */
package app.font

import androidx.compose.ui.util.lerp

fun lerp(start: FontWeight, stop: FontWeight, fraction: Float): FontWeight {
    return FontWeight(
        weight =
            lerp(start.weight, stop.weight, fraction)
                .coerceIn(1, 1000)
    )
}
