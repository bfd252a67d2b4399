/*
 * Renders the goods text block as a lazy-list item. It shows the title with a grey description,
 * then a row of shipping cost, monthly sales and the optional store address, then the price.
 * Widths come from LazyItemScope, so invoke only works inside a lazy list item.
 */
package com.solvirio.and.module.custom_store.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solvirio.and.bean.GoodsDetailsBean
import com.solvirio.and.module.measure_master.bean.StoreDetailsBean
import com.solvirio.and.ui.common.SolvirioTheme

internal class MallGoodsDetailsInfoItem(
    private val goodsDetails: GoodsDetailsBean,
    private val storeInfo: StoreDetailsBean.StoreInfoBean?
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        // Without this receiver, fillParentMaxWidth below would not resolve.
        with(scope) {
                // Title and description share one Text. The newline starts the description on its
                // own line, and withStyle greys only that span.
                val text = buildAnnotatedString {
                    append(goodsDetails.goodsMaxLengthTitle)
                    append("\n")
                    withStyle(
                        style = SpanStyle(color = /* 灰色字体附加内容 */SolvirioTheme.colors.tipsColor)
                    ){
                        append(goodsDetails.goodsDesc)
                    }
                }
                // Only top padding is set here; the gap below comes from the Box's vertical
                // padding.
                Text(
                    text = text,
                    modifier = Modifier
                        .fillParentMaxWidth(/* 充满 */1f)
                        .padding(
                            start = /* 内边距 */paddingHorizontal,
                            top = /* 内边距 */6.dp,
                            end = /* 内边距 */paddingHorizontal
                        )
                )
                // Box places the three labels independently by alignment at start, centre and end,
                // not measured against each other.
                Box(
                    modifier = Modifier
                        .fillParentMaxWidth(/* 充满 */1f)
                        .padding(
                            horizontal = /* 内边距 */paddingHorizontal,
                            vertical = /* 内边距 */6.dp
                        )
                ) {
                    // Every Text inside gets grey 13sp from this style, so the labels set none
                    // themselves.
                    ProvideTextStyle(
                        TextStyle(
                            color = /* 灰色字体附加内容 */SolvirioTheme.colors.tipsColor,
                            fontSize = 13.sp
                        )
                    ) {
                        Text(
                            text = "运费${goodsDetails.expressCost}",
                            modifier = Modifier.align(Alignment.CenterStart)
                        )
                        Text(
                            text = "月销${goodsDetails.monthlySales}",
                            modifier = Modifier.align(Alignment.Center)
                        )
                        // A null storeInfo leaves the end slot empty, and the other labels keep
                        // their places.
                        storeInfo?.let {
                            Text(
                                text = it.storeInfoAddress,
                                modifier = Modifier.align(Alignment.CenterEnd)
                            )
                        }
                    }
                }
                // The price sits outside the Box with horizontal padding only, shown in
                // actionColor.
                Text(
                    text = "￥${goodsDetails.goodsMoney}",
                    color = /* 商品明显提示颜色 */actionColor,
                    modifier = Modifier.padding(horizontal = /* 内边距 */paddingHorizontal)
                )
            }
    }
}
