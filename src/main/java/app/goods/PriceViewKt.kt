/*
 * Builds the Compose screen for entering purchase and suggested retail prices of goods stock, with
 * a submit bar below. SubmitBar stacks PriceDetails above a clickable bar, and PriceDetails draws
 * one PriceList per stock entry of the view model. Whether vm.priceText is empty decides the mode:
 * unified mode shows a single price row plus one suggested-price field, and tells every PriceList
 * to drop its per-size price columns. Edits go straight into view model state objects, priceState
 * in unified mode or each size's stockMoneyState otherwise, so the submit callback can read them
 * from the view model.
 */
package app.goods

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.common.HorizonSplitBox
import app.store.viewmodel.PutAwayCooperationGoodsViewModel
import app.imagepicker.BasicTextFieldWithState
import app.imagepicker.NumberMode
import app.imagepicker.ThemeDefaults

/**
 * Shared by PriceDetails and PriceList so every white row has the same side inset and height.
 */
private val ItemSpacing = 16.dp
private val RowHeight = 45.dp

/**
 * 统一进货价与各规格进货价
 */
@Composable
fun PriceDetails(
    modifier: Modifier,
    vm: PutAwayCooperationGoodsViewModel
) {
    // verticalScroll only has room to scroll because SubmitBar gives this column a bounded
    // weighted height.
    Column(
        modifier = modifier
            .background(ThemeDefaults.defaultColors.background)
            .verticalScroll(rememberScrollState())
    ) {
        // a non-empty unified price means every size shares one price
        val isOnePrice = vm.priceText.isNotEmpty()
        if (isOnePrice) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(RowHeight)
                    .background(Color.White)
            ) {
                Text(
                    text = "统一进货价",
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = ItemSpacing)
                )
                // Only the price number takes the hint colour; the unit suffix keeps the default
                // text colour.
                Text(
                    text = buildAnnotatedString {
                        withStyle(SpanStyle(color = ThemeDefaults.defaultColors.hint)) {
                            append(vm.priceText)
                        }
                        append(" 元/件")
                    },
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = ItemSpacing)
                )
            }
            // The top padding comes before the background, so a 1dp strip of the column background
            // shows between the two white rows as a separator.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(RowHeight)
                    .padding(top = 1.dp)
                    .background(Color.White),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = "建议售价", modifier = Modifier.padding(start = ItemSpacing))
                // weight(1f) makes the field fill the space between the label and the unit, and
                // End alignment keeps the typed number next to the unit.
                BasicTextFieldWithState(
                    text = vm.priceState,
                    modifier = Modifier.weight(1f),
                    textStyle = TextStyle(textAlign = TextAlign.End),
                    inputType = NumberMode.Decimal
                )
                Text(text = " 元/件", modifier = Modifier.padding(end = ItemSpacing))
            }
            Spacer(modifier = Modifier.height(20.dp))
        }
        // One block per stock entry, in list order; an empty stockList leaves only the unified
        // rows, or nothing at all when priceText is also empty.
        for (stock in vm.stockList) {
            PriceList(stock.goodsStockName, stock.goodsSizeVOList, isOnePrice)
        }
    }
}

/**
 * 提交栏
 */
@Composable
fun SubmitBar(
    vm: PutAwayCooperationGoodsViewModel,
    onSubmit: () -> Unit
) {
    // Every Text below defaults to 12sp, unless it sets its own size as the submit label does.
    CompositionLocalProvider(
        LocalTextStyle provides LocalTextStyle.current.copy(fontSize = 12.sp)
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The weight lets the details take all height left over, which pins the 50dp bar to
            // the bottom.
            PriceDetails(Modifier.fillMaxWidth().weight(1f), vm)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(MaterialTheme.colors.primary)
                    .clickable(onClick = onSubmit),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = vm.submitLabel,
                    color = MaterialTheme.colors.onPrimary,
                    fontSize = 14.sp
                )
            }
        }
    }
}

/**
 * 商品进货价列表
 */
@Composable
fun PriceList(
    goodsStockName: String,
    list: List<PutAwayCooperationGoodsViewModel.SizeItem>,
    isOnePrice: Boolean
) {
    // The 10dp top padding comes before the background, leaving a gap above each stock block.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp)
            .height(RowHeight)
            .background(Color.White)
    ) {
        Text(
            text = "商品规格",
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = ItemSpacing)
        )
        Text(
            text = goodsStockName,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = ItemSpacing),
            color = ThemeDefaults.defaultColors.hint
        )
    }
    Divider()
    HorizonSplitBox(
        Modifier
            .fillMaxWidth()
            .background(Color.White),
        RowHeight
    ) {
        item { Text(text = "尺码") }
        // The header and each data row call item under the same isOnePrice checks and with the
        // same 1.5f argument, so both have the same cells in the same order.
        if (!isOnePrice) item { Text(text = "进货价") }
        item { Text(text = "库存") }
        if (!isOnePrice) item(1.5f) { Text(text = "建议售价") }
    }
    // One row per size; an empty list shows only the header.
    list.forEach { item ->
        HorizonSplitBox(
            Modifier
                .fillMaxWidth()
                .background(Color.White),
            RowHeight
        ) {
            item { Text(text = item.goodsSizeName, color = ThemeDefaults.defaultColors.hint) }
            if (!isOnePrice) item { Text(text = item.money, color = ThemeDefaults.defaultColors.hint) }
            item { Text(text = item.goodsStockNum, color = ThemeDefaults.defaultColors.hint) }
            if (!isOnePrice) {
                item(1.5f) {
                    // Each size has its own editable state, so suggested prices are kept per size
                    // only when no unified price is set.
                    BasicTextFieldWithState(
                        text = item.stockMoneyState,
                        textStyle = TextStyle(textAlign = TextAlign.Center),
                        inputType = NumberMode.Decimal
                    )
                }
            }
        }
    }
}
