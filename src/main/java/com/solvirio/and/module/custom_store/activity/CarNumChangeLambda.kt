/*
 * Adapts a three-argument number-change callback into a two-argument one by fixing the cart item,
 * so each call forwards state and number with it.
 */
package com.solvirio.and.module.custom_store.activity

import androidx.compose.runtime.MutableState

import com.solvirio.and.bean.GoodsCartChildBean

private class CarNumChangeLambda(
    private val onNumChange: (MutableState<Boolean>, GoodsCartChildBean, Int) -> Unit,
    private val goodsCart: GoodsCartChildBean
) : ((MutableState<Boolean>, Int) -> Unit) {
    override fun invoke(state: MutableState<Boolean>, num: Int) {
        onNumChange(state, goodsCart, num)
    }
}
