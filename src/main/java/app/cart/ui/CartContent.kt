/*
 * Renders a shopping cart screen: a paged list of store groups with their goods, a bottom bar with
 * the checked total and delete and order buttons, and a modal bottom sheet for choosing a goods
 * spec. showCartPage collects the paged cart once and hands the same items, coroutine scope and
 * sheet state to both the list and the sheet, so the sheet's refresh reloads the visible list.
 * Checked flags are plain fields on the beans that the handlers change in place, then each handler
 * bumps the shared updateState counter. The header checkbox and the totals are recomputed when
 * that counter changes. A spec edit must call getShowStockData before sheetState.show(), because
 * the sheet renders whatever viewModel.stockList holds.
 */
package app.cart.ui

import com.solvirio.and.R
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.solvirio.and.bean.GoodsCartBean
import com.solvirio.and.bean.GoodsCartChildBean
import com.solvirio.and.module.custom_store.activity.MallConfirmOrderActivity
import com.blankj.utilcode.util.ToastUtils
import com.solvirio.and.module.custom_store.activity.MallGoodsDetailsActivity2
import goods.GoodsTitle
import app.goods.MutableNumberAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.goods.spec.GoodsSpecSheet
import app.imagepicker.ContentWithTheme as AppTheme
import app.imagepicker.ThemeDefaults
import app.imagepicker.rememberNetworkImage as rememberNetworkPainter
import app.store.viewmodel.MallGoodsCartViewModel

/**
 * Used as index 0, to read the first image URL of a goods item and the first child of a store.
 */
private const val emptyHolder = 0
internal val itemPadding = 10.dp
/**
 * Accent colour for prices, the checkbox tint, the re-select button, the clear link and the order
 * button.
 */
private val textColor = Color(0xFFFA5B4E)

// 单个商品条目的布局约束，与各控件的 layoutId 对应
private val placeholderHolder = ConstraintSet {
    // Each name here must match a layoutId string in showGoodsItem, or that element gets no
    // constraints.
    val image = createRefFor("image")
    val title = createRefFor("title")
    val stock = createRefFor("stock")
    val checkbox = createRefFor("checkbox")
    val num = createRefFor("num")
    val price = createRefFor("price")
    val divider = createRefFor("d")
    // The checkbox is centred on the 80dp image, so it stays aligned however tall the title grows.
    constrain(checkbox) {
        start.linkTo(parent.start, itemPadding)
        centerVerticallyTo(image)
    }
    constrain(image) {
        start.linkTo(checkbox.end, itemPadding)
        top.linkTo(parent.top)
    }
    // fillToConstraints makes the title take the width between the image and the right edge, so
    // its two lines wrap inside that space.
    constrain(title) {
        start.linkTo(image.end, itemPadding)
        top.linkTo(image.top)
        end.linkTo(parent.end, itemPadding)
        width = Dimension.fillToConstraints
    }
    constrain(stock) {
        start.linkTo(title.start)
        top.linkTo(title.bottom, 4.dp)
    }
    // Price and the number control both sit on the image's bottom edge, so one row lines up under
    // the title and label.
    constrain(price) {
        start.linkTo(title.start)
        bottom.linkTo(image.bottom)
    }
    constrain(num) {
        end.linkTo(parent.end, itemPadding)
        bottom.linkTo(image.bottom)
    }
    constrain(divider) {
        top.linkTo(image.bottom, itemPadding)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}

/**
 * 取消其他店铺下所有商品的选中状态
 */
private fun uncheckOthers(
    bean: GoodsCartBean,
    paging: List<GoodsCartBean>,
) {
    for (old in paging) {
        // Compared with ==, so equals decides which store is skipped. Every other store has all of
        // its children cleared.
        if (bean == old) continue
        for (b in old.totalList) {
            b.isChecked = false
        }
    }
}

@Composable
private fun showTopBar(onBack: () -> Unit) {
    Box {
        Text(
            text = "购物车",
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 15.dp),
            textAlign = TextAlign.Center
        )
        // clickable comes before padding, so the padded area around the back icon also responds to
        // taps.
        Icon(
            painter = painterResource(com.solvirio.and.R.mipmap.icon_back),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .clickable(onClick = onBack)
                .padding(itemPadding),
            tint = Color(0xFF1A1A1A)
        )
    }
}

