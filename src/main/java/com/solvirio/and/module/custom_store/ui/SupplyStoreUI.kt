/*
 * Draws the supplier mall screen. SupplyStoreUI shows a centered spinner while vm.supplyMallState
 * is null. Otherwise it shows a pull-to-refresh Store list of banner, factory, pinned category
 * header, two-column goods and a see-all item, with round shortcut buttons layered over the
 * bottom-right corner. Taps leave through the callback parameters, either directly or through
 * helper functions that are given those callbacks, and onClick carries the integer codes of the
 * SupplyStoreUI object. The other composables are standalone pieces: a goods card, a title with an
 * inline tag, a banner pager with page dots, a category tab row with a sliding underline, and a
 * factory card with a status button and a three-image goods strip.
 */
package com.solvirio.and.module.custom_store.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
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
import com.solvirio.and.module.custom_store.view_model.SupplyStoreViewModel
import com.solvirio.and.ui.common.twoColumnItems
import app.imagepicker.rememberNetworkImage as painterByUrl
import util.UrlUtils
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

/**
 * Integer codes handed to onClick to tell the host which entry was tapped; the shortcut buttons
 * below pass the literals 3, 4 and 5, which match ReceiveDiscount, MallGoodsCart and MallOrder.
 */
object SupplyStoreUI {
    // 1定制店铺商品搜索
    const val MallSearchGoods = 1

    // 2定制店铺工厂列表
    const val MallFactoryList = 2

    // 3领取优惠
    const val ReceiveDiscount = 3

    // 4购物车
    const val MallGoodsCart = 4

    // 5订单
    const val MallOrder = 5

    // 6商城全部商品
    const val MallAllGoods = 6
}

/**
 * Shared 10dp spacing used by the banner cards, the factory card and goods strip, and as the goods
 * list's horizontal padding.
 */
private val paddingVertical = 10.dp
private val paddingHorizontal = 10.dp

/**
 * 供应商页面
 */
