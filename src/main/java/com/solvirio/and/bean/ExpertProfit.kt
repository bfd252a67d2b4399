/*
 * Holds one profit record linking an expert, a customer and a payment; every property has a
 * default, so it can be built with no arguments.
 */
package com.solvirio.and.bean

data class ExpertProfit(
    val actualProfit: Double = 0.0,
    val createTime: String = "",
    val customerImg: String = "",
    val customerName: String = "",
    val customerPhone: String = "",
    val expertId: String = "",
    val id: String = "",
    val paymentTime: String = "",
    val profitStatus: Int = 0,
    val relationId: String = "",
    val takeProportion: Float = 0.0f,
    val totalProfit: Int = 0,
    val type: Int = 0
)
