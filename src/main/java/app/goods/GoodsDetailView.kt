/*
 * Builds a Compose goods-detail screen from a paged image banner, a lazy list of detail sections
 * and image-text pictures, and a bottom action bar. DetailPage shows a spinner while the details
 * are null, then shows DetailContent and a BottomBar whose cart and buy buttons both call
 * uiParams.openSheet. GoodsInfo renders the spec sheet, a purchase-count row and another BottomBar
 * wired to cart and buy. The count goes through QuantityPicker, which checks it against the
 * selected stock, then through QuantityInput into MutableNumberAsync, whose minus and plus buttons
 * grey out when the check returns false. GoodsInfo resets the shared uiParams.buyCount to 1
 * whenever the selected size changes.
 */
package app.goods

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
import androidx.compose.foundation.lazy.items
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvirio.and.R
import com.solvirio.and.bean.GoodsDetailsBean
import com.solvirio.and.bean.ParameListBean
import com.solvirio.and.module.measure_master.bean.StoreDetailsBean.StoreInfoBean
import com.blankj.utilcode.util.ToastUtils
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import app.goods.spec.GoodsSpecSheet
import app.imagepicker.ThemeDefaults
import androidx.compose.material.MaterialTheme
import app.imagepicker.rememberNetworkImage

/**
 * Horizontal padding shared by the purchase-count row, the parameter header's close icon and the
 * parameter rows.
 */
val cardSpacing = 10.dp
val buyButtonColor = Color(0xFFFA5B4E)

@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun ImageBanner(
    modifier: Modifier, imageList: List<String>, onBannerClick: (list: List<String>, pos: Int) -> Unit
) {
    // Index of the page shown, read by the dot row below; remember has no key, so it survives
    // recomposition and starts at 0.
    val currPos = remember { mutableStateOf(0) }
    val count = imageList.size
    Box(modifier = modifier, contentAlignment = Alignment.BottomCenter) {
        HorizontalPager(count = count, modifier = Modifier.fillMaxSize()) {
            // The page lambda copies the pager's currentPage into currPos, and that state change
            // makes the dot row highlight the matching index.
            currPos.value = currentPage
            // it is the page index, so imageList must have at least count entries.
            Image(painter = rememberNetworkImage(imageList[it], 150.dp), contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                        // The callback gets the whole list and the tapped page index, not just one
                        // URL.
                        onBannerClick(imageList, it)
                    },
                contentScale = ContentScale.Crop)
        }
        Row(modifier = Modifier.padding(bottom = 16.dp)) {
            // Draws one dot per image, gray for currPos and light gray for the rest; an empty list
            // draws no dots and a pager with no pages.
            for (i in 0 until count) {
                Box(
                    Modifier
                        .padding(horizontal = 2.dp)
                        .size(8.dp)
                        .background(
                            if (i == currPos.value) Color.Gray else Color.LightGray,
                            shape = CircleShape
                        )
                )
            }
        }
    }
}


@Composable
private fun BottomBar(onCustomer: (() -> Unit)? = null, onCart: () -> Unit, onBuy: () -> Unit) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .height(50.dp)) {
        // The customer column is drawn only when a handler is given. Weights 0.8:2:2 give it about
        // 17% of the width and each button about 42%; without it, the two buttons split the row
        // evenly.
        if (onCustomer != null) {
            Column(modifier = Modifier.fillMaxHeight().weight(0.8f).clickable(onClick = onCustomer), horizontalAlignment = Alignment.CenterHorizontally) {
                Image(painterResource(R.mipmap.icon_customer), null, modifier = Modifier.size(30.dp).padding(7.dp))
                Text("客服", fontSize = 12.sp)
            }
        }
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .weight(2f)
                .background(Color(0xFF444444))
                .clickable { onCart() },
            contentAlignment = Alignment.Center
        ) {
            Text("加入购物车", color = Color.White)
        }
        Box(Modifier
            .fillMaxHeight()
            .weight(2f)
            .background(buyButtonColor)
            .clickable { onBuy() }, contentAlignment = Alignment.Center) {
            Text("立即采购", color = Color.White)
        }
    }
}

