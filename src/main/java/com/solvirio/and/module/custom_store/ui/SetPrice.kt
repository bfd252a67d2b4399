/*
 * Renders a pricing form: a switch for one unified price, a list of specifications that each hold
 * rows of sizes with price, stock and suggested-price fields, a freight field, and a submit bar.
 * SetPrice copies the incoming stock list into snapshot state once. The nested composables then
 * edit that state in place through its MutableState fields. The submit bar checks the inputs, maps
 * each entry with toGoodsStockParam and passes the result to onSubmit. The unified switch decides
 * which columns the tables show and whether the price comes from the shared fields or from each
 * size row.
 */
package com.solvirio.and.module.custom_store.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.SnapshotMutationPolicy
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
import com.solvirio.and.ui.common.SolvirioTheme
import com.solvirio.and.ui.common.FieldInputType
import com.solvirio.and.ui.common.SimpleTextField
import util.ToastUtils2
import com.google.accompanist.common.HorizonSplitBox

/**
 * Calls SetPrice with no stock data, freight "0", suggested prices on, unified off and an onSubmit
 * that ignores its arguments, so the form opens with one blank specification holding one blank
 * size row.
 */
@Composable
fun PSetPrice() = SolvirioTheme {
    SetPrice(
        stockList = null,
        expressCost = "0",
        useProposal = true,
        unified = false,
    ) { _, _, _ ->
    }
}

/**
 * Horizontal inset used by every row's leading and trailing content.
 */
private val defPadding = 10.dp
/**
 * Shared height of every row in the form, including the header rows, the add rows and the submit
 * bar.
 */
private val itemHeight = 45.dp

/**
 * Owns all editable state of the form and is the only place where onSubmit is called. onSubmit
 * gets the mapped entries, the raw freight text and the switch state. It is called only after the
 * unified fields and the freight pass their checks.
 */
