/*
 * Builds a Compose supply-mall home screen from a SupplyStoreViewModel. BottomQuickActions reads
 * `supplyMall` and `loadingState` from the view model and passes it to SupplyMallContent, which
 * reads the loaded bean and stacks a banner pager, one factory card, pinned category tabs, a goods
 * grid and a closing link. Nothing here navigates on its own: every tap is handed to a caller's
 * callback as an integer code, a banner index, a goods type with an id, or an `Id` string. Tab
 * selection lives inside CategoryTabs and is reported to `vm.onTabClick`, while the grid is sized
 * and filled from `vm.goodsList`.
 */
package app.goods

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.solvirio.and.bean.CategoryBean
import com.solvirio.and.bean.FactoryListBean
import com.solvirio.and.bean.GoodsResBean
import com.solvirio.and.bean.SupplyMallBean
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import app.imagepicker.rememberNetworkImage as rememberUrlPainter
import datewheel.twoColumnItems as gridItems
import util.UrlUtils
import app.store.viewmodel.SupplyStoreViewModel

/**
 * Shared padding for the sections, the banner cards and the factory goods row, and the spacing
 * value passed to the goods grid.
 */
private val spacingVertical = 10.dp
private val spacingHorizontal = 10.dp

/**
 * Screen root: it shows a spinner until `vm.supplyMall` holds a value, then the refreshable
 * content, with floating shortcut buttons drawn over either state.
 */
@Composable
fun BottomQuickActions(
    vm: SupplyStoreViewModel,
    onBannerClick: (Int) -> Unit,
    onClick: (Int) -> Unit,
    onCommodityClick: (Int, String) -> Unit,
    onFactoryStoreDetail: (Id) -> Unit,
    onFactoryDetail: (Id) -> Unit,
    onFactoryGoods: (Id) -> Unit
) {

    // The Box stacks its children, so the shortcut column, composed last, draws on top of the
    // scrolling content and stays put while the list scrolls.
    Box(Modifier.fillMaxSize().background(Color.White)) {

        // This null check is what allows SupplyMallContent to assert non-null with `!!`; it must
        // be composed only in the else branch.
        if (vm.supplyMall.value == null) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        } else {
            // The pull indicator spins while `vm.loadingState` is true, and a pull calls
            // `vm.getDate()` to reload.
            SwipeRefresh(
                state = rememberSwipeRefreshState(vm.loadingState.value),
                onRefresh = { vm.getDate() }
            ) {
                SupplyMallContent(
                    vm, onBannerClick, onClick, onCommodityClick, onFactoryStoreDetail, onFactoryDetail, onFactoryGoods
                )
            }
        }

        // 底部相关场景信息，固定显示在底部
        Column(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = spacingHorizontal, bottom = 30.dp)
        ) {
            // Each pair is a label and the code sent to `onClick`, so tapping the second button
            // calls `onClick(4)`.
            val items = arrayOf("优惠券" to 3, "购物车" to 4, "进货单" to 5)
            items.forEach { item ->
                Box(
                    modifier = Modifier
                        .padding(vertical = 5.dp)
                        .size(50.dp)
                        .clip(CircleShape)
                        .background(Color.DarkGray.copy(alpha = 0.8f))
                        .clickable {
                            onClick(item.second)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = item.first, fontSize = 14.sp
                    )
                }
            }
        }
    }
}


/**
 * Lays out the scrolling page. The bean is read once per composition of the list content, so a new
 * `supplyMall` value rebuilds every section.
 */
