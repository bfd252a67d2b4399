/*
 * Lays out one lazy-list item for a store: a rounded search bar whose click calls onClick(1),
 * followed by a Banner built from the img field of each entry in supplyMallBean.bannerList, whose
 * clicks go to onBannerClick. The companion invoke, called on a LazyItemScope, builds an instance
 * and delegates to the member invoke, so both the instance's fields and the item scope are in
 * reach.
 */
package com.solvirio.and.module.custom_store.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.solvirio.and.bean.SupplyMallBean
import com.solvirio.and.ui.common.SolvirioTheme
import com.google.accompanist.pager.ExperimentalPagerApi

private class StoreItemContent(
    private val onClick: (Int) -> Unit,
    private val onBannerClick: (Int) -> Unit,
    private val supplyMallBean: SupplyMallBean,
) {
    companion object {
        @OptIn(ExperimentalPagerApi::class)
        @Composable
        operator fun LazyItemScope.invoke(
            onClick: (Int) -> Unit,
            onBannerClick: (Int) -> Unit,
            supplyMallBean: SupplyMallBean,
        ): Unit =
            with(StoreItemContent(onClick, onBannerClick, supplyMallBean)) {
                // this@invoke is the LazyItemScope; the member extension needs it as receiver
                // because fillParentMaxWidth is only available in that scope.
                this@invoke.invoke()
            }
    }

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    operator fun LazyItemScope.invoke() {
        // Order matters: padding is applied first, so clip, background and the click area cover
        // only the inner 32.dp bar and not the outer margin; no bottom padding is set.
        Box(
            modifier =
                Modifier.fillParentMaxWidth()
                    .padding(
                        start = paddingHorizontal,
                        top = paddingVertical,
                        end = paddingHorizontal,
                    )
                    .clip(RoundedCornerShape(6.dp))
                    .height(32.dp)
                    .background(color = SolvirioTheme.colors.backgroundGray)
                    .clickable { onClick(1) },
            contentAlignment = Alignment.Center,
        ) {
            // The Row puts the icon and placeholder text side by side, and the Box centers them as
            // a group.
            Row {
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = null,
                    tint = SolvirioTheme.colors.onBackgroundGray,
                )

                Text(text = "搜索商品/工厂", color = SolvirioTheme.colors.onBackgroundGray)
            }
        }
        // remember is keyed on bannerList, so imageList is rebuilt when a later
        // supplyMallBean brings other banners.
        val imageList =
            remember(supplyMallBean.bannerList) { supplyMallBean.bannerList.map { it.img } }
        // The banner spans the full parent width with no padding, unlike the search bar above.
        Banner(
            modifier = Modifier.fillParentMaxWidth(),
            imageList = imageList,
            onBannerClick = onBannerClick,
        )
    }
}
