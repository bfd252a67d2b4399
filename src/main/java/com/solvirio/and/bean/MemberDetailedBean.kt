/*
 * Holds one member account detail entry, mixing Int amounts with a Float monthly sum.
 */
package com.solvirio.and.bean

data class MemberDetailedBean(
    val accountBalance: Int,
    val createDate: String,
    val detailedId: String,
    val detailedType: Int,
    val invitedStoreName: String,
    val monthMoney: Float,
    val rebateAmount: Int,
    val storeId: String
)
