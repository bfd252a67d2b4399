/*
 * Holds expert profile fields; only score can be reassigned, and tariffStandard is a whole number.
 */
package com.solvirio.and.bean

data class ExpertInfoVO(
    val account: String,
    val expertId: String,
    val img: String,
    val name: String,
    var score: Float,
    val speciality: String,
    val subtitle: String,
    val takeProportion: Double,
    val tariffStandard: Int,
)