@Composable
@OptIn(ExperimentalFoundationApi::class)
private fun SupplyMallContent(
    vm: SupplyStoreViewModel,
    onBannerClick: (Int) -> Unit,
    onClick: (Int) -> Unit,
    onCommodityClick: (Int, CommodityString: String) -> Unit,
    onFactoryStoreDetail: (Id) -> Unit,
    onFactoryDetail: (Id) -> Unit,
    onFactoryGoods: (Id) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Safe to assert here only because the caller composes this function after checking
        // `supplyMall` for null.
        val bean: SupplyMallBean = vm.supplyMall.value!!

        // Item keys are the literal section names and must stay unique within this LazyColumn, or
        // it throws on duplicate keys.
        item("轮播图") {
            BannerSection(
                Modifier,
                bean.bannerList.orEmpty().map { it.img }, onBannerClick
            )
        }

        // Header row with the section title at the start and a "more" link at the end that sends
        // code 2.
        item("工厂") {
            Box(Modifier.fillParentMaxWidth().padding(horizontal = spacingHorizontal, vertical = spacingVertical)) {
                Text("推荐工厂", Modifier.align(Alignment.CenterStart))
                Text("查看更多", Modifier.align(Alignment.CenterEnd).clickable { onClick(2) })
            }

            // Only the first factory is shown. When `factoryList` is empty, no card is shown.
            bean.factoryStoreInfoPageList.firstOrNull()?.let {
                FactoryCard(it, onFactoryStoreDetail, onFactoryDetail, onFactoryGoods)
            }

        }

        // A sticky header stays pinned at the top of the list while the goods below it scroll,
        // which is why this function opts into ExperimentalFoundationApi.
        stickyHeader("分类") {
            CategoryTabs(
                Modifier,
                bean.goodsCategoryPageVOList
            ) {
                // Only the category id goes to the view model; the grid below reads
                // `vm.goodsList`, so whatever the view model puts there after a tab tap is what
                // gets shown.
                vm.onTabClick(it.goodsCategoryId)
            }
        }
        // The count and each entry are read from `vm.goodsList` by index, so a list replaced
        // between these reads could leave an index pointing past its end.
        gridItems(vm.goodsList.size, spacingHorizontal) { index ->
            CommodityItem(
                vm.goodsList[index], onCommodityClick = onCommodityClick
            )
        }
        item("查看全部商品") {
            Text(text = "查看全部商品", modifier = Modifier.clickable {
                // Code 6 opens the full goods list. The floating buttons use codes 3 to 5 on the
                // same `onClick`.
                onClick(6)
            })
        }
    }
}

/**
 * Horizontal image carousel, 150dp tall, with a row of dots overlaid at the bottom centre that
 * marks the current page.
 */
@Composable
@OptIn(ExperimentalPagerApi::class)
private fun BannerSection(
    modifier: Modifier, imageList: List<String>, onBannerClick: (Int) -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.BottomCenter) {
        // Copies the pager's current page, since the dot row sits outside the pager scope and
        // cannot read `currentPage` directly.
        var curr by remember {
            mutableStateOf(0)
        }

        HorizontalPager(
            count = imageList.size,
            modifier = Modifier.fillMaxWidth().height(150.dp)
        ) { index ->
            curr = currentPage
            // The click reports the page index rather than the URL, so callers match it against
            // their own banner list.
            Card(
                modifier = Modifier.fillMaxSize()
                    .padding(horizontal = spacingHorizontal, vertical = spacingVertical)
                    .clickable { onBannerClick(index) },
                elevation = 2.dp
            ) {
                Image(
                    painter = rememberUrlPainter(imageList[index]),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            }
        }

        Row(
            modifier = Modifier
                .padding(bottom = 16.dp)
        ) {

            // One dot per image; with three images and page 1 showing, the widths come out as 4dp,
            // 8dp and 4dp.
            for (i in imageList.indices) {
                // 当前页的指示点更宽
                var size by remember(i) {
                    mutableStateOf(4.dp)
                }
                size = if (i == curr) 8.dp else 4.dp

                Box(
                    modifier = Modifier
                        .padding(horizontal = 2.dp)
                        .height(4.dp)
                        .width(size)
                        .background(Color.Blue, CircleShape)
                )
            }
        }
    }
}


/**
 * Goods tile for the grid: image, title, description and price. Tapping anywhere on it sends the
 * shop type and the goods id.
 */
