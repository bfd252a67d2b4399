/*
 * Holds one consult-list expert plus a DiffUtil callback for matching and comparing entries.
 */
package com.solvirio.and.bean

import androidx.recyclerview.widget.DiffUtil

/**
 * 咨询列表
 */
data class ConsultExpertBean(
    val account: String,
    val answeredProblem: MutableList<String>,
    val expertId: String,
    val img: String,
    val name: String,
    val personCount: Int,
    val personImg: MutableList<String>,
    var score: Float,
    val speciality: String,
    val subtitle: String,
    val takeProportion: Double,
    val tariffStandard: Float,
) {
    class DiffItemCallback : DiffUtil.ItemCallback<ConsultExpertBean>() {
        override fun areItemsTheSame(oldItem: ConsultExpertBean, newItem: ConsultExpertBean): Boolean {
            // Rows match on expertId alone, so an expert whose other fields change stays the same
            // row.
            return oldItem.expertId == newItem.expertId
        }

        override fun areContentsTheSame(oldItem: ConsultExpertBean, newItem: ConsultExpertBean): Boolean {
            // Data class equality checks every constructor property, lists element by element.
            return oldItem == newItem
        }
    }
}
