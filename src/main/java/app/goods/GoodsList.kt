/*
 * Shows a paged list of goods with pull-to-refresh, under a sticky header of two category tab
 * rows. Clicking a tab in the first row writes its id into vm.queryFlow and fills the second row
 * with that category's children. Clicking a tab in the second row writes only its own id. Goods
 * come from vm.goodsFlow as lazy paging items, and a final list item reports the append load
 * state.
 */
package app.goods

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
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
import androidx.paging.compose.collectAsLazyPagingItems
import app.store.viewmodel.MallAllGoodsViewModel
import com.solvirio.and.module.measure_master.bean.GoodsCategoryBean
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import datewheel.twoColumnItems as FixedSpanItems

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun GoodsList(
    vm: MallAllGoodsViewModel,
    onCommodityClick: (goodsId: Int, goodsName: String) -> Unit,
) {
    // The refresh spinner shows while the refresh load state is Loading. Pulling down calls
    // refresh(), which reloads the paged data from the start.
    val lazyPagingItems = vm.goodsFlow.collectAsLazyPagingItems()

    SwipeRefresh(
        state = rememberSwipeRefreshState(lazyPagingItems.loadState.refresh == LoadState.Loading),
        onRefresh = { lazyPagingItems.refresh() }
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            content = {
                stickyHeader {
                    Divider()
                    // Second row shows the children of the category picked in the first row
                    val cat = remember { mutableStateOf(listOf(vm.createCategory())) }

                    // Both rows write to the same vm.queryFlow, so it holds the id of whichever
                    // tab was clicked last in either row.
                    CategoryTabs(
                        modifier = Modifier
                            .fillParentMaxWidth()
                            .height(42.dp),
                        tabs = vm.categories,
                        onTabClick = { newItem -> vm.queryFlow.value = newItem.let { it.goodsCategoryId }; cat.value = newItem.childGoodsCategoryList!! }
                    )
                    // When the first row swaps this row's list, nothing is written to vm.queryFlow
                    // for the new row. It keeps the first-level id until a second-level tab is
                    // clicked.
                    CategoryTabs(
                        modifier = Modifier
                            .fillParentMaxWidth()
                            .height(42.dp),
                        tabs = cat.value,
                        onTabClick = { newItem -> vm.queryFlow.value = newItem.let { it.goodsCategoryId } }
                    )
                }

                FixedSpanItems(lazyPagingItems.itemCount, 16.dp) { i ->
                    val item = lazyPagingItems[i]
                    // Paging returns null for slots whose data has not loaded yet, so those slots
                    // render nothing. Reading an index near the end also lets Paging start loading
                    // the next page.
                    if (item != null) {
                        CommodityItem(item, onCommodityClick)
                    }
                }

                item {
                    // Only the append state is shown here. Error shows a snackbar, Loading shows a
                    // centred spinner, and NotLoading leaves this item empty.
                    val append = lazyPagingItems.loadState.append
                    if (append is LoadState.Error) {
                        Snackbar(
                            modifier = Modifier.padding(16.dp, 10.dp)
                        ) {
                            // Falls back to fixed text when the exception has no message.
                            Text(text = append.error.message ?: "加载数据失败")
                        }
                    }
                    if (append is LoadState.Loading) {
                        Box(
                            modifier = Modifier.fillParentMaxWidth(),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator()
                        }
                    }
                }
            }
        )
    }
}


@Composable
private fun CategoryTabs(
    modifier: Modifier,
    tabs: List<GoodsCategoryBean>,
    onTabClick: (GoodsCategoryBean) -> Unit,
) {
    // Each tab row keeps its own selection, starting at the first tab; a new tabs list (the
    // second row after a first-level click) starts again at the first tab.
    var selectedTabIndex by remember(tabs) { mutableStateOf(0) }
    // The indicator is empty, so the selected tab is marked only by its red content colour.
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier.height(50.dp),
        backgroundColor = Color.White,
        edgePadding = 5.dp,
        indicator = { },
    ) {
        // A click updates this row's selection before it passes the clicked category to
        // onTabClick.
        tabs.forEachIndexed { i, category ->
            Tab(
                selected = selectedTabIndex == i,
                onClick = {
                    selectedTabIndex = i
                    onTabClick(tabs[i])
                },
                modifier = Modifier.fillMaxHeight(),
                selectedContentColor = Color.Red,
                unselectedContentColor = Color.Black,
            ) {
                Text(
                    modifier = Modifier.padding(10.dp, 0.dp),
                    text = category.goodsCategoryName,
                )
            }
        }
    }
}