@Composable
fun CommodityItem(
    goodsRes: GoodsResBean, onCommodityClick: (Int, CommodityString: String) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().clickable {
        val goodsId = goodsRes.goodsId
        onCommodityClick(goodsRes.goodsShopType, goodsId)
    }) {
        // A goods item with no images passes an empty string as the image URL, leaving the image
        // loader to deal with it.
        Image(
            painter = rememberUrlPainter(goodsRes.imgsList.firstOrNull().orEmpty(), 200.dp),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(220.dp),
            contentScale = ContentScale.Crop
        )

        // Shop type 2 gets the inline badge in front of the title; every other type shows plain
        // text.
        TitleText(goodsRes.title, isShowCustom = goodsRes.goodsShopType == 2)

        Text(text = goodsRes.descri, color = Color(0xFF999999), fontSize = 12.sp)
        // The amount is put after the "￥" sign as given, with no number formatting applied.
        Text(
            text = "￥${goodsRes.money}", color = Color(0xFFFF5A52)
        )
    }

}

/**
 * Title text with an optional inline badge. Because `isShowCustom` defaults to true, callers that
 * want plain text must pass false.
 */
@Composable
fun TitleText(
    text: String, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE, isShowCustom: Boolean = true
) {

    if (isShowCustom) {
        // The "inline" key must be the same here and in `appendInlineContent`; the placeholder
        // reserves a box 2em wide and 1em tall, centred on the text line.
        val inlineContent = mapOf(
            "inline" to InlineTextContent(
                Placeholder(2.em, 1.em, PlaceholderVerticalAlign.TextCenter)
            ) {
                // `it` is the alternate text given to `appendInlineContent`, so the badge shows
                // exactly that string.
                Text(text = it)
            }
        )
        Text(
            text = buildAnnotatedString {
                appendInlineContent("inline", "定制")
                append(text)
            },
            modifier = modifier,
            maxLines = maxLines,
            inlineContent = inlineContent
        )
    } else {

        Text(
            text = text,
            modifier = modifier,
            maxLines = maxLines
        )
    }
}

/**
 * Fixed 330 by 220dp card. The 100dp header row plus the 120dp goods row fill the whole 220dp
 * height.
 */
@Composable
private fun FactoryCard(
    factory: FactoryListBean, onFactoryStoreDetail: (Id) -> Unit, onFactoryDetail: (Id) -> Unit, onFactoryGoods: (Id) -> Unit
) {
    Card(
        modifier = Modifier
            .size(330.dp, 220.dp)
            .padding(horizontal = 8.dp),
        elevation = 2.dp
    ) {
        Column(Modifier.fillMaxSize()) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .padding(spacingHorizontal),

                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only the avatar opens the store detail, and the store image path goes through
                // `UrlUtils.publicImageUrl` before loading.
                Image(
                    painter = rememberUrlPainter(UrlUtils.publicImageUrl(factory.storeZhengmianImg), 60.dp),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable { onFactoryStoreDetail(factory.storeId) }
                        .size(50.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop
                )

                // One Text with three styled lines, each ending in a newline, so the name sits at
                // 13sp over two 11sp detail lines.
                Text(
                    text = buildAnnotatedString {
                        withStyle(SpanStyle(fontSize = 13.sp)) {
                            append(factory.storeName + "\n")
                        }
                        withStyle(SpanStyle(fontSize = 11.sp)) {
                            append("规模：${factory.storeGuimoInfo}" + " 所在地：${factory.storeToCity}\n")
                        }
                        withStyle(SpanStyle(fontSize = 11.sp)) {
                            append("主营业务：${factory.storeZhuyingYewu}" + "\n")
                        }
                    },
                    modifier = Modifier
                        .padding(horizontal = 10.dp)
                        .weight(1f)
                )

                // Size and click are fixed first, and the background is added per status below, so
                // every status keeps the same 50 by 30dp tap area.
                var statusModifier = Modifier
                    .size(50.dp, 30.dp)
                    .clickable {
                        // The status button opens the factory's cooperation detail.
                        onFactoryDetail(factory.storeId)
                    }
                val shopStatus = factory.status
                // Status 0 gets a grey background, 1 the theme's secondary colour, and 2 or -1 a
                // red gradient; any other value leaves the box empty with no background.
                val text = when (shopStatus) {
                    0 -> {
                        statusModifier = statusModifier.background(Color(0xFFDDDDDD), RoundedCornerShape(6.dp))
                        "合作中"
                    }

                    1 -> {
                        statusModifier =
                            statusModifier.background(MaterialTheme.colors.secondary, RoundedCornerShape(6.dp))
                        "审核中"
                    }

                    2, -1 -> {
                        statusModifier = statusModifier.background(
                            Brush.horizontalGradient(listOf(Color(0xFFFF7D71), Color(0xFFFF4C3B))),
                            RoundedCornerShape(6.dp)
                        )
                        "+合作"
                    }

                    else -> {
                        ""
                    }
                }
                Box(statusModifier, contentAlignment = Alignment.Center) {
                    Text(text, color = Color.White, fontSize = 13.sp)
                }
            }
            // The factory's goods list is passed as is, and the row decides how many of its
            // entries to show.
            FactoryGoodsRow(factory.goodsInfoPageVOList, onFactoryGoods)
        }
    }


}

