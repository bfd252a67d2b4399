/*
 * Renders the goods image banner as one lazy-list item. Called with a LazyItemScope, it sizes a
 * full-width area 400dp tall and hands the goods' image list and the image-click callback from
 * uiParams to Banner.
 */
package com.solvirio.and.module.custom_store.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.solvirio.and.bean.GoodsDetailsBean

internal class MallGoodsDetailsBannerItem(
    private val goodsDetails: GoodsDetailsBean,
    private val uiParams: GoodsDetailsUiParams
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        // The scope receiver is needed because fillParentMaxWidth is a LazyItemScope member.
        with(scope) {
            val modifier = Modifier
                .fillParentMaxWidth(/* 充满 */1f)
                .height(400.dp)
            val imgsList = goodsDetails.imgsList
            val onImageClick = uiParams.onImageClick
            Banner(
                modifier = modifier,
                imageList = imgsList,
                onBannerClick = onImageClick,
            )
        }
    }
}
