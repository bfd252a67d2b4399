package com.solvirio.and.bean

/**
 * 专家的基本收益信息
 * */
data class ExpertInfoBean(
    val consultCount: Int,
    val consultProfit: Double,
    val courseProfit: Double,
    val storeId: String,
    val sumProfit: Double,
    val unsettledProfit: Double,
)
