/*
 * Renders the body of a bottom sheet for choosing a goods stock option and then one of its sizes,
 * under a header that shows the goods image, the price and the current choice. The caller owns
 * both MutableState holders. The sheet reads them to set chip borders and the price, and writes
 * them when a chip is tapped. Tapping a stock clears the size choice, so the size row only offers
 * sizes of the newly chosen stock. Closing the sheet is left entirely to the onClose callback.
 */
package com.solvirio.and.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.solvirio.and.bean.GoodsSizeVO
import com.solvirio.and.bean.GoodsStockVOBean
import com.solvirio.and.ui.common.SolvirioTheme
import app.imagepicker.rememberNetworkImage as painterByUrl
import com.google.accompanist.flowlayout.FlowRow

/**
 * Spacing shared by the section titles and the horizontal edges of both the header and the chip
 * column.
 */
private val paddingVertical: Dp = 10.dp
private val paddingHorizontal: Dp = 10.dp
/**
 * Accent used for the price text and for the border of whichever stock or size chip is currently
 * selected.
 */
private val actionColor: Color = Color(0xFFFA5B4E)

/**
 * 选择库存弹出框
 */
@Composable
fun GoodsStockBottomSheet(
    goodsImg: String,
    goodsStockVOList: List<GoodsStockVOBean>,
    selectStockState: MutableState<GoodsStockVOBean>,
    selectSizeState: MutableState<GoodsSizeVO?>,
    onClose: () -> Unit
) {

    // Snapshot of the caller's selection for this recomposition; the header price and summary are
    // built from these two values.
    val selected_stock = selectStockState.value
    val selected_size = selectSizeState.value

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = paddingHorizontal, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterByUrl(goodsImg, 100.dp),
            contentDescription = null,
            modifier = Modifier.size(100.dp),
            contentScale = ContentScale.Crop
        )
        // Keyed on both selections, so the price text is rebuilt only when the stock or size
        // changes.
        val priceText = remember(selected_stock, selected_size) {
            // A chosen size shows its own price. Otherwise the price comes from every size of the
            // chosen stock.
            selected_size?.goodsStockMoney?.toString() ?: run {
                selected_stock.goodsSizeVOList.let {
                    if (it.size == 1) it[0].goodsStockMoney.toString()
                    else {
                        // With several sizes priced 20, 35 and 35, min is 20 and max is 35, giving
                        // "20~35". If every price were 35, min equals max and the text is just
                        // "35".
                        val temp = it.map { obj -> obj.goodsStockMoney }
                        val max = temp.maxOrNull()
                        val min = temp.minOrNull()
                        if (max == min) max.toString() else "$min~$max"
                    }
                }
            }
        }
        Text(
            text = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = actionColor,
                        fontSize = 16.sp
                    )
                ) {
                    // The trailing newline puts the selection summary on a second line under the
                    // larger price.
                    append("¥$priceText\n")
                }
                // When no size is chosen, the part after the semicolon is left empty.
                append(
                    "已选: ${selected_stock.goodsStockName}; ${selected_size?.goodsSizeName ?: ""}"
                )
            },
            modifier = Modifier
                .align(Alignment.Bottom)
                .padding(start = paddingHorizontal)
                .weight(1f),
        )
        // Only the icon itself is clickable; the sheet does not close itself and relies on
        // onClose.
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .clickable { onClose() },
        )
    }
    // Fixed 200dp height with vertical scrolling, so long chip lists scroll inside the sheet
    // instead of growing it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = paddingHorizontal),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Keyed on the current stock, so the list is rebuilt with that stock's sizes whenever the
        // selection changes, including changes made outside this sheet.
        val goodsSizeList = selectStockState.value.let { current ->
            remember(current) { mutableStateOf(current.goodsSizeVOList) }
        }
        // Gives every chip a minimum width of 60dp so short names still form tappable boxes.
        val basicModifier = Modifier.defaultMinSize(minWidth = 60.dp)
        Text(
            text = "规格",
            modifier = Modifier.padding(vertical = paddingVertical),
        )

        FlowRow(
            mainAxisSpacing = 12.dp,
            crossAxisSpacing = 8.dp
        ) {
            // A stock chip gets the accent border when it equals the current selection, compared
            // with ==.
            goodsStockVOList.forEach { nt ->
                Text(
                    text = nt.goodsStockName,
                    modifier = basicModifier
                        .defaultMinSize(minWidth = 60.dp)
                        .border(
                            1.dp,
                            if (selectStockState.value == nt) actionColor else SolvirioTheme.colors.tipsColor,
                        )
                        .clickable {
                            // Updates the size list, then the stock, then clears the size.
                            // Clearing matters because a size picked under the old stock would
                            // otherwise stay selected and keep driving the price.
                            goodsSizeList.value = nt.goodsSizeVOList
                            selectStockState.value = nt
                            selectSizeState.value = null
                        }
                        .padding(10.dp),
                    textAlign = TextAlign.Center
                )
            }

        }
        Divider(
            modifier = Modifier.padding(top = 10.dp),
        )
        Text(
            text = "尺寸",
            modifier = Modifier.padding(vertical = paddingVertical),
        )

        FlowRow(
            mainAxisSpacing = 12.dp,
            crossAxisSpacing = 8.dp
        ) {
            // Lists only the sizes of the stock that is currently chosen.
            goodsSizeList.value.forEach { nt ->
                val text = "${nt.goodsSizeName}"
                // Sizes with a stock count above zero get a border and a click handler. Zero or
                // lower counts get a gray background and no click handler, so they cannot be
                // selected.
                val modifier = if (nt.goodsStockNum > 0) {
                    basicModifier
                        .border(
                            1.dp,
                            if (selectSizeState.value == nt) actionColor else SolvirioTheme.colors.tipsColor
                        )
                        .clickable { selectSizeState.value = nt }
                        .padding(10.dp)
                } else {
                    basicModifier
                        .background(
                            SolvirioTheme.colors.backgroundGray
                        )
                        .padding(10.dp)
                }
                // Out-of-stock sizes also switch to the gray text color, so they look disabled as
                // well as ignoring taps.
                Text(
                    text = text,
                    modifier = modifier,
                    color = if (nt.goodsStockNum > 0) Color.Unspecified else SolvirioTheme.colors.onBackgroundGray,
                    textAlign = TextAlign.Center
                )
            }
        }

        Divider(
            modifier = Modifier.padding(top = 10.dp)
        )
    }
}