@Composable
private fun showBottomBar(
    allPrice: Double,
    onDelete: () -> Unit,
    onBuy: () -> Unit
) {
    // Weights 2:1:1 give the price text half the row and each button a quarter.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
    ) {
        Text(
            text = buildAnnotatedString {
                append("商品总价格：")
                withStyle(SpanStyle(color = textColor)) {
                    // The Double is printed with its default toString, so a total of 28 shows as
                    // ¥28.0.
                    append("¥$allPrice")
                }
            },
            modifier = Modifier
                .weight(2f)
                .align(Alignment.CenterVertically),
            textAlign = TextAlign.Center
        )
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .background(Color(0xFF444444))
                .clickable(onClick = onDelete),
            contentAlignment = Alignment.Center
        ) {
            Text(text = "删除所选", color = Color.White)
        }
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .background(textColor)
                .clickable(onClick = onBuy),
            contentAlignment = Alignment.Center
        ) {
            Text(text = "立即下单", color = Color.White)
        }
    }
}

@Composable
private fun showGoodsItem(
    goodsCart: GoodsCartChildBean,
    modifier: Modifier,
    onStock: () -> (Unit),
    onClickGoodsItem: () -> (Unit),
    onCheckedChange: (Boolean) -> (Unit),
    onNumChange: ((MutableState<Boolean>, GoodsCartChildBean, Int) -> (Unit))? = null
) {
    ConstraintLayout(
        constraintSet = placeholderHolder,
        modifier = modifier.padding(top = 6.dp)
    ) {
        // Shows the first image in goodsImgList; an empty list gives an empty URL, which shows the logo.
        Image(
            painter = rememberNetworkPainter(goodsCart.goodsImgList.getOrElse(emptyHolder) { "" }, 80.dp),
            contentDescription = null,
            modifier = Modifier
                .size(80.dp)
                .background(Color.LightGray)
                .layoutId("image")
                .clickable(onClick = onClickGoodsItem),
            contentScale = ContentScale.Crop
        )

        // Goods with goodsShopType 1 get a plain title, and their spec label appears only when
        // stockStatus is 1. All other goods get GoodsTitle and a fixed category label.
        if (goodsCart.goodsShopType == 1) {
            Text(
                text = goodsCart.goodsTitle,
                modifier = Modifier.layoutId("title"),
                maxLines = 2
            )
            if (goodsCart.stockStatus == 1) {
                Text(
                    text = " ${goodsCart.goodsStockName} ; ${goodsCart.goodsSizeName} ",
                    modifier = Modifier
                        .layoutId("stock")
                        .background(ThemeDefaults.defaultColors.background, RoundedCornerShape(2.dp))
                        .padding(horizontal = 4.dp, vertical = 2.dp)
                        .clickable(onClick = onStock),
                    color = ThemeDefaults.defaultColors.hint,
                    fontSize = 12.sp
                )
            }
        } else {
            GoodsTitle(goodsCart.goodsTitle, Modifier.layoutId("title"), 2)

            // The first matching branch wins. goodsType 3 with priceType 1 shows 面料商品, and
            // priceType is only checked when goodsType is not 3.
            val title = when {
                goodsCart.goodsType == 3 -> "面料商品"
                goodsCart.priceType == 1 -> "来料加工"
                else -> "包工包料"
            }
            Text(
                text = title,
                modifier = Modifier
                    .layoutId("stock")
                    .border(1.dp, MaterialTheme.colors.primary, RoundedCornerShape(2.dp))
                    .padding(horizontal = 4.dp, vertical = 2.dp)
                    .clickable(onClick = onStock),
                color = MaterialTheme.colors.primary,
                fontSize = 12.sp
            )
        }

        // Each branch of the when below must assign both text and color before the price Text uses
        // them, and the compiler enforces this.
        val text: String
        val color: Color
        when {
            // 不可购买的商品显示失效标记
            onNumChange == null -> {
                Text(
                    text = "失效",
                    modifier = Modifier
                        .layoutId("checkbox")
                        .padding(2.dp)
                        .background(Color.LightGray, RoundedCornerShape(2.dp)),
                    color = Color.White,
                    fontSize = 10.sp
                )
                color = ThemeDefaults.defaultColors.hint
                text = "该商品已不能购买"
            }

            // A type-1 item whose stockStatus is 0 gets a re-select button in the number slot
            // instead of a quantity control. The button opens the same spec sheet as the label.
            goodsCart.stockStatus == 0 && goodsCart.goodsShopType == 1 -> {
                showCheckbox(
                    checked = goodsCart.isChecked,
                    onCheckedChange = onCheckedChange,
                    modifier = Modifier.layoutId("checkbox")
                )
                Text(
                    text = "重选",
                    modifier = Modifier
                        .border(1.dp, textColor, CircleShape)
                        .padding(horizontal = 6.dp, vertical = 2.dp)
                        .layoutId("num")
                        .clickable(onClick = onStock),
                    color = textColor,
                    fontSize = 11.sp
                )
                color = Color.Unspecified
                text = "请重新选择商品规格"
            }

            else -> {
                showCheckbox(
                    checked = goodsCart.isChecked,
                    onCheckedChange = onCheckedChange,
                    modifier = Modifier.layoutId("checkbox")
                )
                // onNumChange is smart-cast to non-null here because the null case was taken by
                // the first branch. The lambda forwards its receiver, this item and the new count.
                MutableNumberAsync(
                    goodsCart.goodsNum,
                    { num -> onNumChange(this, goodsCart, num) },
                    Modifier.layoutId("num")
                )
                text = "¥${goodsCart.unitPrice}"
                color = Color.Unspecified
            }
        }
        // Holds the unit price in the normal case and a hint message in the other two cases.
        Text(text = text, modifier = Modifier.layoutId("price"), color = color)
        Divider(modifier = Modifier.layoutId("d"))
    }
}

