/*
 * Builds a Compose product detail screen: a spinner shows until goods data is present, then a
 * scrolling list sits above a fixed bottom action row. GoodsDetailsUiParams carries the callbacks
 * and shared selection state (selected stock, selected size, buy count), and is handed to every
 * section and to the purchase sheet. Both bottom-row actions on the main screen open the sheet.
 * The sheet's own row calls the real cart and buy callbacks. The sheet's quantity stepper is
 * layered: the MutableState wrapper limits the count to 1..max, the value-based MutableNumber
 * turns its Boolean result into button state, and MutableNumberAsync draws the buttons and holds
 * whether each is enabled.
 */
package com.solvirio.and.module.custom_store.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvirio.and.R
import com.solvirio.and.bean.GoodsDetailsBean
import com.solvirio.and.bean.GoodsStockVOBean
import com.solvirio.and.bean.ParameListBean
import com.solvirio.and.dialog.GoodsStockBottomSheet
import com.solvirio.and.module.measure_master.bean.StoreDetailsBean
import com.solvirio.and.ui.common.SolvirioTheme
import app.imagepicker.rememberNetworkImage as painterByUrl
import com.blankj.utilcode.util.ToastUtils
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

private val paddingVertical = 10.dp

/**
 * Horizontal inset shared by the sheet rows, the parameter list and the close icon; internal, so
 * other files in the module can use it too.
 */
internal val paddingHorizontal = 10.dp

/**
 * Fixed 50dp action bar. The service cell has weight 0.8 against 2 and 2 for the action boxes, so
 * when present it takes 0.8/4.8 ≈ 17% of the width; when onCustomer is null each action box takes
 * half.
 */
@Composable
private fun BottomRow(
    onCustomer: (() -> Unit)? = null,
    onCart: () -> Unit,
    onBuy: () -> Unit,

    ) {
    Row(
        Modifier
            .fillMaxWidth()
            .height(50.dp)
    ) {
        // A null onCustomer drops the whole cell rather than showing a disabled one.
        if (onCustomer != null) {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(0.8f)
                    .clickable(onClick = onCustomer),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.product_service),
                    contentDescription = null,
                    modifier = Modifier
                        .size(30.dp)
                        .padding(7.dp)
                )
                Text(text = "客服", fontSize = 12.sp)
            }
        }

        Box(
            modifier = Modifier
                .fillMaxHeight()
                .weight(2f)
                .background(Color(0xff444444))
                .clickable(onClick = onCart),
            contentAlignment = Alignment.Center,
        ) {
            Text(color = Color.White, text = "加入购物车")
        }
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .weight(2f)
                .background(actionColor)
                .clickable(onClick = onBuy),
            contentAlignment = Alignment.Center,
        ) {
            Text(color = Color.White, text = "立即采购")
        }
    }
}

@Composable
@Preview
fun 预览() {
    // goodsStockVOList gets four default entries so that index 0 exists for selectStock below.
    // imgsList and goodsImageTextList get two entries each so the sections have rows to draw.
    val bean = GoodsDetailsBean().apply {
        goodsMaxLengthTitle = "goodsMaxLengthTitle"
        goodsDesc ="goodsDesc"
        expressCost = 90.0
        monthlySales = 9
        goodsMoney = 333.0
        imgsList = listOf("","")
        goodsImageTextList = listOf("","")
        goodsStockVOList =  generateSequence { GoodsStockVOBean() }.take(4).toList()
    }

    val store = StoreDetailsBean.StoreInfoBean().apply {
        storeName = "商店名"
        storeZhengmianImg = ""
        storeInfoAddress = "地址的"
    }

    // remember keeps one params instance across recompositions; the eight positional lambdas are
    // no-ops, and the last one takes two arguments.
    val uiParams = remember {
        GoodsDetailsUiParams(
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            { _, _ -> },
            selectStock = mutableStateOf(bean.goodsStockVOList[0]),
        )
    }

    MallGoodsDetailsUI(modifier = Modifier.fillMaxSize(), goodsDetails = bean, storeInfo = store, uiParams = uiParams)
}


@Composable
fun MallGoodsDetailsUI(
    modifier: Modifier,
    goodsDetails: GoodsDetailsBean?,
    storeInfo: StoreDetailsBean.StoreInfoBean?,
    uiParams: GoodsDetailsUiParams,
) {

    Column(modifier = modifier) {
        // A null goodsDetails is treated as still loading; only the centred spinner is drawn, with
        // no bottom row.
        if (goodsDetails == null) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
        } else {
            // weight(1f) gives the list all the height left after the 50dp bottom row, which keeps
            // the row pinned at the bottom.
            MallGoodsDetails(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                goodsDetails, storeInfo, uiParams
            )
            // Cart and buy both open the sheet here, so a size and quantity are chosen before
            // uiParams.onCart or onBuy can run.
            BottomRow(uiParams.onCustomer, uiParams.onOpenSheet, uiParams.onOpenSheet)
        }
    }
}

