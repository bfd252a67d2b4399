/*
 * Renders a bottom sheet for choosing goods options: a header row shows the goods image, a price
 * line, the current choice and a close icon, and below it a scrollable 200 dp area lists stock
 * entries and then the sizes of the chosen entry. The chosen entry and size live in two
 * MutableState objects owned by the caller, so a tap here updates the caller's state and
 * recomposes the header price. Choosing a stock entry clears the size, and only sizes whose stock
 * count is above zero can be tapped.
 */
package app.goods.spec

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.imagepicker.rememberNetworkImage
import app.imagepicker.ThemeDefaults
import com.solvirio.and.bean.GoodsSizeVO
import com.solvirio.and.bean.GoodsStockVOBean
import com.google.accompanist.flowlayout.FlowRow

/**
 * Both spacings are 10 dp; the small one pads the section labels vertically and the medium one
 * pads the sheet horizontally.
 */
private val spacingSmall = 10.dp
private val spacingMedium = 10.dp
private val priceColor = Color(0xFFFA5B4E)

@Composable
fun GoodsSpecSheet(
    goodsImg: String,
    goodsStockVOList: List<GoodsStockVOBean>,
    selectStockState: MutableState<GoodsStockVOBean>,
    selectSizeState: MutableState<GoodsSizeVO?>,
    onClose: () -> Unit,
) {
    // Delegating to the caller's state objects means every read here subscribes to them and every
    // write is seen by the caller.
    var selectStock by selectStockState
    var selectSize by selectSizeState
    //添加商品选规格Sheet
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = spacingMedium, vertical = 16.dp)
    ) {
        //商品图片
        Image(
            painter = rememberNetworkImage(goodsImg, 100.dp),
            contentDescription = null,
            modifier = Modifier.size(100.dp),
            contentScale = ContentScale.Crop
        )


        // A chosen size with a non-null price wins; otherwise the price comes from the chosen
        // entry's sizes. For example, sizes priced 30, 45 and 45 give "30~45", while 45, 45 gives
        // "45". Keying on both states recomputes it whenever either changes.
        val priceText = remember(selectStock, selectSize) {
            if (selectSize?.goodsStockMoney != null) {
                "${selectSize?.goodsStockMoney}"
            } else {
                // With exactly one size, its price is used directly without the min/max pass.
                if (selectStock.goodsSizeVOList.size == 1) {
                    "${selectStock.goodsSizeVOList[0].goodsStockMoney}"
                } else {
                    val priceList = selectStock.goodsSizeVOList.map {
                        it.goodsStockMoney
                    }
                    val maxPrice = priceList.maxOrNull()
                    val minPrice = priceList.minOrNull()
                    // An empty size list makes both values null, so they compare equal and take
                    // this branch.
                    if (maxPrice == minPrice) {
                        "$maxPrice"
                    } else {
                        "$minPrice~$maxPrice"
                    }
                }

            }
        }
        val stockText = selectStock.goodsStockName
        // With no size chosen, the line ends after the semicolon with nothing following it.
        val sizeText = selectSize?.goodsSizeName ?: ""

        // The price line is styled in the price color at 16 sp and ends with a newline, so the
        // selection text sits in plain style on the next line.
        val selectText = buildAnnotatedString {
            withStyle(SpanStyle(color = priceColor, fontSize = 16.sp)) {
                append("¥${priceText}\n")
            }
            append("已选: $stockText; ${sizeText}")
        }
        // 价格库存和已选内容
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = spacingMedium)
                .weight(1f),
            text = selectText,
        )
        // The icon only calls onClose; neither selection state is reset here.
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null,
            modifier = Modifier.size(20.dp)
                .clickable(onClick = onClose)
        )
    }

    //选择框
    Column(
        modifier = Modifier.fillMaxWidth().height(200.dp)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = spacingMedium)
    ) {
        //库存项数据
        val currSize = remember(selectStock) {
            // Because this is keyed on selectStock, a new stock entry also rebuilds it with that
            // entry's list, matching the assignment made in the click handler.
            mutableStateOf(selectStock.goodsSizeVOList)
        }
        // Shared by both option rows so every chip is at least 60 dp wide.
        val textModifier = Modifier.widthIn(min = 60.dp)
        Text(
            "规格", modifier = Modifier.padding(
                vertical = spacingSmall
            )
        )
        FlowRow(
            mainAxisSpacing = 12.dp,
            crossAxisSpacing = 8.dp,
        ) {
            for (item in goodsStockVOList) {
                // The chip is outlined in the price color when it equals the chosen entry,
                // compared with the bean's equals.
                Text(
                    text = item.goodsStockName, modifier = textModifier.widthIn(min = 60.dp).border(
                        1.dp,
                        if (selectStock == item) {
                            priceColor
                        } else {
                            ThemeDefaults.defaultColors.hint
                        }
                    )
                        .clickable {
                            //改变选择的库存
                            currSize.value = item.goodsSizeVOList
                            // Setting the entry and then clearing the size keeps a size from
                            // another entry from staying selected and driving the price.
                            selectStock = item
                            //切换库存项也要重选尺寸
                            selectSize = null
                        }
                        .padding(10.dp),
                    textAlign = TextAlign.Center
                )
            }
        }
        Divider(modifier = Modifier.padding(top = 10.dp))
        Text(
            "尺寸", modifier = Modifier.padding(
                vertical = spacingSmall
            )
        )
        FlowRow(
            mainAxisSpacing = 12.dp,
            crossAxisSpacing = 8.dp
        ) {
            // Reads the size list of the chosen entry, so this row changes whenever a new entry is
            // tapped.
            for (item in currSize.value) {
                Text(
                    text = "" + item.goodsSizeName, color = if (item.goodsStockNum > 0) {
                        Color.Unspecified
                    } else {
                        ThemeDefaults.defaultColors.iconBackground
                    },
                    modifier = textModifier.let {
                        // Only in-stock sizes get a border and a click handler; the padding comes
                        // after clickable, so the padded area also reacts to taps.
                        if (item.goodsStockNum > 0) {
                            it.border(
                                1.dp,
                                if (selectSize == item) {
                                    priceColor
                                } else {
                                    ThemeDefaults.defaultColors.hint
                                }
                            ).clickable {
                                // Choosing a size leaves the entry unchanged, and the header price
                                // then shows this size's price if it has one.
                                selectSize = item
                            }.padding(10.dp)
                        } else {
                            // Out-of-stock sizes get a filled background and no click handler, so
                            // they cannot be chosen.
                            it.background(ThemeDefaults.defaultColors.background)
                                .padding(10.dp)
                        }
                    },
                    textAlign = TextAlign.Center
                )
            }
        }
        Divider(modifier = Modifier.padding(top = 10.dp))
    }

}
