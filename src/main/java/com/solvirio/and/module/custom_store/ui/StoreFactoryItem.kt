/*
 * Builds one lazy-list item from a SupplyMallBean: a header row with two labels, the right one
 * clickable, then a 230dp-high horizontal pager over factoryStoreInfoPageList. onClick goes only
 * to the header link, while the three detail callbacks are passed unchanged to the pager content.
 */
package com.solvirio.and.module.custom_store.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.solvirio.and.bean.SupplyMallBean
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

fun itemStoreFactory(
    supplyMallBean: SupplyMallBean,
    onClick: (Int) -> Unit,
    onFactoryStoreDetail: (String) -> Unit,
    onFactoryDetail: (String) -> Unit,
    onFactoryGoods: (String) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    with(supplyMallBean) {
        // fillParentMaxWidth needs the enclosing lazy list, which is why the lambda is a
        // LazyItemScope extension.
        Box(
            Modifier
                .fillParentMaxWidth()
                .padding(paddingHorizontal, paddingVertical), Alignment.TopStart
        ) {
            Text("推荐工厂", Modifier.align(Alignment.CenterStart))
            Text(
                "查看更多",
                Modifier
                    .align(Alignment.CenterEnd)
                    .clickable(onClick = remember(onClick) { StoreMoreClick(onClick) })
            )
        }
        // The page count is taken from the size of factoryStoreInfoPageList.
        val state =
            rememberPagerState(factoryStoreInfoPageList.size)
        HorizontalPager(
            state,
            Modifier
                .fillParentMaxWidth()
                .height(230.dp),
            content = recommendFactory(
                factoryStoreInfoPageList,
                onFactoryStoreDetail,
                onFactoryDetail,
                onFactoryGoods
            )
        )
    }
}
