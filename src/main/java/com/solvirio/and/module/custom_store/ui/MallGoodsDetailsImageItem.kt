/*
 * Renders one network image of the goods details as a full-width, tappable lazy-list row: invoke
 * reads the URL at the given index in items, and a tap passes the bean's goodsImageTextList and
 * that same index to uiParams.onImageClick.
 */
package com.solvirio.and.module.custom_store.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.solvirio.and.bean.GoodsDetailsBean
import app.imagepicker.rememberNetworkImage as painterByUrl

/**
 * 商品详情图片项
 */
private class MallGoodsDetailsImageItem(
    private val items: List<String>,
    private val uiParams: GoodsDetailsUiParams,
    private val goodsDetails: GoodsDetailsBean,
) {

    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) = with(item) {
        // index must fall within items, otherwise the lookup throws IndexOutOfBoundsException.
        val image = items[index]
        val painter = painterByUrl(image = image, defaultSize = 300.dp)
        // The click hands over goodsImageTextList rather than items with this index, and
        // indication = null draws no press ripple.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { uiParams.onImageClick(goodsDetails.goodsImageTextList, index) }
                ),
            contentScale = ContentScale.FillWidth,
        )
    }
}