@Composable
private fun showCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> (Unit),
    modifier: Modifier
) {
    // Both drawables get the same tint. A tap reports the negated state, and the caller decides
    // whether to apply it.
    Icon(
        painter = painterResource(if (checked) R.mipmap.icon_checked_red else R.mipmap.icon_unchecked),
        contentDescription = null,
        modifier = modifier
            .size(18.dp)
            .clickable { onCheckedChange(!checked) },
        tint = textColor
    )
}

/**
 * The sheet starts hidden and opens only through sheetState.show() in the onStock callback of
 * showCartList.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showCartPage(
    updateState: MutableState<Int>,
    viewModel: MallGoodsCartViewModel,
    onBack: () -> Unit
) {
    AppTheme {
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        val scope = rememberCoroutineScope()
        val paging = viewModel.goodsCartFlow.collectAsLazyPagingItems()
        ModalBottomSheetLayout(
            sheetContent = {
                showStockSheet(viewModel, scope, sheetState, paging)
            },
            sheetState = sheetState
        ) {
            showCartList(updateState, viewModel, paging, scope, sheetState, onBack)
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun showStockSheet(
    viewModel: MallGoodsCartViewModel,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    paging: LazyPagingItems<GoodsCartBean>
) {
    // A null stock list shows the 未找到商品规格 message instead of the spec picker.
    val stockResponse = viewModel.stockList.value
    if (stockResponse != null) {
        GoodsSpecSheet(
            viewModel.stockText,
            stockResponse,
            viewModel.selectedStock,
            viewModel.selectedSize,
        ) {
            // The spec sheet's own close callback only hides the sheet and uploads nothing.
            scope.launch {
                sheetState.hide()
            }
        }
        Text(
            text = "完成",
            modifier = Modifier
                .clickable {
                    // The three steps run in order in one coroutine. The list refreshes after
                    // uploadCartStock returns, and the sheet closes last.
                    scope.launch {
                        viewModel.uploadCartStock()
                        paging.refresh()
                        sheetState.hide()
                    }
                }
                .background(Color(0xFF1A1A1A))
                .padding(vertical = 15.dp)
                .fillMaxWidth(),
            color = Color.White,
            textAlign = TextAlign.Center
        )
    } else {
        Text(
            text = "未找到商品规格",
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 40.dp),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Returns true for a store with no children, since the loop never finds an unchecked one.
 */