@Composable
fun SupplyStoreUI(
    vm: SupplyStoreViewModel,
    onBannerClick: (Int) -> Unit,
    onClick: (Int) -> Unit,
    onCommodityClick: (Int, String) -> Unit,
    onFactoryStoreDetail: (String) -> Unit,
    onFactoryDetail: (String) -> Unit,
    onFactoryGoods: (String) -> Unit
) {
    // Box stacks its children in declaration order, so the shortcut column declared after the
    // content is drawn over the list rather than beside it.
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        val supplyMallState = vm.supplyMallState
        // A null supplyMallState means the data has not arrived yet; the spinner shows only then,
        // and Store is composed only once a value exists.
        if (supplyMallState.value == null) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        } else {
            // The refresh indicator is driven by vm.refreshingState, and a pull gesture calls
            // vm.getDate().
            SwipeRefresh(
                state = rememberSwipeRefreshState(vm.refreshingState.value),
                onRefresh = { vm.getDate() }) {
                Store(
                    vm,
                    onBannerClick,
                    onClick,
                    onCommodityClick,
                    onFactoryStoreDetail,
                    onFactoryDetail,
                    onFactoryGoods
                )
            }
        }
        // 右下角快捷入口
        Column(
            Modifier
                .align(Alignment.BottomEnd)
                .padding(end = paddingHorizontal, bottom = 30.dp)
        ) {
            // Label and click-code pairs; the code is what onClick receives, so tapping the cart
            // button calls onClick(4).
            val list = listOf(
                Pair("优惠券", 3),
                Pair("购物车", 4),
                Pair("进货单", 5)
            )
            list.forEach {
                // 50dp circles with 5dp vertical gaps; clip comes before background and clickable,
                // so both the grey fill and the press ripple are circular.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 0.dp, vertical = 5.dp)
                        .size(50.dp)
                        .clip(CircleShape)
                        .background(Color.LightGray.copy(alpha = 0.8f))
                        .clickable { onClick(it.second) },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = it.first,
                        fontSize = 14.sp
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun Store(
    model: SupplyStoreViewModel,
    onBannerClick: (Int) -> Unit,
    onClick: (Int) -> Unit,
    onCommodityClick: (Int, String) -> Unit,
    onFactoryStoreDetail: (String) -> Unit,
    onFactoryDetail: (String) -> Unit,
    onFactoryGoods: (String) -> Unit
) {
    LazyColumn(
        Modifier.fillMaxSize()
    ) {
        // The !! relies on SupplyStoreUI composing Store only after its null check; the value is
        // read once and shared by every section below.
        val data = model.supplyMallState.value!!
        // 轮播图
        item("轮播图") {
            // String keys give each fixed section a stable identity in the lazy list.
            storeBannerItem(onClick, onBannerClick, data)
        }
        item("工厂") {
            storeFactoryItem(data, onClick, onFactoryStoreDetail, onFactoryDetail, onFactoryGoods)
        }
        // stickyHeader keeps the category header pinned at the top while the goods below it
        // scroll, and it is what needs the ExperimentalFoundationApi opt-in on Store.
        stickyHeader("分类") {
            storeCategoryHeader(data, model)
        }
        // The qualified name points at this file's top-level paddingHorizontal value, not at the
        // parameter of the same name.
        twoColumnItems(paddingVertical = 8, paddingHorizontal = com.solvirio.and.module.custom_store.ui.paddingHorizontal) {
            storeCommodityList(model, onCommodityClick)
        }
        item("查看全部商品") {
            storeMoreGoods(onClick)
        }
    }
}

/**
 * 商品卡片
 */
@Composable
fun Commodity(goodsRes: GoodsResBean, onCommodityClick: (Int, String) -> Unit) {
    // The whole card is clickable and reports the goods shop type together with the goods id.
    Column(modifier = Modifier
        .fillMaxWidth()
        .clickable { onCommodityClick(goodsRes.goodsShopType, goodsRes.goodsId) }) {
        // Only the first image is shown, so imgsList must hold at least one entry; an empty list
        // throws when indexed.
        Image(
            painter = painterByUrl(goodsRes.imgsList[0], 200.dp),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(220.dp),
            contentScale = ContentScale.Crop
        )
        // Shop type 2 gets the title with the inline tag from CustomText; every other type gets a
        // plain title.
        if (goodsRes.goodsShopType == 2) {
            CustomText(goodsRes.title)
        } else {
            Text(text = goodsRes.title)
        }
        Text(text = goodsRes.descri, color = Color(0xFF999999), fontSize = 12.sp)
        Text(text = "￥" + goodsRes.money, color = Color(0xFFFF5A52))
    }
}

@Composable
fun CustomText(text: String, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE) {
    // The inline content id "inline" must match the key in inlineContentMap; "定制" is the alternate
    // text for that slot, and the title follows it.
    val annotatedString = buildAnnotatedString {
        appendInlineContent("inline", "定制")
        append(text)
    }
    // The placeholder reserves a box 2em wide and 1em high, scaled from the text's font size and
    // centered on the text line; customInlineContent draws into that box.
    val inlineContentMap = mapOf(
        "inline" to InlineTextContent(
            Placeholder(
                width = 2.em,
                height = 1.em,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            )
        ) {
            customInlineContent()
        }
    )
    // maxLines defaults to Int.MAX_VALUE, so without an argument the title is not cut off by line
    // count.
    Text(
        text = annotatedString,
        modifier = modifier,
        maxLines = maxLines,
        inlineContent = inlineContentMap
    )
}

// 轮播图
@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun Banner(modifier: Modifier, list: List<String>, onBannerClick: (Int) -> Unit) {
    // BottomCenter alignment places the dot row over the bottom of the pager instead of below it.
    Box(modifier, contentAlignment = Alignment.BottomCenter) {
        // Holds the page the dots highlight; each composed page writes the pager's currentPage
        // into it, so the dots follow swipes.
        val currentPageIndex = remember { mutableStateOf(0) }
        // One pager page per banner URL; an empty list gives zero pages and no dots.
        val pagerState = rememberPagerState(pageCount = list.size)
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp)
        ) { page ->
            currentPageIndex.value = currentPage
            // Tapping a card reports its page index through bannerPageClick together with
            // onBannerClick.
            Card(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = paddingHorizontal, vertical = paddingVertical)
                    .clickable {
                        bannerPageClick(onBannerClick, page)
                    },
                elevation = 2.dp
            ) {
                Image(
                    painter = painterByUrl(list[page], 200.dp),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            }
        }
        Row(
            modifier = Modifier.padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            for (i in list.indices) {
                // Keyed by index, so each dot keeps its own width state across recompositions.
                val modifierValue = remember(key1 = i) {
                    mutableStateOf(4.dp)
                }
                // The current page's dot is 8dp wide and the rest are 4dp; with three banners
                // showing page 1, the widths read 4, 8, 4.
                modifierValue.value = if (i == currentPageIndex.value) 8.dp else 4.dp
                Box(
                    modifier = Modifier
                        .padding(horizontal = 2.dp)
                        .height(4.dp)
                        .width(modifierValue.value)
                        .background(Color.Blue, CircleShape)
                )
            }
        }
    }
}