@Composable
fun GoodsInfo(goodsDetails: GoodsDetailsBean, uiParams: GoodsDetailActions, onClose: () -> Unit) {
    val selectStock = uiParams.selectStock
    val selectSize = uiParams.selectSize
    // imgsList[0] assumes at least one image; an empty list throws here.
    GoodsSpecSheet(goodsDetails.imgsList[0], goodsDetails.goodsStockVOList, selectStock, selectSize, onClose = onClose)
    // 构建购买数数量
    val maxCount = remember(selectSize.value) {
        uiParams.buyCount.value = 1 // 选择的库存变化时 重置数量
        // The limit is the chosen size's stock, or the stock's total when no size is chosen; it is
        // recomputed only when selectSize.value changes.
        selectSize.value?.goodsStockNum ?: selectStock.value.goodsStockSumNum
    }

    Row(modifier = Modifier
        .fillMaxWidth()
        .height(50.dp)
        .padding(horizontal = cardSpacing), verticalAlignment = Alignment.CenterVertically) {
        Text(buildAnnotatedString {
            append("购买数量")
            withStyle(SpanStyle(color = MaterialTheme.colors.onSurface, fontSize = 12.sp)) {
                // Uses the same fallback as maxCount but is evaluated on every recomposition, so
                // the label follows selectStock even when maxCount is not recomputed.
                append(" 库存" + (selectSize.value?.goodsStockNum ?: selectStock.value.goodsStockSumNum) + "件")
            }
        }, modifier = Modifier.weight(1f))

        // The picker writes accepted values straight into uiParams.buyCount.
        QuantityPicker(uiParams.buyCount, maxCount)
    }
    // No customer handler here, so only the cart and buy buttons show.
    BottomBar(onCart = uiParams.cart, onBuy = uiParams.buy)
}

@Composable
fun ParamList(list: List<ParameListBean>, onClose: () -> Unit) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .background(ThemeDefaults.defaultColors.background)
        .height(60.dp)) {
        Text("商品参数", modifier = Modifier.align(Alignment.Center), color = ThemeDefaults.defaultColors.hint, fontSize = 15.sp)
        Icon(Icons.Default.Close, contentDescription = null,
            modifier = Modifier
                .size(30.dp)
                .align(Alignment.CenterEnd)
                .padding(end = cardSpacing)
                .clickable(onClick = onClose),
            tint = ThemeDefaults.defaultColors.hint)
    }
    // Gives each name/value row the theme's onSurface text color.
    ProvideTextStyle(TextStyle(color = MaterialTheme.colors.onSurface)) {
        list.forEach {
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = cardSpacing)
                .height(40.dp)) {
                Text(it.name, modifier = Modifier.align(Alignment.CenterStart))
                Text(it.value, modifier = Modifier.align(Alignment.CenterEnd))
            }
        }
    }
    // Leaves 40dp of empty space below the last parameter row.
    Spacer(modifier = Modifier.height(40.dp))
}

@Composable
private fun DetailContent(modifier: Modifier, goodsDetails: GoodsDetailsBean, storeInfo: StoreInfoBean?,
                  uiParams: GoodsDetailActions) {
    LazyColumn(modifier = modifier
    ) {
        // Fixed string keys keep each section's item identity stable across recompositions.
        item(key = "轮播图") {
            with(GoodsImagesItem(goodsDetails, uiParams)) { invoke() }
        }
        item(key = "商品信息") {
            with(GoodsTitleDescItem(goodsDetails, storeInfo)) { invoke() }
        }

        // The store section is added only when store info is present, so the list has three or
        // four fixed items.
        if (storeInfo != null)
        item(key = "店铺信息") {
            with(StoreInfoItem(storeInfo, uiParams)) { invoke() }
        }
        item(key = "查看") {
            with(GoodsParamsCommentItem(uiParams, goodsDetails)) { invoke() }
        }
        val gsList = goodsDetails.goodsImageTextList
        // Each image URL is its own key, so the entries must be unique; LazyColumn rejects
        // duplicate keys.
        items(gsList.size, key = { gsList[it] }) { i ->
            // 图文详情：点击打开大图
            Image(painter = rememberNetworkImage(gsList[i], 300.dp), contentDescription = null,
                modifier = Modifier.fillMaxWidth().clickable(onClick = ImageTextClickAction(uiParams, goodsDetails, i)),
                contentScale = ContentScale.FillWidth)
        }
    }

}
@Composable
fun DetailPage(modifier: Modifier, goodsDetails: GoodsDetailsBean?, storeInfo: StoreInfoBean?,
               uiParams: GoodsDetailActions) {

    Column(modifier = modifier) {
        // While details are null, only a spinner shows, centered horizontally at the top of the
        // column.
        if (goodsDetails == null) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        } else {
            DetailContent(Modifier
                .fillMaxWidth()
                .weight(1f), goodsDetails, storeInfo, uiParams)

            // Cart and buy both open the spec sheet here; the real cart and buy actions are on the
            // sheet's bar in GoodsInfo.
            BottomBar(uiParams.customer, uiParams.openSheet, uiParams.openSheet)
        }
    }
}

