/*
 * Holds a member id with a charge value of any type.
 */
package com.solvirio.and.bean

data class MemberRechargeBean(
    val charge: Any,
    val memberId: String
)