// TabLayout
@Composable
internal fun TabRow(
    modifier: Modifier,
    tabs: List<CategoryBean>,
    onTabClick: (CategoryBean) -> Unit
) {
    // The selected tab lives only in this composition and starts at the first tab; it resets if
    // TabRow leaves the composition.
    val selectedIndex = remember { mutableStateOf(0) }
    // Clamps the stored index into the current tabs, so a shorter list cannot push it out of
    // range. With 3 tabs a stored 5 becomes 2; with no tabs the upper bound is raised to 0, which
    // gives 0.
    val currentIndex = selectedIndex.value.coerceIn(0, (tabs.size - 1).coerceAtLeast(0))
    val mModifier = modifier.height(40.dp)
    // The custom indicator is drawn only when currentIndex has a measured tab position. It then
    // slides to that tab's left edge over 250ms with FastOutSlowInEasing and spans the tab's width
    // at 2dp high.
    ScrollableTabRow(
        selectedTabIndex = currentIndex,
        modifier = mModifier,
        backgroundColor = Color.White,
        edgePadding = 1.dp,
        indicator = {
            if (currentIndex < it.size) Box(
                modifier = Modifier
                    .wrapContentSize(Alignment.BottomStart, false)
                    .offset(
                        x = animateDpAsState(
                            targetValue = it[currentIndex].left,
                            animationSpec = tween(
                                durationMillis = 250,
                                easing = FastOutSlowInEasing
                            )
                        ).value
                    )
                    .width(it[currentIndex].width)
                    .height(2.dp),
                contentAlignment = Alignment.Center
            ) {
                // Inside that tab-wide strip, a red bar half the tab's width is drawn centered, so
                // the visible underline is shorter than the tab.
                Box(
                    modifier = Modifier
                        .width(it[currentIndex].width / 2f)
                        .height(2.dp)
                        .background(Color.Red)
                )
            }
        },
        divider = { tabRowDivider() }
    ) {
        // Each tab's selected flag reads the raw selectedIndex, while the indicator uses the
        // clamped currentIndex. Clicks go through tabClick, which receives the index, the
        // callback, the tabs and the state holder.
        tabs.forEachIndexed { index, t ->
            Tab(
                selected = selectedIndex.value == index,
                onClick = {
                    tabClick(
                        index,
                        onTabClick,
                        tabs,
                        selectedIndex
                    )
                },
                modifier = Modifier.fillMaxHeight(),
            ) {
                tabLabel(t)
            }
        }
    }

}