private fun isAllChecked(bean: GoodsCartBean): Boolean {
    val list = bean.totalList
    for (child in list) {
        if (!child.isChecked) return false
    }
    return true
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun showCartList(
    updateState: MutableState<Int>,
    viewModel: MallGoodsCartViewModel,
    paging: LazyPagingItems<GoodsCartBean>,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    onBack: () -> Unit
) {
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxSize()) {
        showTopBar(onBack = onBack)
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
        ) {
            // The empty message shows whenever itemCount is 0. The trailing spacer item is still
            // added after it.
            if (paging.itemCount == 0) item {
                Text(
                    text = "您的购物车还是空的。",
                    modifier = Modifier.padding(top = itemPadding)
                )
            }
            items(paging.itemCount) { index ->
                val wrapper = paging[index] ?: return@items
                // A group whose storeName is 下架 holds delisted goods and is drawn by expiredItem,
                // with only a clear action.
                if (wrapper.storeName == "下架") {
                    expiredItem(wrapper) { viewModel.deleteExpired(paging) }
                } else {
                    carItem(
                        updateState = updateState,
                        wrapper = wrapper,
                        onStock = {
                            scope.launch {
                                viewModel.getShowStockData(it)
                                sheetState.show()
                            }
                        },
                        onCheckedChange = {
                            onItemChecked(updateState, it, wrapper, paging.itemSnapshotList.items)
                        },
                        onClickGoodsItem = {
                            val intent = Intent(context, MallGoodsDetailsActivity2::class.java)
                            intent.putExtra("goodsId", it.goodsId)
                            context.startActivity(intent)
                        },
                        onNumChange = { b, goodsCart, num ->
                            viewModel.uploadCartNum(b, goodsCart, num, paging)
                        },
                        unCheckedOther = {
                            uncheckOthers(wrapper, paging.itemSnapshotList.items)
                        }
                    )
                }
            }
            // The fixed key gives the trailing spacer a stable identity. The other items are keyed
            // by position.
            item(key = "底部") {
                Spacer(modifier = Modifier.height(itemPadding))
            }
        }

        // 选中商品的总价，选中状态或列表变化时重新计算
        val allPrice = remember(updateState.value, paging.itemSnapshotList) {
            paging.itemSnapshotList.items
                .flatMap { it.totalList }
                .filter { it.isChecked }
                .map { it.unitPrice * it.goodsNum }
                .sum()
        }

        showBottomBar(
            allPrice,
            {
                viewModel.deleteCartData(paging)
            }
        ) {
            // A null result starts no order screen. Otherwise the pair's two parts go to the
            // confirm-order activity.
            val orderData = viewModel.buildSubmitOrder(paging.itemSnapshotList.items)
            if (orderData != null)
                MallConfirmOrderActivity.startWithCart(
                    context,
                    orderData.first,
                    orderData.second
                )
        }
    }
}

@Composable
private fun LazyItemScope.carItem(
    updateState: MutableState<Int>,
    wrapper: GoodsCartBean,
    onStock: (GoodsCartChildBean) -> Unit,
    onCheckedChange: (GoodsCartChildBean) -> Unit,
    onClickGoodsItem: (GoodsCartChildBean) -> Unit,
    onNumChange: ((MutableState<Boolean>, GoodsCartChildBean, Int) -> Unit)?,
    unCheckedOther: () -> Unit
) {
    Divider(
        modifier = Modifier.height(10.dp),
        color = ThemeDefaults.defaultColors.background
    )
    // The header receives unCheckedOther so that checking a whole store clears every other store.
    showStoreHeader(updateState, wrapper, Modifier.fillParentMaxWidth(), unCheckedOther)
    wrapper.totalList.forEach { car ->
        showGoodsItem(
            goodsCart = car,
            modifier = Modifier.fillParentMaxWidth(),
            onStock = { onStock(car) },
            onClickGoodsItem = { onClickGoodsItem(car) },
            onCheckedChange = { c ->
                car.isChecked = c
                onCheckedChange(car)
            },
            onNumChange = onNumChange
        )
    }

    Box(
        modifier = Modifier
            .fillParentMaxWidth()
            .height(50.dp)
            .padding(horizontal = itemPadding)
    ) {
        Text(
            text = "总价",
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = itemPadding)
        )
        // Unlike the bottom total, this sums every child in the store, checked or not. For
        // example, 10.0 × 2 plus 5.0 × 1 shows ¥25.0.
        val total = remember(updateState.value, wrapper) {
            wrapper.totalList.map { it.unitPrice * it.goodsNum }.sum()
        }
        Text(
            text = "¥$total",
            modifier = Modifier.align(Alignment.CenterEnd)
        )
    }
}

