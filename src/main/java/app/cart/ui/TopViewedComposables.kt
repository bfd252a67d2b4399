/*
 * Provides two lazy-list item lambdas for a ranking of the five most-viewed products: header text
 * followed by a divider, and a fixed-height placeholder box for when no data exists. Colors and
 * horizontal padding come from ThemeDefaults, and both lambdas need LazyItemScope for
 * fillParentMaxWidth.
 */
package app.cart.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.imagepicker.ThemeDefaults

/**
 * 描述：浏览量排名前五商品的标题与空数据占位
 */
object TopViewedComposables {

    /** 浏览量排名标题 */
    val topViewedHeader: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "浏览量排名前五的商品",
            modifier = Modifier
                .padding(
                    horizontal = ThemeDefaults.defaultStyle.horizontalPadding,
                    vertical = 8.dp
                ),
            fontSize = 13.sp
        )
        Divider()
    }

    /**
     * 暂无数据
     */
    val emptyDataPlaceholder: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillParentMaxWidth()
                .height(300.dp)
                .background(ThemeDefaults.defaultColors.background)
        ) {
            // The text is aligned to the top center and pushed 40dp down, so it sits near the top
            // of the 300dp box rather than in its middle.
            Text(
                text = "暂无数据",
                modifier = Modifier
                    .padding(top = 40.dp)
                    .align(Alignment.TopCenter),
                color = ThemeDefaults.defaultColors.hint
            )
        }
    }

}
