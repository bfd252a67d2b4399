/*
 * A Compose form for editing a product's specification groups, where each group holds a list of
 * size rows with name, price, quantity and an optional proposal price, along with a unified-price
 * toggle and a shipping cost. StockEditor seeds a snapshot list of GoodsStockForm from the
 * incoming params once. StockRow and GoodsSizeRow bind their text fields straight to the
 * MutableState fields of those forms, so every edit changes the shared form objects in place. In
 * unified mode the per-size price and proposal columns are hidden, and the single
 * onePrice/oneProposal values are handed to buildParam instead. On confirm, the click handler
 * checks the unified prices and the shipping cost, maps each form through buildParam, and calls
 * onSubmit, turning parse or null failures into toasts.
 */
package app.goods

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvirio.and.bean.GoodsSize
import com.solvirio.and.bean.GoodsStockParam
import app.imagepicker.BasicTextFieldWithState
import app.imagepicker.NumberMode
import app.imagepicker.ThemeDefaults
import com.google.accompanist.common.HorizonSplitBox
import util.ToastUtils2

/**
 * Horizontal inset used at the start or end of labels and fields in every row.
 */
private val smallSpacing = 10.dp

// 每一行的高度
private val fieldHeight = 45.dp

/**
 * Hint text colour shared by all placeholders on this screen.
 */
private val placeholderColor = Color(0xFF999999)

// 左侧带圆形减号图标的文字
@Composable
private fun TitleText(text: String, modifier: Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        val color = Color.Red
        Canvas(modifier = Modifier
            .padding(4.dp)
            .size(16.dp)) {
            // The line runs from m to side - m at half height, so it stays centred in the 16dp
            // canvas; with m = 4dp it spans 4dp to 12dp at y = 8dp.
            val side = size.minDimension
            val m = 4.dp.toPx() // 横线两端的留白
            val sw = 1.dp.toPx() // 线宽
            // 外圈
            drawCircle(color, style = Stroke(width = sw))
            // 中间的横线
            drawLine(color, Offset(0f + m, side / 2), Offset(side - m, side / 2), sw)
        }
        // The label uses the same red as the icon, so both read as one delete-style control.
        Text(text = text, color = color, fontSize = 13.sp)
    }
}

// 定义商品规格组件中的大小和价格编辑组件
@Composable
private fun GoodsSizeRow(
    goodsSize: GoodsSizeForm,
    isUnified: Boolean,
    useProposal: Boolean,
) {

    // One placeholder lambda is reused by every cell in the row.
    val placeholder: @Composable () -> Unit = {
        Text(text = "请输入", color = placeholderColor, fontSize = 13.sp)
    }

    // Cells are added in the same order and under the same conditions as the header cells in
    // StockRow, so values sit under their titles; change both places together.
    HorizonSplitBox(
        Modifier
            .fillMaxWidth()
            .background(Color(0xFFF9F9F9)),
        fieldHeight
    ) {
        // 规格名称
        item {
            // Bound directly to the form's state, so typing updates the GoodsSizeForm held in
            // stockUiList; names are capped at 5 characters.
            BasicTextFieldWithState(
                text = goodsSize.goodsSizeName,
                placeholder = placeholder,
                maxLength = 5,
                textStyle = TextStyle(textAlign = TextAlign.Center),
            )
        }
        // 如果不是统一价格，则需要显示价格
        if (!isUnified) {
            // 商品价格
            item {
                // Shown only without unified pricing; in unified mode this state keeps whatever it
                // held, and onePrice is passed to buildParam instead.
                BasicTextFieldWithState(
                    text = goodsSize.goodsStockMoney,
                    placeholder = placeholder,
                    maxLength = 10,
                    textStyle = TextStyle(textAlign = TextAlign.Center),
                    inputType = NumberMode.Decimal,
                )
            }
        }
        // 商品数量
        item {
            // Integer-only input, up to 8 characters.
            BasicTextFieldWithState(
                text = goodsSize.goodsStockNum,
                placeholder = placeholder,
                maxLength = 8,
                textStyle = TextStyle(textAlign = TextAlign.Center),
                inputType = NumberMode.Integer,
            )
        }

        // The proposal column needs both the feature flag and per-size pricing, matching the
        // header condition in StockRow.
        if (useProposal && !isUnified) {
            item {
                BasicTextFieldWithState(
                    text = goodsSize.proposalMoney,
                    placeholder = placeholder,
                    maxLength = 10,
                    textStyle = TextStyle(textAlign = TextAlign.Center),
                    inputType = NumberMode.Decimal,
                )
            }
        }
    }
}

