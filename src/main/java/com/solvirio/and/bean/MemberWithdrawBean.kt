/*
 * Holds one withdrawal record and maps its numeric status to a display label.
 */
package com.solvirio.and.bean

data class MemberWithdrawBean(
    val account: String,
    val bankName: String,
    val createTime: String,
    val money: Float,
    val monthMoney: Float,
    val realName: String,
    val status: Int,
    val storeId: String,
    val subbranchName: String,
    val type: Int,
    val withdrawId: String,
    val withdrawNo: Long,
    val withdrawType: Int,
) {
    /**
     * Statuses 0, 1 and 2 get labels; any other value yields an empty string.
     */
    fun getStatusText() = when (status) {
        0 -> "提现审核中"
        1 -> "提现成功"
        2 -> "提现失败，退回余额"
        else -> ""
    }
}
