/*
 * Shows a store screen of paged goods in two columns, under a sticky header holding two scrollable
 * rows of category tabs, with pull-to-refresh and a footer that reflects the append load state.
 * Goods come from vm.goodsFlow, collected as LazyPagingItems. Clicking a tab in either row writes
 * that category's id to vm.categoryIdFlow. A first-row click also replaces the second row's tab
 * list, which is held in local state.
 */
package com.solvirio.and.module.custom_store.ui

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Snackbar
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.foundation.layout.Box
import com.solvirio.and.bean.GoodsResBean
import com.solvirio.and.module.custom_store.view_model.MallAllGoodsViewModel
import com.solvirio.and.module.measure_master.bean.GoodsCategoryBean
import com.solvirio.and.ui.common.twoColumnItems
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

@Composable
fun MallAllGoodsUI(
    vm: MallAllGoodsViewModel,
    onCommodityClick: (goodsId: Int, goodsName: String) -> Unit
) {
    val flow: LazyPagingItems<GoodsResBean> = vm.goodsFlow.collectAsLazyPagingItems()
    // The refresh spinner shows while the paging refresh state is Loading, and pulling down calls
    // flow.refresh() to reload the pages.
    SwipeRefresh(
        state = rememberSwipeRefreshState(flow.loadState.refresh == LoadState.Loading),
        onRefresh = { flow.refresh() }) {
        LazyColumn(
            Modifier.fillMaxSize()
        ) {

            // The header stays pinned at the top of the LazyColumn, so both tab rows remain
            // visible while the goods scroll beneath them.
            stickyHeader {
                Divider()

                // 二级分类列表，初始为 createCategory() 生成的一条分类，点击一级分类后替换为其子分类
                var cat: List<GoodsCategoryBean> by remember {
                    mutableStateOf(
                        listOf(
                            vm.createCategory()
                        )
                    )
                }

                TabRow(
                    Modifier
                        .fillParentMaxWidth()
                        .height(42.dp),
                    vm.categoryList
                ) {
                    vm.categoryIdFlow.value = it.goodsCategoryId
                    // Every first-level category needs a non-null child list here, because `!!`
                    // throws when the list is null.
                    cat = it.childGoodsCategoryList!!
                }

                TabRow(
                    Modifier
                        .fillParentMaxWidth()
                        .height(42.dp),
                    cat
                ) {
                    // A second-level click only changes the category id and leaves both tab lists
                    // as they are.
                    vm.categoryIdFlow.value = it.goodsCategoryId
                }
            }

            // getAsState yields null for an index whose item is not loaded yet, so that slot draws
            // nothing until its page arrives.
            twoColumnItems(flow.itemCount, 16.dp) { index ->
                flow.getAsState(index).value?.let {
                    Commodity(it, onCommodityClick)
                }
            }

            item {
                // The when has no else branch, so the NotLoading state leaves this footer item
                // empty.
                when (val s = flow.loadState.append) {
                    is LoadState.Error -> Snackbar(Modifier.padding(16.dp, 10.dp)) {
                        // If the error carries no message, the snackbar falls back to a fixed
                        // text.
                        Text(s.error.message ?: "加载数据失败")
                    }
                    is LoadState.Loading -> Box(
                        Modifier.fillParentMaxWidth(),
                        Alignment.Center
                    ) { CircularProgressIndicator() }
                }
            }
        }
    }
}

@Composable
private fun TabRow(
    modifier: Modifier,
    tabs: List<GoodsCategoryBean>,
    onTabClick: (GoodsCategoryBean) -> Unit
) {
    // remember is keyed on tabs, so the selected index resets when the tabs list is replaced, for
    // example after a first-level click swaps the second row.
    var selectedTabIndex by remember(tabs) { mutableStateOf(0) }
    // The caller's height(42.dp) comes first in the chain and constrains this later height(50.dp),
    // so each row ends up 42 dp tall.
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier
            .height(50.dp),
        backgroundColor = Color.White,
        edgePadding = 5.dp,
        indicator = {}
    ) {
        // The index passed to the click handler is the tab's position in the list, so tabs[index]
        // is the same category as s.
        tabs.forEachIndexed { index, s ->
            Tab(
                selected = selectedTabIndex == index,
                onClick = {
                    selectedTabIndex = index
                    onTabClick(tabs[index])
                },
                modifier = Modifier.fillMaxHeight(),
                selectedContentColor = Color.Red,
                unselectedContentColor = Color.Black
            ) {
                Text(
                    text = s.goodsCategoryName,
                    modifier = Modifier.padding(horizontal = 10.dp)
                )
            }
        }
    }
}