/**
 * Renders one white row with the title at the start and a decimal input plus suffix pushed to the
 * end; it writes into the caller's state, so the caller reads the entered text straight from
 * value.
 */
@Composable
private fun LabeledPriceField(
    modifier: Modifier = Modifier,
    title: String,
    suffix: String,
    placeholder: String,
    value: MutableState<String>
) {
    // 价格
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(fieldHeight)
            .background(Color.White),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(start = smallSpacing)
        )

        // Takes all the free width so the input and suffix sit right-aligned.
        Spacer(modifier = Modifier.weight(1f))

        // 文本框用于输入价格
        BasicTextFieldWithState(
            text = value,
            placeholder = {
                Text(
                    text = placeholder,
                    color = placeholderColor,
                    fontSize = 13.sp,
                    textAlign = TextAlign.End,
                )
            },
            maxLength = 8,
            textStyle = TextStyle(textAlign = TextAlign.End),
            inputType = NumberMode.Decimal,
        )

        // 显示货币单位
        Text(
            text = suffix,
            modifier = Modifier.padding(end = smallSpacing)
        )
    }
}

// 定义展示的商品规格编辑
@Composable
fun StockEditor(
    stockList: List<GoodsStockParam>?,
    expressCost: String?,
    useProposal: Boolean,
    unified: Boolean,
    onSubmit: (List<GoodsStockParam>, String, Boolean) -> Unit,
) {
    // 规格列表的界面状态
    val stockUiList = remember {
        // Built once by remember without keys, so later changes to stockList do not reset the
        // form; a null or empty list yields one blank group with one blank size, so stockUiList[0]
        // exists afterwards.
        mutableStateListOf<GoodsStockForm>().apply {
            stockList?.forEach { add(GoodsStockForm(it)) }
            if (this.isEmpty()) {
                GoodsStockForm(null).also { stockForm ->
                    stockForm.sizeList.add(GoodsSizeForm(null))
                    add(stockForm)
                }
            }
        }
    }

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Seeded from the parameters only on first composition; later values of expressCost or
        // unified are ignored.
        val expressCostState = remember { mutableStateOf(expressCost ?: "") }
        val isUnified = remember { mutableStateOf(unified) }
        // 统一价格时以第一个尺码的价格作为初始值
        val onePrice = remember {
            // In unified mode the single price starts from the first group's first size, e.g. a
            // stored price "99" shows as "99" in the unified field.
            mutableStateOf("").apply {
                if (unified) {
                    value = stockUiList[0].sizeList[0].goodsStockMoney.value
                }
            }
        }
        // Seeded the same way as onePrice, from the first size's proposal value.
        val oneProposal = remember {
            mutableStateOf("").apply {
                if (unified) {
                    value = stockUiList[0].sizeList[0].proposalMoney.value
                }
            }
        }

        // weight(1f) gives the scrolling area all height above the confirm button, which stays
        // pinned below it.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .background(ThemeDefaults.defaultColors.background)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(fieldHeight)
                    .background(Color.White)
            ) {
                Text(
                    text = "是否统一价格",
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = smallSpacing)
                )
                // Toggling only changes which fields are shown; per-size values already typed are
                // kept.
                Checkbox(
                    checked = isUnified.value,
                    onCheckedChange = { isUnified.value = it },
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = smallSpacing),
                    colors = CheckboxDefaults.colors(checkedColor = MaterialTheme.colors.primary)
                )
            }

            if (isUnified.value) {
                // Unified price and, if enabled, unified proposal replace the per-size columns.
                LabeledPriceField(
                    modifier = Modifier,
                    title = "统一售价",
                    suffix = " 元/件",
                    placeholder = "请输入价格",
                    value = onePrice,
                )

                if (useProposal) {
                    LabeledPriceField(
                        modifier = Modifier,
                        title = "建议售价",
                        suffix = " 元/件",
                        placeholder = "请输入价格",
                        value = oneProposal,
                    )
                }
            }

            Spacer(modifier = Modifier.padding(top = 20.dp))

            // Iterates by index so each row gets its 1-based title and a delete lambda for that
            // position; after a removal the list recomposes and indices are derived again.
            for (index in 0 until stockUiList.size) {
                val onDeleteStock: () -> Unit = { stockUiList.removeAt(index) }
                StockRow(
                    index = index,
                    stock = stockUiList[index],
                    isUnified = isUnified.value,
                    useProposal = useProposal,
                    onDeleteStock = if (stockUiList.size > 1) onDeleteStock else null
                )
            }

            // The add button disappears once there are 10 groups, which caps the count.
            if (stockUiList.size < 10) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(fieldHeight)
                        .background(Color.White)
                        .clickable {
                            // A new group starts with one blank size row, matching the initial
                            // seed.
                            stockUiList.add(GoodsStockForm(null).apply {
                                sizeList.add(GoodsSizeForm(null))
                            })
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "+添加规格",
                        modifier = Modifier.padding(end = smallSpacing),
                        color = MaterialTheme.colors.primary,
                        textAlign = TextAlign.Justify
                    )
                }
            }

            Spacer(modifier = Modifier.padding(top = 20.dp))

            LabeledPriceField(
                modifier = Modifier,
                title = "设置运费",
                suffix = " 元",
                placeholder = "请输入运费价格",
                value = expressCostState
            )
        }

        // Kept outside the scrolling column so the confirm button is always visible.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(fieldHeight)
                .background(MaterialTheme.colors.primary)
                .clickable {

                    // 处理统一价格的结果
                    var onePriceValue = -1.0
                    // Both stay -1.0 when unified pricing is off (and the proposal stays -1.0 when
                    // proposals are off); they are passed unchanged to buildParam.
                    var oneProposalValue = -1.0

                    if (isUnified.value) {
                        if (onePrice.value.isEmpty()) {
                            ToastUtils2.showFormatted("统一价格不能为空")
                            return@clickable
                        }
                        onePriceValue = onePrice.value.toDoubleOrNull() ?: run {
                            ToastUtils2.showFormatted("统一价格不能为空")
                            return@clickable
                        }
                        if (useProposal) {
                            if (oneProposal.value.isEmpty()) {
                                ToastUtils2.showFormatted("统一建议价不能为空")
                                return@clickable
                            }
                            oneProposalValue = oneProposal.value.toDoubleOrNull() ?: run {
                                ToastUtils2.showFormatted("统一建议价不能为空")
                                return@clickable
                            }
                        }
                    }


                    // Shipping cost is checked only for emptiness; its text is passed to onSubmit
                    // without parsing.
                    if (expressCostState.value.isEmpty()) {
                        ToastUtils2.showFormatted("请输入运费，免运费请输入0")
                        return@clickable
                    }

                    // Every group is mapped before onSubmit runs, so a failure in any group means
                    // nothing is submitted.
                    try {
                        val stocks = stockUiList.map { it.buildParam(onePriceValue, oneProposalValue, useProposal) }
                        onSubmit(stocks, expressCostState.value, isUnified.value)
                    } catch (e: NumberFormatException) {
                        // A NumberFormatException from buildParam shows a generic empty-data
                        // message.
                        ToastUtils2.showFormatted("商品规格数据不能为空")
                    } catch (e: NullPointerException) {
                        // A NullPointerException from buildParam shows its own message text.
                        ToastUtils2.showFormatted(e.message)
                    }


                }
        ) {
            Text(
                text = "确认发布",
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colors.onPrimary
            )
        }
    }


}


