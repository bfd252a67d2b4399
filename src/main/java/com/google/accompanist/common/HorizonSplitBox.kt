/*
 * Lays out a fixed-height row of cells whose widths follow weights. On every recomposition, the
 * caller's builder fills a remembered SplitBox, and each entry becomes a centered Box that takes
 * its weight and runs its content. When showBorder is set, every cell gets a faint border whose
 * shape traces only the cell's right and bottom sides.
 */
package com.google.accompanist.common

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * 水平划分组件
 *
 * @param height Dp 行高
 * @param showBorder Boolean
 * @param contents SplitBox.() -> Unit
 */
@Composable
fun HorizonSplitBox(
    modifier: Modifier,
    height: Dp,
    showBorder: Boolean = true,
    contents: SplitBox.() -> Unit,
) {
    Row(
        modifier = modifier.height(height),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        var local = Modifier
            .fillMaxHeight()
        if (showBorder) {
            local =
                local.border(
                    1.dp,
                    Color.LightGray.copy(alpha = .50f),
                    SplitBoxShape,
                )
        }
        // The same list is reused across recompositions, so clear() must run before contents() or
        // entries from earlier passes would pile up.
        val box = remember { SplitBox(ArrayList()) }
        box.clear()
        box.contents()
        box.forEach {
            // Weights are relative: entries weighing 1 and 3 take a quarter and three quarters of
            // the row width.
            val modifier = local.weight(it.second.toFloat())
            Box(modifier, contentAlignment = Alignment.Center) {
                it.first(this)
            }
        }
    }

}

private val SplitBoxShape: Shape = object : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path =
            Path().apply {
                // This open path runs from the top right down to the bottom right, then left to
                // the bottom left, so the top and left edges are never drawn.
                moveTo(size.width, 0f)
                lineTo(size.width, size.height)
                lineTo(0f, size.height)
            }
        return Outline.Generic(path)
    }
}
