/*
 * Returns a fixed GoodsStockVOBean holding one size entry, building a new instance on every call.
 */
package com.solvirio.and.module.custom_store.ui

import com.solvirio.and.bean.GoodsSizeVO
import com.solvirio.and.bean.GoodsStockVOBean

val MallGoodsDetailsStockProvider: () -> GoodsStockVOBean = { GoodsStockVOBean("111",
    listOf(
        GoodsSizeVO(
            "",
            "GoodsSizeVO",
            "",
            "",
            5.7,
            1,
            0.0
        )
    ),"","","nnnnn",5) }
