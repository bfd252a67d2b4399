package grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * One row of [columns] equal cells: the n-th child goes into the n-th cell, centred vertically and
 * placed in its cell by [horizontalArrangement] (Center centres it, Start/End push it to an edge).
 */
@Composable
fun GridRow(
    columns: Int,
    modifier: Modifier = Modifier,
    height: Dp = 40.dp,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    content: @Composable () -> Unit,
) {
    Layout(content = content, modifier = modifier.height(height)) { measurables, constraints ->
        val width = constraints.maxWidth
        val cell = width / columns
        val placeables = measurables.take(columns).map {
            it.measure(constraints.copy(minWidth = 0, maxWidth = cell, minHeight = 0))
        }
        val rowHeight = constraints.maxHeight
        layout(width, rowHeight) {
            placeables.forEachIndexed { index, p ->
                val x = when (horizontalArrangement) {
                    Arrangement.Center -> (cell - p.width) / 2
                    Arrangement.End -> cell - p.width
                    else -> 0
                }
                p.placeRelative(index * cell + x, (rowHeight - p.height) / 2)
            }
        }
    }
}
