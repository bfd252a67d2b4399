package com.solvirio.and.module.custom_store.activity

import androidx.compose.runtime.MutableState

import com.solvirio.and.bean.GoodsCartChildBean

/**
 * Same signature as the state, cart item and number callback, yet it reads no argument and updates
 * nothing, since its body is empty.
 */
private object CarPreviewLambda7 : ((MutableState<Boolean>, GoodsCartChildBean, Int) -> Unit) {
    override fun invoke(state: MutableState<Boolean>, goodsCart: GoodsCartChildBean, num: Int) {
    }
}