/**
 * Fixed three-slot row of goods thumbnails; each slot takes a third of the width whether or not it
 * has an image.
 */
@Composable
private fun FactoryGoodsRow(list: List<FactoryListBean.GoodsInfoPageVOListBean>, onFactoryGoods: (Id) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp)
            .padding(horizontal = spacingHorizontal)
    ) {
        // 最多三张商品图，依次靠左、居中、靠右
        for (i in 0..2) {
            Box(Modifier.weight(1f)) {
                val alignment = when (i) {
                    0 -> Alignment.TopStart
                    1 -> Alignment.TopCenter
                    else -> Alignment.TopEnd
                }
                // Yields null when the list has no entry at this slot or that entry has no images,
                // and both cases leave the slot empty.
                val imgUrl = list.takeIf { it.size > i }?.get(i)?.imgsList?.takeIf { it.isNotEmpty() }?.get(0)
                if (imgUrl != null) {
                    Image(
                        painter = rememberUrlPainter(UrlUtils.goodsImageUrl(imgUrl), 100.dp),
                        contentDescription = null,
                        modifier = Modifier
                            .size(90.dp, 110.dp)
                            .align(alignment)
                            .clickable { onFactoryGoods(list[i].goodsId) },
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
    }
}


/**
 * Scrollable category tabs with an animated underline; a tap updates the local selection and
 * reports the tapped CategoryBean.
 */
@Composable
private fun CategoryTabs(
    modifier: Modifier, tabs: List<CategoryBean>, onTabClick: (CategoryBean) -> Unit
) {
    // The selection is held locally, starting at the first tab, and sets which tab position the
    // indicator uses. A new tabs list (a refresh) starts again at the first tab, so the index
    // never points past fewer tabs.
    var selectedTabIndex by remember(tabs) {
        mutableStateOf(0)
    }
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier.height(40.dp),
        backgroundColor = Color.White,
        edgePadding = 1.dp,
        indicator = { tabPositions ->
            val currentTabPosition = tabPositions[selectedTabIndex]
            val indicatorOffset by animateDpAsState(
                targetValue = currentTabPosition.left,
                animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)
            )
            Box(
                modifier = Modifier
                    .wrapContentSize(Alignment.BottomStart)
                    .offset(x = indicatorOffset)
                    .width(currentTabPosition.width)
                    .height(2.dp),
                contentAlignment = Alignment.Center
            ) {
                // The bar is half the tab's width and centred, so an 80dp tab gets a 40dp bar with
                // 20dp of space on each side.
                Box(
                    modifier = Modifier
                        .width(currentTabPosition.width / 2)
                        .height(2.dp)
                        .background(Color.Gray)
                )
            }
        },
        divider = { Divider() },
    ) {
        // The local index is set before the callback, so the underline moves at once whatever the
        // view model then does.
        tabs.forEachIndexed { tabIndex, tab ->
            Tab(selected = selectedTabIndex == tabIndex, onClick = {
                selectedTabIndex = tabIndex
                onTabClick(tabs[tabIndex])
            }, modifier = Modifier.fillMaxHeight(), content = {
                Text(text = tab.goodsCategoryName)
            })
        }
    }
}

/**
 * Store ids and goods ids share this alias, so the factory callbacks all take a plain `String`.
 */
typealias Id = String
