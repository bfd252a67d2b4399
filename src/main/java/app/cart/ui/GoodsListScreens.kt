/*
 * Builds the Compose UI for a paged, filterable list of factory goods backed by
 * FactoryGoodsListViewModel. goodsListContent places a search bar above a swipe-to-refresh lazy
 * list fed by the view model's paging flow, and draws each entry with goodsItem. goodsItem asks
 * formatPrice whether to show one price or a grid of rank prices. drawerContent is the filter
 * panel: its chips and price fields write into the view model as the user edits, and its bottom
 * buttons only reset, reload and close. Filter and keyword changes reach the list only through
 * triggerRefresh or a swipe refresh.
 */
package app.cart.ui

import com.solvirio.and.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.solvirio.and.bean.GoodsResBean
import com.solvirio.and.module.custom_store.view_model.FactoryGoodsListViewModel
import com.solvirio.and.module.measure_master.bean.GoodsCategoryBean
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import app.imagepicker.ThemeDefaults as AppTheme
import com.solvirio.and.ui.common.SimpleTextField as InputField
import com.solvirio.and.ui.common.FieldInputType as InputKind
import app.imagepicker.rememberNetworkImage as rememberUrlPainter
import goods.GoodsTitle
import grid.VerticalGrid
import util.GoodsPriceUtils

/**
 * Draws a titled row of selectable chips for goods categories and reports the tapped index, not
 * the category id, so the caller maps the index back into the list. The chip whose index equals
 * select is highlighted. A select outside the list's range highlights nothing.
 */
@Composable
fun goodsCategoryFilter(title: String, list: List<GoodsCategoryBean>, select: Int, onClick: (Int) -> Unit) {
    Text(title, modifier = Modifier.padding(vertical = 16.dp))
    FlowRow(mainAxisSpacing = 14.dp, crossAxisSpacing = 8.dp) {
        // clickable comes before background and padding, so the whole chip, its padding included,
        // responds to taps.
        list.forEachIndexed { index, bean ->
            val color = if (index == select) MaterialTheme.colors.onSecondary else Color(0xFF444444)
            val background = if (index == select) MaterialTheme.colors.primaryVariant else Color(0xFFFBFAFA)
            Text(
                bean.goodsCategoryName, modifier = Modifier
                    .clickable { onClick(index) }
                    .background(background, CircleShape)
                    .padding(horizontal = 14.dp, vertical = 6.dp), color = color, fontSize = 13.sp
            )
        }
    }
    Divider(modifier = Modifier.padding(top = 10.dp))
}

/**
 * Declared on ColumnScope so the inner Column can take weight(1f). That weight fills the leftover
 * height and keeps the button row pinned at the bottom while the filters scroll above it.
 */
@Composable
fun ColumnScope.drawerContent(model: FactoryGoodsListViewModel, close: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // The chosen goods type is stored as its position in this three-item list (0, 1 or 2) in
        // model.sortMode.
        stringOptionFilter(
            title = "商品类型", list = listOf("全部类型", "成衣商品", "定制商品"),
            select = model.sortMode, onIndexChange = { model.sortMode = it })
        // A tap writes the category id and the chip position into the model together. The
        // highlighted chip is read back from model.pageIndex, so both must stay in step.
        goodsCategoryFilter(
            title = "商品分类",
            list = model.categories,
            select = model.pageIndex,
            onClick = {
                model.categoryId = model.categories[it].goodsCategoryId
                model.pageIndex = it
            })

        Text("价格区间", modifier = Modifier.padding(vertical = 16.dp))
        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Size is set before padding, so the white background covers only the inner area. With
            // 10.dp on each side of 140 by 50, that leaves 120 by 30.
            val fieldModifier = Modifier
                .size(140.dp, 50.dp)
                .padding(10.dp)
                .background(Color.White)
            val textStyle = TextStyle(textAlign = TextAlign.Center)
            // Both price fields share one modifier and style and use decimal input. Their text
            // goes straight into model.minPrice and model.maxPrice, with no check here that the
            // minimum is below the maximum.
            InputField(model.minPrice, fieldModifier, { Text("最低价") }, 6, textStyle, InputKind.Decimal)
            Box(
                modifier = Modifier
                    .size(15.dp, 5.dp)
                    .background(Color.Gray)
            )
            InputField(model.maxPrice, fieldModifier, { Text("最高价") }, 6, textStyle, InputKind.Decimal)
        }
    }
    Row(modifier = Modifier.fillMaxWidth()) {
        Text(
            "重置", modifier = Modifier
                .weight(1f)
                .clickable {
                    // Clears the filters before reloading, so the reload uses the defaults.
                    // Closing last hides the drawer only after the request is triggered.
                    model.resetFilters()
                    model.triggerRefresh()
                    close()
                }
                .background(Color.Gray)
                .padding(vertical = 14.dp), color = Color.White, textAlign = TextAlign.Center
        )
        Text(
            "保存筛选", modifier = Modifier
                .weight(1f)
                .clickable {
                    // The filter values are already in the model, so saving only reloads the list
                    // and closes the drawer.
                    model.triggerRefresh()
                    close()
                }
                .background(MaterialTheme.colors.primaryVariant)
                .padding(vertical = 14.dp), color = Color.White, textAlign = TextAlign.Center
        )
    }
}

