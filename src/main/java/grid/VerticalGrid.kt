package grid

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

/**
 * Lays its children out row by row, columns cells of equal width per row; a row is as high as
 * its highest cell.
 */
@Composable
fun VerticalGrid(columns: Int, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        val cellWidth = constraints.maxWidth / columns
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = cellWidth, maxWidth = cellWidth, minHeight = 0)) }
        val rows = placeables.chunked(columns)
        val height = rows.sumOf { row -> row.maxOf { it.height } }
        layout(constraints.maxWidth, height.coerceIn(constraints.minHeight, constraints.maxHeight)) {
            var y = 0
            rows.forEach { row ->
                row.forEachIndexed { i, p -> p.placeRelative(i * cellWidth, y) }
                y += row.maxOf { it.height }
            }
        }
    }
}