@Composable
internal fun SetPrice(
    stockList: List<GoodsStockParam>?,
    expressCost: String?,
    useProposal: Boolean,
    unified: Boolean,
    onSubmit: (List<GoodsStockParam>, express: String, unified: Boolean) -> Unit,
) {
    // remember has no keys, so this list is built once and a later stockList argument is not read
    // again. All add and remove actions below mutate this list directly.
    val stockUiList = remember {
        mutableStateListOf<StockParamUI>().also { js ->
            stockList?.forEach { js.add(StockParamUI(it)) }
            // Ensures at least one entry exists, so index 0 is valid for the reads of
            // stockUiList[0] below. With a null or empty stockList the user starts from one blank
            // specification with one blank size.
            if (js.isEmpty()) js.add(
                StockParamUI(null).apply { goodsSizeList.add(GoodsSizeUI(null)) }
            )
        }
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Holds the freight as raw text. A null expressCost starts it as an empty string.
        val expressCostState = remember { mutableStateOf(expressCost ?: "") }
        // The custom policy still treats equal Booleans as equivalent, so the state behaves like a
        // normal Boolean state. Each comparison also bumps the file-level recomposeCount shared by
        // every SetPrice instance.
        val isUnified = remember {
            mutableStateOf(unified, object : SnapshotMutationPolicy<Boolean> {
                // 每次比较都计数一次
                override fun equivalent(a: Boolean, b: Boolean): Boolean {
                    recomposeCount.value = recomposeCount.value + 1
                    return a == b
                }
            })
        }
        // Seeds the unified fields from the first size of the first entry only when the form opens
        // unified; otherwise they start empty. These states outlive toggling the switch, so text
        // typed here is kept when unified is turned off and on again.
        val onePrice = remember { mutableStateOf(if (unified) stockUiList[0].goodsSizeList[0].goodsStockMoney.value else "") }
        val oneProposal = remember { mutableStateOf(if (unified) stockUiList[0].goodsSizeList[0].proposalMoney.value else "") }

        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .background(SolvirioTheme.colors.backgroundGray),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 是否统一价格
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(itemHeight)
                    .background(Color.White),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = defPadding),
                    text = "是否统一价格"
                )
                // Flipping the switch recomposes every Specifications block, which adds or removes
                // the price and suggested-price columns.
                Switch(
                    checked = isUnified.value,
                    onCheckedChange = {
                        isUnified.value = it
                    },
                    modifier = Modifier
                        .align(
                            Alignment.CenterEnd
                        )
                        .padding(end = defPadding),
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = MaterialTheme.colors.primary,
                    )
                )
            }
            // 统一的价格组件
            if (isUnified.value) {
                // Both unified fields reuse OneItem, so they take at most 8 characters of decimal
                // input.
                OneItem(Modifier, "统一售价", " 元/件", "请输入价格", onePrice)
                if (useProposal) {
                    OneItem(Modifier, "建议售价", " 元/件", "请输入价格", oneProposal)
                }
            }

            // Below this spacer each entry gets a Specifications block. The delete lambda removes
            // by the index captured in this pass, and after a removal the blocks recompose and are
            // renumbered from 1.
            Spacer(modifier = Modifier.padding(top = 20.dp))
            /**
             * 一开始都生成一个空数据
             * 当只存在一个条目时，不显示删除按钮
             */
            stockUiList.forEachIndexed { index, item ->
                Specifications(
                    index,
                    item,
                    isUnified.value,
                    useProposal,
                    if (stockUiList.size <= 1) null else {
                        { stockUiList.removeAt(index) }
                    }
                )
            }
            // The add row is hidden once ten entries exist. For example, with 9 entries one more
            // tap makes 10 and the row disappears, so the list never grows past ten through this
            // UI.
            if (stockUiList.size < 10) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(itemHeight)
                        .background(Color.White)
                        .clickable {
                            // A new entry gets one blank size row, matching the blank entry
                            // created when the form opens.
                            stockUiList.add(
                                StockParamUI(null).apply {
                                    goodsSizeList.add(GoodsSizeUI(null))
                                }
                            )
                        }, contentAlignment = Alignment.Center
                ) {
                    Text(
                        modifier = Modifier.padding(end = defPadding),
                        text = "+添加规格",
                        textAlign = TextAlign.Justify,
                        color = MaterialTheme.colors.primary,
                    )
                }
            }
            Spacer(modifier = Modifier.padding(top = 20.dp))
            // Uses the same 8-character decimal field as the unified prices.
            OneItem(Modifier, "设置运费", " 元", "请输入运费价格", expressCostState)
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(itemHeight)
                .background(MaterialTheme.colors.primary)
                .clickable {
                    // Starts at -1.0 and only changes when the form is unified and useProposal is
                    // on. In every other case toGoodsStockParam receives -1.0.
                    var proposal = -1.0
                    val price: Double
                    // Checks run in a fixed order, and the first failure shows a toast and leaves
                    // the click handler without submitting.
                    if (isUnified.value) {
                        if (onePrice.value.isEmpty()) {
                            ToastUtils2.show("统一价格不能为空")
                            return@clickable
                        }
                        price = onePrice.value.toDoubleOrNull() ?: run {
                            ToastUtils2.show("统一价格格式不正确")
                            return@clickable
                        }
                        // The suggested price is required only when this screen uses suggested
                        // prices at all.
                        if (useProposal) {
                            if (oneProposal.value.isEmpty()) {
                                ToastUtils2.show("统一建议价不能为空")
                                return@clickable
                            }
                            proposal = oneProposal.value.toDoubleOrNull() ?: run {
                                ToastUtils2.show("统一建议价格式不正确")
                                return@clickable
                            }
                        }
                    } else {
                        // When not unified, each size row carries its own price, and -1.0 is
                        // passed in place of a shared price.
                        price = -1.0
                    }
                    // The freight is checked only for emptiness and is sent as the raw string
                    // without being parsed. For example, "0" passes.
                    if (expressCostState.value.isEmpty()) {
                        ToastUtils2.show("请输入运费，免运费请输入0")
                        return@clickable
                    }
                    // Mapping happens inside the try, so exceptions of these two types thrown by
                    // toGoodsStockParam or by onSubmit become toasts. Exceptions of any other type
                    // propagate.
                    try {
                        onSubmit.invoke(
                            stockUiList.map { it.toGoodsStockParam(price, proposal, useProposal) },
                            expressCostState.value,
                            isUnified.value,
                        )
                    } catch (e: NumberFormatException) {
                        // Any NumberFormatException raised while mapping or submitting is reported
                        // with this one fixed message.
                        ToastUtils2.show("商品规格数据不能为空")
                    } catch (e: NullPointerException) {
                        // Shows the exception's own message text.
                        ToastUtils2.show(e.message)
                    }
                }, contentAlignment = Alignment.TopStart) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = "确认发布",
                color = MaterialTheme.colors.onPrimary
            )
        }
    }
}

/**
 * A one-line labelled input: title on the left and a right-aligned decimal field followed by a
 * unit suffix, pushed to the end by a weighted spacer. It writes directly into the MutableState
 * that the caller owns.
 */