/**
 * Same chip layout as goodsCategoryFilter, but it works on plain strings and passes the tapped
 * index through onIndexChange.
 */
@Composable
fun stringOptionFilter(title: String, list: List<String>, select: Int, onIndexChange: (Int) -> Unit) {
    Text(title, modifier = Modifier.padding(vertical = 16.dp, horizontal = 0.dp))

    FlowRow(mainAxisSpacing = 14.dp, crossAxisSpacing = 8.dp) {
        list.forEachIndexed { index, s ->
            val color = if (index == select) MaterialTheme.colors.onSecondary else Color(0xFF444444)
            val background = if (index == select) MaterialTheme.colors.primaryVariant else Color(0xFFFBFAFA)
            Text(s, modifier = Modifier
                .clickable { onIndexChange(index) }
                .background(background, CircleShape)
                .padding(horizontal = 14.dp, vertical = 6.dp), color = color, fontSize = 13.sp)
        }
    }

    Divider(modifier = Modifier.padding(top = 10.dp))
}

/**
 * Screen body. It stacks the search bar over the paged list, and open is passed down to the search
 * bar's filter entry to show the drawer.
 */
@Composable
fun goodsListContent(model: FactoryGoodsListViewModel, open: () -> Unit, toPublishGoods: (String) -> Unit) {
    Column(
        modifier = Modifier
            .background(Color(0xFFF6F6FE))
            .fillMaxSize()
    ) {
        // The keyword is trimmed and stored on every keystroke, but the list reloads only when the
        // keyboard's search action calls triggerRefresh.
        searchBar(onValueChange = {
            model.keyword = it.trim()
        }, open = open, onSearch = { model.triggerRefresh() })
        val listState = model.goodsResPage.collectAsLazyPagingItems()
        // The spinner follows the paging refresh state, so it also shows during a refresh started
        // by triggerRefresh, not only by a swipe.
        SwipeRefresh(
            state = rememberSwipeRefreshState(listState.loadState.refresh is LoadState.Loading),
            onRefresh = { listState.refresh() },
            modifier = Modifier.weight(1f)
        ) {
            LazyColumn(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // Reading listState[index] also lets paging load further pages as the user nears
                // the end. Null entries are placeholders for items not yet loaded and are skipped,
                // leaving no row.
                items(listState.itemCount) { index ->
                    val it = listState[index]
                    if (it != null) {
                        goodsItem(
                            modifier = Modifier.fillParentMaxWidth(),
                            bean = it, toPublishGoods = toPublishGoods
                        )
                    }
                }
                // A keyed footer that is always present. It shows the empty-data hint only when
                // the pager holds zero items.
                item(key = "底部") {
                    if (listState.itemCount == 0) Text(
                        "当前无数据",
                        modifier = Modifier
                            .fillParentMaxWidth()
                            .padding(20.dp),
                        color = AppTheme.defaultColors.hint,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * One goods row. A tap passes the goods id to toPublishGoods.
 */
@Composable
fun goodsItem(modifier: Modifier, bean: GoodsResBean, toPublishGoods: (String) -> Unit) {
    Row(
        modifier = modifier
            .defaultMinSize(minHeight = 110.dp)
            .background(Color.White)
            .clickable {
                toPublishGoods(bean.goodsId)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        val padding = AppTheme.defaultStyle.horizontalPadding
        val textColor = Color(0xFFFA574E)
        // Only the first image is shown; with none, the placeholder logo.
        Image(
            painter = rememberUrlPainter(bean.imgsList.firstOrNull().orEmpty()),
            contentDescription = null,
            modifier = Modifier
                .padding(start = padding)
                .size(90.dp),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = padding),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            GoodsTitle(bean.title, isCustom = bean.goodsShopType == 2)
            // Must run before the rank grid below. When it returns null it has also cached
            // bean.uiRanks, which the grid then reads.
            val price = formatPrice(bean)
            if (price != null) {
                Text(text = "¥$price", color = textColor)
            }
            // This badge depends only on the price list and is shown whether one price or the rank
            // grid is displayed.
            if (GoodsPriceUtils.hasTypeOnePrice(bean.goodsPriceVOList)) {
                Text(
                    text = "支持来料加工",
                    modifier = Modifier
                        .background(Color(0xFF84B2FC), RoundedCornerShape(4.dp))
                        .padding(horizontal = 5.dp, vertical = 2.dp),
                    color = Color.White,
                    fontSize = 13.sp
                )
            }
            // A null price means formatPrice found several rank prices (or none), so the ranks are
            // laid out three per row instead.
            if (price == null) {
                VerticalGrid(3) {
                    val uiRanks = bean.uiRanks
                    // shows at most the first three rank prices
                    val last = if (uiRanks.size <= 3) uiRanks.size - 1 else 2
                    for (index in 0..last) {
                        Text(
                            text = buildAnnotatedString {
                                withStyle(SpanStyle(color = textColor)) {
                                    append("¥" + uiRanks[index].price)
                                }
                                append("\n" + uiRanks[index].conditionWord)
                            },
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
            Box(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = "已售:${bean.sales}",
                    modifier = Modifier.align(Alignment.CenterStart),
                    color = AppTheme.defaultColors.hint,
                    fontSize = 12.sp
                )
                Text(
                    text = "来自工厂:${bean.storeName}",
                    modifier = Modifier.align(Alignment.CenterEnd),
                    color = AppTheme.defaultColors.hint,
                    fontSize = 12.sp
                )
            }
        }
    }


}

/**
 * A single-line search field whose leading area doubles as the filter button.
 */
@Composable
fun searchBar(onValueChange: (String) -> Unit, open: () -> Unit, onSearch: () -> Unit) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 20.dp),
        shape = RoundedCornerShape(5.dp),
        elevation = 4.dp
    ) {
        // The typed text lives only in this remembered state and is not read back from the model.
        // It survives recomposition but starts empty again whenever the bar newly enters
        // composition.
        var inputValue by remember { mutableStateOf("") }
        TextField(
            value = inputValue,
            onValueChange = {
                inputValue = it
                onValueChange(it)
            },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("搜索") },
            // filter entry that opens the drawer
            leadingIcon = {
                Row(
                    modifier = Modifier
                        .clickable(onClick = open)
                        .padding(start = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("筛选", color = MaterialTheme.colors.primaryVariant, fontWeight = FontWeight.Bold)
                    Icon(
                        painterResource(R.drawable.icon_sift),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = MaterialTheme.colors.primaryVariant
                    )
                    // A thin vertical line that separates the filter entry from the typed text.
                    Box(
                        modifier = Modifier
                            .padding(start = 3.dp)
                            .width(1.dp)
                            .height(22.dp)
                            .background(Color.Black)
                    )
                }
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSearch() }),
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.White,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
        )
    }
}

/**
 * Returns the single price to show for the goods, or null when several rank prices apply.
 */
fun formatPrice(bean: GoodsResBean): String? {
    // Goods whose goodsShopType is 1 skip the price list and always show bean.money.
    if (bean.goodsShopType != 1) {
        if (!bean.goodsPriceVOList.isNullOrEmpty()) {
            // A single price entry is shown directly, without building rank words.
            if (bean.goodsPriceVOList.size == 1) {
                return bean.goodsPriceVOList[0].price.toString()
            }
            // Rank words are built once and stored on the bean, so later recompositions and
            // goodsItem reuse the same list.
            var uiRanks = bean.uiRanks
            if (uiRanks == null) {
                uiRanks = GoodsPriceUtils.buildConditionWords(bean.goodsPriceVOList, 0, bean.goodsType)
                bean.uiRanks = uiRanks
            }
            // Example: three entries that merge into one rank show that rank's price; two ranks
            // return null, and goodsItem draws the grid.
            return if (uiRanks.size == 1) uiRanks[0].price.toString() else null
        }
    }
    // Also reached when goodsShopType is not 1 but the price list is null or empty.
    return bean.money.toString()
}