@Composable
private fun showStoreHeader(
    updateState: MutableState<Int>,
    wrapper: GoodsCartBean,
    modifier: Modifier,
    unCheckedOther: () -> Unit
) {
    Row(
        modifier = modifier
            .padding(horizontal = itemPadding)
            .height(36.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Recomputed only when the counter changes. A flag changed without bumping updateState
        // does not show here.
        val checked by remember(updateState.value) { mutableStateOf(isAllChecked(wrapper)) }

        // 全选店铺时，定制商品与成衣商品不能同时选中
        fun onCheckedChangeFn(it: Boolean) {
            if (it) {
                // The first child's type is the reference. Stores with types 1 and 2 mixed show
                // the toast, and no flag changes.
                val goodsShopType = wrapper.totalList[emptyHolder].goodsShopType
                for (child in wrapper.totalList) {
                    if (child.goodsShopType != goodsShopType) {
                        ToastUtils.showShort("不能同时选定制商品与成衣商品")
                        return
                    }
                }
            }
            // Unchecking skips the type check and clears every child in the store.
            for (child in wrapper.totalList) child.isChecked = it
            unCheckedOther()
            // Bumping the counter re-runs the header's checked state and both price totals.
            updateState.value++
        }

        showCheckbox(checked, ::onCheckedChangeFn, Modifier.padding(end = itemPadding))

        Text(text = wrapper.storeName)
    }
}

@Composable
private fun LazyItemScope.expiredItem(
    wrapper: GoodsCartBean,
    onDeleteExpired: () -> Unit
) {
    Divider(
        modifier = Modifier.height(10.dp),
        color = ThemeDefaults.defaultColors.background
    )
    Box(
        modifier = Modifier
            .fillParentMaxWidth()
            .height(36.dp)
            .padding(horizontal = itemPadding)
    ) {
        // The count is the number of delisted goods in the group.
        Text(
            text = "下架商品${wrapper.totalList.size}件",
            modifier = Modifier.align(Alignment.CenterStart)
        )
        Text(
            text = "清空已下架商品",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clickable(onClick = onDeleteExpired),
            color = textColor,
            fontSize = 12.sp
        )
    }
    // With no-op callbacks and no onNumChange, each delisted item takes the invalid branch and
    // shows the 该商品已不能购买 hint instead of a price.
    wrapper.totalList.forEach {
        showGoodsItem(
            it,
            Modifier.fillParentMaxWidth(),
            { },
            { },
            { }
        )
    }
}

/**
 * 选中商品时，取消其他店铺以及本店铺中不同类型商品的选中状态
 */
private fun onItemChecked(
    updateState: MutableState<Int>,
    item: GoodsCartChildBean,
    parent: GoodsCartBean,
    data: List<GoodsCartBean>
) {
    // Unchecking touches no other item and only triggers the recount.
    if (!item.isChecked) {
        updateState.value++
        return
    }
    // Checking clears other stores first, then clears items of a different goodsShopType in this
    // store. On these paths the selection stays in one store and one type.
    uncheckOthers(parent, data)
    parent.totalList.filter { it.goodsShopType != item.goodsShopType }.forEach {
        it.isChecked = false
    }
    updateState.value++
}