@Composable
internal fun TjFactory(
    bean: FactoryListBean,
    onFactoryStoreDetail: (String) -> Unit,
    onFactoryDetail: (String) -> Unit,
    onFactoryGoods: (String) -> Unit
) {
    // A fixed 330 by 220dp card: a 100dp header row with logo, text and status button, then the
    // 120dp goods strip.
    Card(
        modifier = Modifier
            .size(width = 330.dp, height = 220.dp)
            .padding(horizontal = 8.dp),
        elevation = 2.dp
    ) {
        Column(
            Modifier.fillMaxSize()
        ) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .padding(paddingHorizontal),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The stored store image value goes through UrlUtils.publicImageUrl before
                // loading.
                val img = UrlUtils.publicImageUrl(bean.storeZhengmianImg)
                // Tapping the round logo goes through factoryStoreClick with the whole bean.
                Image(
                    painter = painterByUrl(img, 60.dp),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable { factoryStoreClick(onFactoryStoreDetail, bean) }
                        .size(50.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
                // Three sized spans build a 13sp name line and two 11sp detail lines; weight(1f)
                // lets the text take the width left between the logo and the button.
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(fontSize = 13.sp)
                        ) {
                            append(bean.storeName + "\n")
                        }
                        withStyle(
                            style = SpanStyle(fontSize = 11.sp)
                        ) {
                            append(
                                "规模：" + bean.storeGuimoInfo + " 所在地："
                                        + bean.storeToCity + "\n"
                            )
                        }
                        withStyle(
                            style = SpanStyle(fontSize = 11.sp)
                        ) {
                            append("主营业务：" + bean.storeZhuyingYewu + "\n")
                        }
                    }, modifier = Modifier
                        .padding(horizontal = 10.dp)
                        .weight(1f)
                )
                // status maps bean.status to a button style. 0 shows 合作中 on grey, 1 shows 审核中 on
                // the theme primary colour, and -1 or 2 shows +合作 on a red gradient. Any other
                // value leaves the text empty and status at -1.
                var status = -1
                val text = when (bean.status) {
                    0 -> {
                        status = 1
                        "合作中"

                    }
                    1 -> {
                        status = 2
                        "审核中"

                    }
                    -1, 2 -> {
                        status = 0
                        "+合作"
                    }
                    else -> ""
                }
                // clickable is applied before the background, and status -1 keeps the modifier
                // without any background, so an unknown status gives an invisible but still
                // tappable 50 by 30dp box.
                val modifier = Modifier
                    .size(width = 50.dp, height = 30.dp)
                    .clickable { factoryStatusClick(onFactoryDetail, bean) }
                    .run {
                        when (status) {
                            0 -> background(
                                Brush.horizontalGradient(
                                    listOf(
                                        Color(
                                            0xFFFF7D71
                                        ), Color(0xFFFF4C3B)
                                    )
                                ), RoundedCornerShape(6.dp)
                            )
                            1 -> background(
                                Color(0xFFDDDDDD),
                                RoundedCornerShape(6.dp)
                            )
                            2 -> background(
                                MaterialTheme.colors.primary,
                                RoundedCornerShape(6.dp)
                            )
                            else -> this
                        }
                    }
                Box(
                    modifier = modifier,
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = text,
                        color = Color.White,
                        fontSize = 13.sp
                    )
                }
            }
            FactoryGoods(bean.goodsInfoPageVOList, onFactoryGoods)
        }
    }

}

@Composable
private fun FactoryGoods(
    list: List<FactoryListBean.GoodsInfoPageVOListBean>,
    onFactoryGoods: (String) -> Unit
) {
    Row(
        Modifier
            .fillMaxWidth()
            .height(120.dp)
            .padding(horizontal = paddingHorizontal),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Always lays out three equal-weight slots, so one or two goods still sit in their own
        // third of the width and missing goods leave empty space.
        for (i in 0..2) {
            // The first slot aligns left, the second center and the third right, spreading the
            // 90dp images across the row.
            val align = when (i) {
                0 -> Alignment.TopStart
                1 -> Alignment.TopCenter
                else -> Alignment.TopEnd
            }
            Box(modifier = Modifier.weight(1f)) {
                // Slot i gets the first image of goods i, or null when there is no goods at that
                // index or its image list is null or empty.
                val imgs = if (list.size > i) {
                    list[i]?.imgsList?.takeIf { it.isNotEmpty() }?.get(0)
                } else {
                    null
                }
                if (imgs != null) {
                    // The stored image value goes through UrlUtils.goodsImageUrl before loading,
                    // and a tap reports that goods' id.
                    Image(
                        painter = painterByUrl(UrlUtils.goodsImageUrl(imgs), 100.dp),
                        contentDescription = null,
                        modifier = Modifier
                            .size(width = 90.dp, height = 110.dp)
                            .align(align)
                            .clickable { onFactoryGoods(list[i].goodsId) },
                        contentScale = ContentScale.Crop
                    )
                }
            }

        }
    }
}