// 商品规格基本详情
@Composable
private fun StockRow(
    index: Int,
    stock: GoodsStockForm,
    isUnified: Boolean,
    useProposal: Boolean,
    onDeleteStock: (() -> Unit)?,
) {
    // Header row of a group: index title, editable group name, and an optional delete column.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(fieldHeight)
            .background(Color.White),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 规格索引
        val stockName = "商品规格" + (index + 1)

        // 显示商品规格名称
        Text(
            text = stockName,
            modifier = Modifier
                .padding(start = smallSpacing)
                .weight(1f)
        )
        // 获取商品规格名称
        val stockNameState = stock.stockName

        // Weight 2f against 1f for the title gives the name field two thirds of the free width;
        // names are capped at 10 characters.
        BasicTextFieldWithState(
            text = stockNameState,
            modifier = Modifier
                .weight(2f)
                .padding(end = smallSpacing),
            placeholder = {
                Text(text = "请输入规格名称", color = placeholderColor, fontSize = 13.sp)
            },
            maxLength = 10,
            textStyle = TextStyle(textAlign = TextAlign.End),
        )

        // A null callback hides the delete column entirely, including its divider.
        if (onDeleteStock != null) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp)
                    .background(Color.LightGray.copy(alpha = 0.5f))
            )
            TitleText(
                "删除规格",
                Modifier
                    .weight(1f)
                    .padding(end = smallSpacing)
                    .clickable(onClick = onDeleteStock)
            )
        }
    }

    // Separates the group header from its size table.
    Divider()

    // 显示商品规格的价格和数量
    HorizonSplitBox(
        Modifier
            .fillMaxWidth()
            .background(Color.White),
        fieldHeight
    ) {
        // Column titles must mirror the cells and conditions in GoodsSizeRow.
        item { Text(text = "码数") }
        if (!isUnified) {
            item { Text(text = "价格") }
        }
        item { Text(text = "库存") }
        if (useProposal && !isUnified) {
            item { Text(text = "建议售价") }
        }
    }

    // One editable row per size, in list order.
    for (goodsSize in stock.sizeList) {
        GoodsSizeRow(goodsSize, isUnified, useProposal)
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(fieldHeight)
    ) {
        // 只有一个尺码的，不显示
        if (stock.sizeList.size > 1) {
            // Shown only when more than one size exists, so each group keeps at least one size.
            TitleText(
                "减少码数",
                Modifier
                    .padding(start = smallSpacing)
                    .align(Alignment.CenterStart)
                    .clickable {
                        // Removes the bottom size row, discarding whatever was typed in it.
                        stock.sizeList.removeLast()
                    }
            )
        }

        // Hidden at 10 sizes, which caps a group's size count.
        if (stock.sizeList.size < 10) {
            Text(
                text = "+添加码数",
                modifier = Modifier
                    .padding(end = smallSpacing)
                    .align(Alignment.CenterEnd)
                    .clickable {
                        stock.sizeList.add(GoodsSizeForm(null))
                    },
                color = MaterialTheme.colors.primary,
                textAlign = TextAlign.Justify
            )
        }
    }
}

/**
 * Converts GoodsSize beans to editable forms, turning numbers into text via toString; a null list
 * gives an empty list with no blank row added.
 */
private fun toGoodsSizeUiList(sizeList: List<GoodsSize>?): SnapshotStateList<GoodsSizeForm> {
    return mutableStateListOf<GoodsSizeForm>().apply {
        sizeList?.forEach {
            add(
                GoodsSizeForm(
                    sizeCode = it.goodsSizeId,
                    goodsSizeName = mutableStateOf(it.goodsSizeName),
                    goodsStockMoney = mutableStateOf(it.goodsStockMoney.toString()),
                    goodsStockNum = mutableStateOf(it.goodsStockNum.toString()),
                    proposalMoney = mutableStateOf(it.proposalMoney.toString()),
                )

            )
        }
    }
}
