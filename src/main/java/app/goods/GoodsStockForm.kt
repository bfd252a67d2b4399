package app.goods

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solvirio.and.bean.GoodsStockParam

/**
 * Editable state of one goods stock (规格) in the stock editor: its name and its size rows. Built
 * from a saved stock, or blank from null.
 */
class GoodsStockForm(stock: GoodsStockParam?) {
    private val goodsStockId: String? = stock?.goodsStockId
    val stockName: MutableState<String> = mutableStateOf(stock?.goodsStockName ?: "")
    val sizeList: SnapshotStateList<GoodsSizeForm> = mutableStateListOf<GoodsSizeForm>().apply {
        stock?.goodsSizeList?.forEach {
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

    /**
     * The stock with its sizes; a price of -1 takes each size's own field. An empty name throws
     * NullPointerException with the message to show, as the sizes do.
     */
    fun buildParam(sellPrice: Double, proposalPrice: Double, proposalRequired: Boolean): GoodsStockParam {
        if (stockName.value.isEmpty()) {
            throw NullPointerException("规格名称不能为空")
        }
        return GoodsStockParam(
            goodsStockId,
            stockName.value,
            sizeList.map { it.toGoodsSize(sellPrice, proposalPrice, proposalRequired) }
        )
    }
}
