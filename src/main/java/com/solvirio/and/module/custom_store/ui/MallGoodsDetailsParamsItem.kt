/*
 * Draws two 48 dp rows inside one lazy-list item, each with a grey label on the left and a "查看 >"
 * hint on the right. The first row calls uiParams.onParamList when tapped, and the second shows
 * goodsDetails.commentCount and calls uiParams.onComment. A default divider sits between the rows,
 * and an 8 dp background-coloured divider closes the block.
 */
package com.solvirio.and.module.custom_store.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solvirio.and.bean.GoodsDetailsBean
import com.solvirio.and.ui.common.SolvirioTheme

/**
 * 商品详情商品参数项
 *
 */
private class MallGoodsDetailsParamsItem(
    private val uiParams: GoodsDetailsUiParams,
    private val goodsDetails: GoodsDetailsBean,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) = with(item) {
        // Both rows share this size and colour, so all four labels look alike.
        val textUnit = 13.sp
        val textColor = Color(0xFF666666)
        // fillParentMaxWidth needs the LazyItemScope receiver from with(item), and the whole
        // padded row is the tap target.
        Box(
            modifier = Modifier
                .fillParentMaxWidth()
                .height(48.dp)
                .padding(horizontal = paddingHorizontal)
                .clickable(onClick = uiParams.onParamList),
        ) {
            Text(
                text = "商品参数",
                modifier = Modifier.align(Alignment.CenterStart),
                color = textColor,
                fontSize = textUnit,
            )
            Text(
                text = "查看 >",
                modifier = Modifier.align(Alignment.CenterEnd),
                color = textColor,
                fontSize = textUnit,
            )
        }

        Divider()

        Box(
            modifier = Modifier
                .fillParentMaxWidth()
                .height(48.dp)
                .padding(horizontal = paddingHorizontal)
                .clickable(onClick = uiParams.onComment),
        ) {
            // A count of 12 reads as 精彩评价(12).
            Text(
                text = "精彩评价(${goodsDetails.commentCount})",
                modifier = Modifier.align(Alignment.CenterStart),
                color = textColor,
                fontSize = textUnit,
            )
            Text(
                text = "查看 >",
                modifier = Modifier.align(Alignment.CenterEnd),
                color = textColor,
                fontSize = textUnit,
            )
        }
        // This thick divider, unlike the thin one between the rows, separates the whole block from
        // whatever item comes next.
        Divider(color = SolvirioTheme.colors.backgroundGray, thickness = 8.dp)
    }
}