/**
 * Background of the buy action, reused by the sheet's bottom row.
 */
internal val actionColor = Color(0xfffa5b4e)

/**
 * 商品详情主要内容
 */
@Composable
private fun MallGoodsDetails(
    modifier: Modifier,
    goodsDetails: GoodsDetailsBean,
    storeInfo: StoreDetailsBean.StoreInfoBean?,
    uiParams: GoodsDetailsUiParams,
) {
    // Section order: header, info, optional store card, footer, then one item per image-text
    // entry.
    LazyColumn(modifier = modifier) {
        item {
            GoodsDetailsHeader(goodsDetails = goodsDetails, uiParams = uiParams)
        }

        item {
            GoodsDetailsInfo(goodsDetails, storeInfo)
        }
        // With no storeInfo the card item is skipped, so every later item moves up one position.
        if (storeInfo != null)
            item {
                StoreCard(storeInfo = storeInfo, uiParams)
            }
        item {
            DetailsFooter(goodsDetails = goodsDetails, uiParams = uiParams)
        }
        // Each item gets the whole list plus its own index, not just its element.
        items(goodsDetails.goodsImageTextList.size) {
            GoodsImageTextItem(
                goodsImageTextList = goodsDetails.goodsImageTextList,
                uiParams = uiParams,
                goodsDetails = goodsDetails,
                it
            )
        }
    }
}

/**
 * Full-size image pager with a row of page dots drawn over its bottom centre; a tap passes the
 * whole list and the tapped page index to onBannerClick.
 */
@Composable
internal fun Banner(
    modifier: Modifier,
    imageList: List<String>,
    onBannerClick: (List<String>, Int) -> Unit
) {

    Box(modifier = modifier, contentAlignment = Alignment.BottomCenter) {
        val selectedIndex = remember {
            mutableStateOf(0)
        }
        HorizontalPager(
            state = rememberPagerState(imageList.size),
            modifier = Modifier.fillMaxSize()
        ) { page ->
            selectedIndex.value = currentPage
            Image(
                painter = painterByUrl(imageList[page], 150.dp),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = remember {
                            // A remembered interaction source with indication = null makes the
                            // image clickable without a ripple.
                            MutableInteractionSource()
                        },
                        indication = null,
                        onClick = { onBannerClick(imageList, page) },
                    ),
                contentScale = ContentScale.Crop
            )
        }

        Row(modifier = Modifier.padding(bottom = 16.dp)) {
            // One 8dp dot per image, dark grey for the selected index and light grey for the
            // others.
            for (i in imageList.indices) {
                Box(
                    modifier = Modifier
                        .padding(horizontal = 2.dp)
                        .size(8.dp)
                        .background(
                            color = if (i == selectedIndex.value) Color.DarkGray else Color.LightGray,
                            shape = CircleShape
                        )
                )
            }
        }
    }

}

/**
 * Purchase sheet: stock picker, quantity row, and a bottom row without the service cell. It reads
 * imgsList[0], so imgsList must not be empty.
 */
@Composable
fun GoodsDetailsBottomSheet(
    goodsDetails: GoodsDetailsBean,
    uiParams: GoodsDetailsUiParams,
    onClose: () -> Unit
) {
    val selectedStock = uiParams.selectStock
    val selectedSize = uiParams.selectSize

    GoodsStockBottomSheet(
        goodsDetails.imgsList[0], goodsDetails.goodsStockVOList,
        selectedStock,
        selectedSize,
        onClose
    )
    // Recomputed whenever the selected size changes. It also resets buyCount to 1, so a count
    // chosen for one size cannot exceed a smaller stock. For example, a size with goodsStockNum 5
    // gives max 5; with no size, the stock's goodsStockSumNum is used.
    val max = remember(selectedSize.value) {
        uiParams.buyCount.value = 1
        selectedSize.value?.goodsStockNum ?: selectedStock.value.goodsStockSumNum
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(horizontal = paddingHorizontal),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text = buildAnnotatedString {
                append("购买数量")
                withStyle(
                    SpanStyle(
                        color = SolvirioTheme.colors.tipsColor,
                        fontSize = 12.sp,
                    )
                ) {
                    // Uses the same fallback as max, so the stock label and the stepper limit
                    // always agree.
                    append(" 库存${selectedSize.value?.goodsStockNum ?: selectedStock.value.goodsStockSumNum}件")
                }
            }, modifier = Modifier.weight(1f)
        )
        MutableNumber(uiParams.buyCount, max)

    }

    BottomRow(onCustomer = null, onCart = uiParams.onCart, onBuy = uiParams.onBuy)
}

/**
 * Title bar with a close icon, then one 40dp row per parameter with the name on the left and the
 * value on the right in tipsColor, then a 40dp spacer at the end.
 */
