/*
 * Describes a question thread whose details list nests entries of this same type; the companion
 * object itself is the DiffUtil callback.
 */
package com.solvirio.and.bean

import androidx.recyclerview.widget.DiffUtil

data class ProblemDescBean(
    val askId: String,
    val details: List<ProblemDescBean> = emptyList(),
    val expertId: String,
    val expireTime: String,
    val launchId: String,
    val launchTime: String,
    val nickName: String,
    val expertName: String,
    val personImg: String,
    val problemId: String,
    val qContent: String,
    val qId: String,
    val qImg: List<String>?,
    val status: Int
) {
    /**
     * The class name alone can be passed wherever an ItemCallback is expected.
     */
    companion object : DiffUtil.ItemCallback<ProblemDescBean>() {
        override fun areItemsTheSame(
            oldItem: ProblemDescBean,
            newItem: ProblemDescBean
        ): Boolean {
            return oldItem.problemId == newItem.problemId
        }

        override fun areContentsTheSame(
            oldItem: ProblemDescBean,
            newItem: ProblemDescBean
        ): Boolean {
            // Equality also compares nested details, so a change anywhere in them marks the item
            // changed.
            return oldItem == newItem
        }
    }
}
