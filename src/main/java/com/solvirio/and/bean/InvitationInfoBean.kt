package com.solvirio.and.bean

/**
 * 邀请信息实体类
 */
data class InvitationInfoBean(
    val invitationCode: String,
    val invitedNum: Int,
    val memberDate: String,
    val memberIsOverdue: Int,
    val memberStatus: Int,
    val serviceCharge: Float,
    val totalRevenue: Float
)