@Composable
private fun OneItem(
    modifier: Modifier = Modifier,
    title: String,
    suffix: String,
    placeholder: String,
    value: MutableState<String>
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(itemHeight)
            .background(Color.White), verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.padding(start = defPadding),
            text = title
        )
        Spacer(modifier = Modifier.weight(1f))
        // Caps input at 8 characters and requests decimal input, which both the unified prices and
        // the freight rely on.
        SimpleTextField(
            state = value,
            placeholder = {
                Text(
                    text = placeholder,
                    color = secondaryColor,
                    fontSize = 13.sp,
                    textAlign = TextAlign.End
                )
            },
            maxLength = 8,
            textStyle = TextStyle(
                textAlign = TextAlign.End,
            ),
            type = FieldInputType.Decimal,
        )
        Text(
            modifier = Modifier.padding(end = defPadding),
            text = suffix,
        )
    }
}

/**
 * Draws one specification: a name row with an optional delete action, a column header, one
 * InputItem per size, and a row that removes or adds sizes. It mutates the stock's state in place,
 * and index only drives the 1-based label.
 */
@Composable
private fun Specifications(
    index: Int, stock: StockParamUI, isUnified: Boolean, useProposal: Boolean, onDeleteStock: (() -> Unit)?
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(itemHeight)
            .background(Color.White), verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier
                .padding(start = defPadding)
                .weight(1f),
            text = "商品规格${index + 1}"
        )
        // Edits the specification name in place, capped at 10 characters. The field takes twice
        // the width of the label.
        SimpleTextField(
            state = stock.goodsStockName,
            modifier = Modifier
                .weight(2f)
                .padding(end = defPadding),
            placeholder = {
                Text(
                    text = "请输入规格名称",
                    color = secondaryColor,
                    fontSize = 13.sp,
                    textAlign = TextAlign.End
                )
            },
            maxLength = 10,
            textStyle = TextStyle(
                textAlign = TextAlign.End
            )
        )
        // The separator and delete action appear only when the caller passes a lambda, which
        // happens only while more than one specification exists.
        if (onDeleteStock != null) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp)
                    .background(Color.LightGray.copy(alpha = 0.5f))
            )
            Delete(
                text = "删除规格",
                modifier = Modifier
                    .weight(1f)
                    .padding(end = defPadding)
                    .clickable(onClick = onDeleteStock)
            )
        }
    }
    // The header columns must stay in the same order and under the same conditions as the fields
    // added in InputItem, or the labels will not line up. For example, unified with useProposal on
    // shows only the size and stock columns.
    Divider()
    /**
     * 表头：非统一价格时显示售价列，
     * 使用建议售价且非统一价格时显示建议售价列
     */
    HorizonSplitBox(modifier = Modifier
        .height(itemHeight)
        .fillMaxWidth()
        .background(Color.White), content = {
        add {
            Text(text = "码数")
        }
        if (!isUnified) {
            add {
                Text(text = "售价")
            }
        }
        add {
            Text(text = "库存")
        }
        if (useProposal && !isUnified) {
            add {
                Text(text = "建议售价")
            }
        }
    })
    // Each size row reads and writes its own GoodsSizeUI states. Nothing here validates the values
    // before submit.
    stock.goodsSizeList.forEach {
        InputItem(it, isUnified, useProposal)
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(itemHeight), contentAlignment = Alignment.TopStart
    ) {
        // Only the last size can be removed, and only while at least two exist, so every
        // specification keeps at least one size row.
        if (stock.goodsSizeList.size > 1) {
            Delete(
                text = "减少码数",
                modifier = Modifier
                    .padding(start = defPadding)
                    .align(Alignment.CenterStart)
                    .clickable {
                        // Removes from the end of the snapshot list, which recomposes the rows
                        // above.
                        stock.goodsSizeList.removeLast()
                    }
            )
        }
        // Keeps at most ten sizes per specification. At ten the add action is hidden.
        if (stock.goodsSizeList.size < 10) {
            Text(
                modifier = Modifier
                    .padding(end = defPadding)
                    .align(Alignment.CenterEnd)
                    .clickable {
                        stock.goodsSizeList.add(GoodsSizeUI(null))
                    },
                text = "+添加码数",
                textAlign = TextAlign.Justify,
                color = MaterialTheme.colors.primary,
            )
        }
    }
}

/**
 * Builds one size row as a split box of text fields in column order: size name, price when not
 * unified, stock, and suggested price when useProposal is on and not unified. Each field is bound
 * straight to a GoodsSizeUI state.
 */