@Composable
fun GoodsParamList(list: List<ParameListBean>, onClose: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(SolvirioTheme.colors.backgroundGray)
            .height(60.dp),
    ) {
        Text(
            text = "商品参数",
            modifier = Modifier
                .align(Alignment.Center),
            color = SolvirioTheme.colors.onBackgroundGray,
            fontSize = 15.sp
        )
        // padding comes after size and before clickable, so the tappable area is the 30dp box
        // minus its end inset.
        Icon(
            imageVector = Icons.Default.Close, contentDescription = null,
            modifier = Modifier
                .size(30.dp)
                .align(Alignment.CenterEnd)
                .padding(end = paddingHorizontal)
                .clickable(onClick = onClose),
            tint = SolvirioTheme.colors.onBackgroundGray
        )
    }
    ProvideTextStyle(TextStyle(color = SolvirioTheme.colors.tipsColor)) {
        list.forEach {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = paddingHorizontal)
                    .height(40.dp)
            ) {
                Text(text = it.name, modifier = Modifier.align(Alignment.CenterStart))
                Text(text = it.value, modifier = Modifier.align(Alignment.CenterEnd))
            }
        }

    }
    Spacer(Modifier.height(40.dp))
}


/**
 * Adapts a MutableState count to the validator form. Values in 1..max are written and accepted;
 * anything else is rejected. With max 3, stepping to 4 is rejected with a toast, while stepping to
 * 0 is rejected silently.
 */
@Composable
private fun MutableNumber(count: MutableState<Int>, max: Int, modifier: Modifier = Modifier) {

    // component1 reads the current count and component2 is its setter. Keying remember on max and
    // count rebuilds the validator when the stock limit changes.
    MutableNumber(value = count.component1(), remember(max, count) {
        {
            if (it in 1..max) {
                count.component2().invoke(it)
                true
            } else {
                // Only a step exactly one past max shows the toast; the stepper moves by one, so
                // that is the first out-of-range value above.
                if (it - 1 == max) {
                    ToastUtils.showShort("不能购买更多了")
                }
                false
            }
        }
    }, modifier)
}

/**
 * Wraps a Boolean validator: its result is written into whichever enable flag MutableNumberAsync
 * passes along with the proposed value.
 */
@Composable
fun MutableNumber(
    value: Int,
    onValueChange: (Int) -> Boolean,
    modifier: Modifier = Modifier
) {
    MutableNumberAsync(
        value, onValueChange = remember(onValueChange) {
            { canAdd, value ->
                canAdd.value = onValueChange(value)

            }
        }, modifier = modifier,
    )
}

/**
 * Stepper whose callback decides, possibly later, whether each button stays enabled by writing
 * into the MutableState it receives.
 */
@Composable
fun MutableNumberAsync(
    value: Int,
    onValueChange: (MutableState<Boolean>, Int) -> Unit,
    modifier: Modifier = Modifier
) {

    Row(modifier = modifier) {
        // This shadows the modifier parameter: the parameter styles the Row, and this local value
        // styles the two 28dp buttons.
        val modifier = Modifier
            .size(28.dp)
            .background(SolvirioTheme.colors.backgroundGray, RoundedCornerShape(4.dp))

        // Both flags are keyed on value, so any accepted change recreates them as true. A rejected
        // step leaves value unchanged, so the flag stays false and that button stays grey and
        // unclickable. For example, at 1 a minus tap proposes 0, the validator rejects it, and
        // minus stays disabled until value changes.
        val canMinus = remember(value) {
            mutableStateOf(true)
        }
        val canAdd = remember(value) {
            mutableStateOf(true)
        }

        Box(modifier = if (!canMinus.value) modifier else modifier.clickable(onClick = remember(onValueChange, canMinus, value, canAdd) {
            {
                onValueChange(canMinus, value - 1)
                // When the minus step was accepted and plus was disabled, plus is re-enabled,
                // since a lower count can grow again.
                if (canMinus.value && !canAdd.value) canAdd.value = true
            }
        }), contentAlignment = Alignment.Center) {
            Text(
                text = "-",
                color = if (canMinus.value) Color.Black else SolvirioTheme.colors.onBackgroundGray,
                fontSize = 18.sp
            )
        }

        Text(
            text = value.toString(),
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .align(Alignment.CenterVertically)
        )

        Box(
            modifier = (if (canAdd.value) modifier.clickable(onClick = remember(onValueChange, canAdd, value, canMinus) {
                {
                    onValueChange(canAdd, value + 1)
                    // Mirror of the minus case: an accepted increase re-enables a disabled minus
                    // button.
                    if (!canMinus.value && canAdd.value) canMinus.value = true
                }

            }) else modifier), contentAlignment = Alignment.Center
        ) {
            Text(
                text = "+",
                color = if (canAdd.value) Color.Black else SolvirioTheme.colors.onBackgroundGray,
                fontSize = 15.sp
            )
        }
    }
}
