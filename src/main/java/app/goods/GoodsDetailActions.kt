package app.goods

import androidx.compose.runtime.MutableState
import com.solvirio.and.bean.GoodsSizeVO
import com.solvirio.and.bean.GoodsStockVOBean

/**
 * Bundles the detail screen's callbacks with shared selection state. Writes to these MutableState
 * values recompose whatever reads them.
 */
class GoodsDetailActions(
    val onOpenSheet: () -> Unit,
    val onParamList: () -> Unit,
    val onComment: () -> Unit,
    val onToStore: () -> Unit,
    val onCustomer: () -> Unit,
    val onCart: () -> Unit,
    val onBuy: () -> Unit,
    val onImageClick: (List<String>?, Int) -> Unit,
    val buyCount: MutableState<Int>,
    val selectStock: MutableState<GoodsStockVOBean?>,
    val selectSize: MutableState<GoodsSizeVO?>,
)
