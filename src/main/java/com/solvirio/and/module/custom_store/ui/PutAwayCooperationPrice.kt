/*
 * Builds a compose screen for setting goods prices: a scrollable price area sits above a 50dp
 * submit bar that calls onSubmit when tapped. All content comes from the view model. A nonempty
 * oneMoney switches to single-price mode. In that mode one header block shows the shared purchase
 * price and one editable suggested price. Outside that mode, each size row carries its own
 * purchase price and editable cooperation price. Each stockUIList entry renders one Specifications
 * block, and its text fields are bound to state objects held by the view model.
 */
package com.solvirio.and.module.custom_store.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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

import com.solvirio.and.module.custom_store.view_model.PutAwayCooperationGoodsViewModel
import com.solvirio.and.ui.common.SolvirioTheme
import com.solvirio.and.ui.common.FieldInputType
import com.solvirio.and.ui.common.SimpleTextField
import com.google.accompanist.common.HorizonSplitBox
import com.google.accompanist.common.ImeScroll
import com.google.accompanist.common.rememberImeScrollState

/**
 * Horizontal inset shared by the left-aligned labels and right-aligned values in every row.
 */
private val defPadding = 16.dp

/**
 * Fixed height used for every header row and table row.
 */
private val itemHeight = 45.dp

@Composable
fun PutAwayCooperationPrice(vm: PutAwayCooperationGoodsViewModel, onSubmit: () -> Unit) {
    // Sets 12sp as the default size for all text below; an explicit fontSize, such as the 14sp
    // submit label, overrides it.
    CompositionLocalProvider(LocalTextStyle provides LocalTextStyle.current.copy(fontSize = 12.sp)) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the price area all the height left after the 50dp submit bar, so
            // the bar stays pinned at the bottom while the content scrolls.
            CooperationPrice(Modifier.fillMaxWidth().weight(1f),vm)
            // Tapping anywhere on the bar calls onSubmit; the fields are not checked here.
            Box(modifier = Modifier.fillMaxWidth().height(50.dp).background(MaterialTheme.colors.primary).clickable { onSubmit() }, contentAlignment = Alignment.Center) {
                Text(text = vm.submitText, color = MaterialTheme.colors.onPrimary,fontSize=14.sp)

            }
        }
    }

}


@Composable
private fun CooperationPrice(modifier: Modifier, vm: PutAwayCooperationGoodsViewModel) {
    // One IME scroll state is remembered here and handed to every Specifications block.
    val scroll = rememberImeScrollState()
    // verticalScroll is applied after the weighted size from the caller, so the scroll viewport is
    // bounded to that space.
    val modifier1 = modifier.background(SolvirioTheme.colors.backgroundGray).verticalScroll(rememberScrollState())
    Column(
        modifier =modifier1,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A nonempty oneMoney shows this header block and also hides the per-size price columns,
        // through the isOnePrice flag passed below.
        if (vm.oneMoney.isNotEmpty()) {

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(itemHeight)
                    .background(Color.White),contentAlignment = Alignment.TopStart
            ){
                Text(
                    "统一进货价",
                    modifier = Modifier.align(Alignment.CenterStart).padding(start = defPadding)
                )
                // Only the amount is drawn in tipsColor; the unit suffix appended after it keeps
                // the default style.
                Text(
                    buildAnnotatedString {
                        withStyle(SpanStyle(color = SolvirioTheme.colors.tipsColor)) {
                            append(vm.oneMoney)
                        }
                        append(" 元/件")
                   },
                    modifier = Modifier.align(Alignment.CenterEnd).padding(end = defPadding)
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth().height(itemHeight)
                    .padding(top =  1.dp)
                    .background(Color.White),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            )  {
                Text(text = "建议售价",modifier = Modifier.padding(start = defPadding))
                // weight(1f) lets the decimal field fill the gap between the label and the unit.
                // End alignment places the number next to the unit text.
                SimpleTextField(vm.oneStockMoneyState, Modifier.weight(1f), textStyle = TextStyle(textAlign = TextAlign.End), fieldInputType = FieldInputType.Decimal)
                Text(" 元/件",modifier = Modifier.padding(end = defPadding))
            }
            Spacer(modifier = Modifier.height(20.dp))
        }

        // Specifications emits its rows directly into this Column, so each stock entry adds rows
        // with no wrapping container.
        vm.stockUIList.forEach {
            Specifications(scroll, it.goodsStockName, it.goodsSizeVOList,vm.oneMoney.isNotEmpty())
        }
    }
}

@Composable
private fun Specifications(imeScroll: ImeScroll,goodsStockName:String,list: List<PutAwayCooperationGoodsViewModel.SizeUI>, isOnePrice:Boolean) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp)
            .height(itemHeight)
            .background(Color.White),contentAlignment = Alignment.TopStart
    ){

        Text(
            "商品规格",
            modifier = Modifier.align(Alignment.CenterStart).padding(start = defPadding)
        )
        Text(
            goodsStockName,
            modifier = Modifier.align(Alignment.CenterEnd).padding(end = defPadding), color =  SolvirioTheme.colors.tipsColor

        )

    }

    Divider()

    // Header columns are added under the same conditions as the size rows below, so headers and
    // cells line up. In single-price mode there are two equal columns. Otherwise there are four,
    // and the last is 1.5 times as wide.
    HorizonSplitBox(
        Modifier
            .fillMaxWidth()
            .height(itemHeight).background(Color.White)
    ) {
        add {
            Text(text = "尺码")
        }
        if (!isOnePrice) {
            add {
                Text(text = "进货价")

            }
        }
        add {
            Text(text = "国家仓库存")
        }
        if (!isOnePrice) {
            add(width = 1.5f) {
                Text(text = "合作进货价")}
        }
    }

    // One row per size, mirroring the header's column set and widths; an empty list leaves only
    // the headers.
    list.forEach { size ->
        HorizonSplitBox(
            Modifier
                .fillMaxWidth()
                .height(itemHeight).background(Color.White)
        ) {
            add {
                Text(text = size.goodsSizeName,color=SolvirioTheme.colors.tipsColor)
            }
            if (!isOnePrice) {
                add {
                    Text(text = size.money,color=SolvirioTheme.colors.tipsColor)

                }
            }
            add {
                Text(text = size.goodsStockNum,color=SolvirioTheme.colors.tipsColor)

            }
            if (!isOnePrice) {
                add(width = 1.5f) {
                    // Editable cooperation price for this size, bound to its own stockMoneyState
                    // and limited to decimal input.
                    SimpleTextField( size.stockMoneyState, textStyle = TextStyle(textAlign = TextAlign.Center) , fieldInputType = FieldInputType.Decimal)
                }
            }
        }
    }


}