@Composable
fun QuantityInput(value: Int, onValueChange: (value: Int) -> Boolean, modifier: Modifier = Modifier) {
    // Turns the Boolean check into a receiver lambda: its result is stored into whichever button
    // state MutableNumberAsync passes as receiver. The lambda is remembered per onValueChange.
    MutableNumberAsync(value = value, onValueChange = remember<MutableState<Boolean>.(Int) -> Unit>(onValueChange) { { v -> this.value = onValueChange(v) } }, modifier)
}

@Composable
private fun QuantityPicker(count: MutableState<Int>, max: Int, modifier: Modifier = Modifier) {
    // A value is accepted only within 1..max. For max 5 and count 5, pressing plus sends 6; 6 - 1
    // == 5, so the toast shows, false is returned and plus is disabled. Pressing minus at 1 sends
    // 0 and is rejected without a toast.
    QuantityInput(value = count.value,
        onValueChange = remember(max, count) {
            { value ->
                if (value in 1..max) {
                    count.value = value
                    true
                } else {
                    if (value - 1 == max) {
                        ToastUtils.showShort("不能购买更多了")
                    }
                    false
                }
            }
        }, modifier = modifier)
}

@Composable
fun MutableNumberAsync(value: Int,
                    onValueChange: MutableState<Boolean>.(Int) -> Unit, modifier: Modifier = Modifier) {

    // 数值变化时重置按钮可用状态
    val minusEnable = remember(value) { mutableStateOf(true) }
    val plusEnable = remember(value) { mutableStateOf(true) }
    Row(modifier = modifier) {
        val buttonModifier = Modifier
            .size(28.dp)
            .background(ThemeDefaults.defaultColors.background, RoundedCornerShape(4.dp))

        // Minus passes its own enable state, so a rejected value 1 - 1 = 0 greys out minus until
        // value changes and remember(value) recreates the state as true.
        Box(modifier = if (minusEnable.value) buttonModifier.clickable(onClick = remember(onValueChange, minusEnable, value, plusEnable) {
            {
                onValueChange(minusEnable, value - 1)
                // After an accepted decrement, plus is re-enabled if an earlier rejection at the
                // upper limit had disabled it.
                if (minusEnable.value && !plusEnable.value) plusEnable.value = true
            }
        }) else buttonModifier, contentAlignment = Alignment.Center) {
            Text("-", color = if (minusEnable.value) Color.Black else ThemeDefaults.defaultColors.hint, fontSize = 18.sp)
        }
        // Shows the value given by the caller; this composable stores no count of its own.
        Text(value.toString(), modifier = Modifier.padding(horizontal = 10.dp).align(Alignment.CenterVertically))
        // Plus works like minus with the roles swapped: a rejected value + 1 disables only the
        // plus button.
        Box(modifier = if (plusEnable.value) buttonModifier.clickable(onClick = remember(onValueChange, plusEnable, value, minusEnable) {
            {
                onValueChange(plusEnable, value + 1)
                // After an accepted increment, minus is re-enabled if a rejection at the lower
                // bound had disabled it.
                if (!minusEnable.value && plusEnable.value) minusEnable.value = true
            }
        }) else buttonModifier, contentAlignment = Alignment.Center) {
            Text("+", color = if (plusEnable.value) Color.Black else ThemeDefaults.defaultColors.hint, fontSize = 15.sp)
        }
    }
}
