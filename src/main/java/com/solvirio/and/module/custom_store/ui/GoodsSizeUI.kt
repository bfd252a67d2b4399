/*
 * Holds one size row as editable Compose string states and turns it into a GoodsSize. toGoodsSize
 * checks the required texts, picks between caller-supplied and per-row prices, and parses text to
 * numbers, throwing NullPointerException with a message for empty required fields.
 */
package com.solvirio.and.module.custom_store.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.solvirio.and.bean.GoodsSize

internal class GoodsSizeUI(
    val goodsSizeId: String?,
    val goodsSizeName: MutableState<String> = mutableStateOf(""),
    val goodsStockMoney: MutableState<String> = mutableStateOf(""),
    val goodsStockNum: MutableState<String> = mutableStateOf(""),
    val proposalMoney: MutableState<String> = mutableStateOf(""),
) {

    fun toGoodsSize(
        price: Double,
        proposal: Double,
        useProposal: Boolean
    ): GoodsSize {
        if (goodsSizeName.value.isNullOrEmpty()) {
            throw NullPointerException("规格尺寸不能为空")
        }
        if (goodsStockNum.value.isNullOrEmpty()) {
            throw NullPointerException("库存不能为空")
        }
        val goodsSizeMoneyValue = if (price > -1) {
            price
        } else {
            val moneyStr = goodsStockMoney.value
            if (moneyStr.isNullOrEmpty()) {
                throw NullPointerException("售价不能为空")
            }
            moneyStr.toDouble()
        }

        val sizeProposalMoney: String = this.proposalMoney.value
        // Empty suggested price fails only when useProposal is true; otherwise it becomes 0.0,
        // e.g. proposal -1, empty text, useProposal false gives 0.0.
        val sizeProposal = if (proposal > -1) proposal else {
            if (sizeProposalMoney.isNullOrEmpty()) {
                if (useProposal) {
                    throw NullPointerException("建议售价不能为空")
                }
                0.0
            } else {
                sizeProposalMoney.toDouble()
            }
        }

        return GoodsSize(
            goodsSizeId = goodsSizeId,
            goodsSizeName = goodsSizeName.value,
            goodsStockMoney = goodsSizeMoneyValue,
            goodsStockNum = goodsStockNum.value.toInt(),
            goodsSizeProposalMoney = sizeProposal
        )
    }
}