@Composable
private fun InputItem(goodsSize: GoodsSizeUI, isUnified: Boolean, useProposal: Boolean) {
    // One placeholder lambda is reused by every field in the row.
    val placeholder: @Composable () -> Unit = {
        Text(
            text = "请输入",
            color = secondaryColor,
            fontSize = 13.sp,
            textAlign = TextAlign.Center
        )
    }
    HorizonSplitBox(modifier = Modifier
        .height(itemHeight)
        .fillMaxWidth()
        .background(Color(0xFFF9F9F9)), content = {
        add {
            Box(
                modifier = Modifier
                    .padding(end = defPadding)
                    .align(Alignment.Center)
            ) {
                // Unlike OneItem, these fields set no maxLength or input type, so they use
                // SimpleTextField's defaults.
                SimpleTextField(
                    state = goodsSize.goodsStockSizeName,
                    placeholder = placeholder,
                    textStyle = TextStyle(
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
        //非统一价格时每个码数单独填售价
        if (!isUnified) {
            add {
                Box(
                    modifier = Modifier
                        .padding(end = defPadding)
                        .align(Alignment.Center)
                ) {
                    SimpleTextField(
                        state = goodsSize.goodsStockMoney,
                        placeholder = placeholder,
                        textStyle = TextStyle(
                            textAlign = TextAlign.Center
                        )
                    )
                }
            }
        }
        //无论是否统一都是要填的
        add {
            Box(
                modifier = Modifier
                    .padding(end = defPadding)
                    .align(Alignment.Center)
            ) {
                SimpleTextField(
                    state = goodsSize.goodsStockNum,
                    placeholder = placeholder,
                    textStyle = TextStyle(
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
        //建议售价是非统一的时候且使用了建议售价才会出现
        if (useProposal && !isUnified) {
            add {
                Box(
                    modifier = Modifier
                        .padding(end = defPadding)
                        .align(Alignment.Center)
                ) {
                    SimpleTextField(
                        state = goodsSize.proposalMoney,
                        placeholder = placeholder,
                        textStyle = TextStyle(
                            textAlign = TextAlign.Center
                        )
                    )
                }
            }
        }
    })
}

// 红色减号图标加文字
@Composable
private fun Delete(text: String, modifier: Modifier) {
    Row(
        modifier = modifier, verticalAlignment = Alignment.CenterVertically
    ) {
        // Draws a 16 dp icon: a red outlined circle with a 1 dp stroke and a horizontal line
        // through its centre inset 4 dp from each side. At 16 dp the line runs from x = 4 dp to x
        // = 12 dp at y = 8 dp.
        Canvas(
            modifier = Modifier
                .padding(4.dp)
                .size(16.dp),
            onDraw = {
                val iconSize = size.height
                val iconPadding = 4.dp.toPx()
                val lineWidth = 1.dp.toPx()
                val lineColor = Color.Red

                drawCircle(
                    color = lineColor, style = Stroke(width = lineWidth)
                )
                drawLine(
                    color = lineColor,
                    start = Offset(0f + iconPadding, iconSize / 2),
                    end = Offset(iconSize - iconPadding, iconSize / 2),
                    strokeWidth = lineWidth
                )
            })
        Text(text = text, color = Color.Red, fontSize = 13.sp)
    }
}

/**
 * Converts size beans into editable UI state, keeping each goodsSizeId and turning the numeric
 * fields into text with toString. A null receiver yields an empty state list.
 */
internal fun List<GoodsSize>?.toUI(): SnapshotStateList<GoodsSizeUI> {
    val ui = mutableStateListOf<GoodsSizeUI>()
    this?.forEach { size ->
        ui.add(
            GoodsSizeUI(
                size.goodsSizeId,
                goodsStockSizeName = mutableStateOf(size.goodsSizeName),
                goodsStockMoney = mutableStateOf(size.goodsStockMoney.toString()),
                goodsStockNum = mutableStateOf(size.goodsStockNum.toString()),
                proposalMoney = mutableStateOf(size.proposalMoney.toString())
            )
        )
    }
    // Always returns a new state list, so editing it does not touch the source beans.
    return ui
}

/**
 * Grey used for every placeholder text in this form.
 */
private val secondaryColor = Color(0xFF999999)
/**
 * Top-level state shared by every SetPrice instance in the process. Only the isUnified equivalence
 * policy updates it, incrementing it on each comparison.
 */
private val recomposeCount = mutableStateOf(0)
