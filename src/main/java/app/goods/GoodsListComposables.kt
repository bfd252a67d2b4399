/*
 * Provides an empty goods-list slot that takes tab positions and draws nothing.
 */
package app.goods

import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable

object GoodsListComposables {

    // 空内容，接收 Tab 位置列表但不绘制任何东西
    val GoodsListContent: @Composable (List<TabPosition>) -> Unit = { }
}
