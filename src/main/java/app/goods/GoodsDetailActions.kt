/*
 * Bundles a screen's click callbacks with three shared mutable state holders (buy count, selected
 * stock, optional selected size), so one object carries them all; customer alone may be null.
 */
package app.goods

import androidx.compose.runtime.MutableState
import com.solvirio.and.bean.GoodsSizeVO
import com.solvirio.and.bean.GoodsStockVOBean

class GoodsDetailActions(
    val openSheet: () -> Unit,
    val paramList: () -> Unit,
    val comment: () -> Unit,
    val toStore: () -> Unit,
    val customer: (() -> Unit)?,
    val cart: () -> Unit,
    val buy: () -> Unit,
    val imageClick: (List<String>, Int) -> Unit,
    val buyCount: MutableState<Int>,
    val selectStock: MutableState<GoodsStockVOBean>,
    val selectSize: MutableState<GoodsSizeVO?>,
)
