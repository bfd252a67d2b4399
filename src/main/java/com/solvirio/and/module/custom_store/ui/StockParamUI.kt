/*
 * Holds one goods spec in Compose state for editing, built either empty or from a GoodsStockParam.
 * toGoodsStockParam converts it back and passes the fallback price values down to every size
 * entry.
 */
package com.solvirio.and.module.custom_store.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.solvirio.and.bean.GoodsStockParam

class StockParamUI(
    val goodsStockId: String?, // 商品规格id
    val goodsStockName: MutableState<String> = mutableStateOf(""), // 商品规格名称
    val goodsSizeList: SnapshotStateList<GoodsSizeUI> = mutableStateListOf(), // 商品规格中的尺寸
) {
    constructor(param: GoodsStockParam) : this(
        param.goodsStockId,
        mutableStateOf(param.goodsStockName),
        goodsSizeList = param.goodsSizeList.toUI(),
    )

    /**
     * @param price 商品兜底价格
     * @param proposal 商品兜底建议价格
     * @param useProposal 兜底建议价格是否可用
     */
    @Throws
    fun toGoodsStockParam(price: Double, proposal: Double, useProposal: Boolean): GoodsStockParam {
        // Only the empty string is rejected, so a name made of spaces passes; the throw happens
        // before any size is converted.
        if (goodsStockName.value.isEmpty()) {
            throw NullPointerException("商品规格名称不能为空")
        }
        return GoodsStockParam(
            goodsStockId,
            goodsStockName.value,
            goodsSizeList.map { it.toGoodsSize(price, proposal, useProposal) }
        )
    }
}
