/*
 * Holds one invitation record and maps its numeric status to display text.
 */
package com.solvirio.and.bean

data class InvitationRecordBean(
    val createDate: String,
    val invitationRecordId: String,
    val invitationStatus: Int,
    val invitationType: Int,
    val invitedStoreId: String,
    val invitedStoreName: String,
    val storeId: String
){
    /**
     * Any status other than 1 or 2 yields an empty string.
     */
    val statusText: String
        get() = when (invitationStatus) {
            1 -> "已成为店主"
            2 -> "已注册"
            else -> ""
        }
}
