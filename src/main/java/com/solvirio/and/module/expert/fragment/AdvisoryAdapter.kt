/*
 * Shows a paged list of questions, where each row shows the asker and the question text. Each row
 * also has an action label whose text, color and border follow the question's status code.
 * ProblemDescBean serves as the diff callback for paging. Tapping a row navigates to the answer
 * list and passes the question's problemId as a bundle argument.
 */
package com.solvirio.and.module.expert.fragment

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.Navigation
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solvirio.and.R
import com.solvirio.and.bean.ProblemDescBean

class AdvisoryAdapter : PagingDataAdapter<ProblemDescBean, AdvisoryAdapter.AdvisoryHV>(ProblemDescBean) {

    /**
     * Loaded again in every onCreateViewHolder call and shared by all rows. It stays null until
     * the first holder is created.
     */
    private var drawable: Drawable? = null
    private val colorBlue = 0xFF4287F8.toInt()
    private val colorRed = 0xFFFF5619.toInt()
    private val colorGray = 0xFF363636.toInt()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdvisoryHV {
        drawable = parent.context.getDrawable(R.drawable.shape_normal_stroke_blue)
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.advisory_record_item, parent, false)

        return AdvisoryHV(view)
    }

    override fun onBindViewHolder(holder: AdvisoryHV, position: Int) {
        val qa = getItem(position) ?: return
        holder.setData(qa)
        (holder.tvToAction).setTextColor(if (qa.status == 2) colorRed else colorBlue)
        // Statuses 0, 3, 5 and 6 get the border and share one action label. Only status 2 gets red
        // text. For example, status 4 shows blue text with no border, and status 7 falls to the
        // closed label.
        holder.tvToAction.background =
            if (listOf(0, 3, 5, 6).contains(qa.status)) drawable else null

        holder.tvToAction.text = when (qa.status) {
            0 -> "去回答"
            3 -> "去回答"
            5 -> "去回答"
            6 -> "去回答"
            1 -> "已解决"
            4 -> "未解决"
            else -> "已关闭"
        }

        // Status 5 replaces the nickname that setData just wrote with a fixed notice. Both
        // branches set the color because holders are reused across statuses.
        if (qa.status == 5) {
            holder.tvQuestioner.text = "收到新问题"
            holder.tvQuestioner.setTextColor(colorBlue)
        } else {
            holder.tvQuestioner.setTextColor(colorGray)
        }

        // Only status 0 shows the hint.
        holder.tvShowHint.isVisible = qa.status == 0

        holder.itemView.setOnClickListener(
            Navigation.createNavigateOnClickListener(
                R.id.AdvisoryRecordFragment_to_answerAdvisoryList,
                bundleOf("problemId" to qa.problemId)
            )
        )
    }


    inner class AdvisoryHV(view: View) : RecyclerView.ViewHolder(view) {
        val tvQuestionDetail: TextView = view.findViewById(R.id.tvQuestionDetail)
        val tvQuestioner: TextView = view.findViewById(R.id.tvQuestioner)
        val tvToAction: TextView = view.findViewById(R.id.tvToAction)
        val tvShowHint: TextView = view.findViewById(R.id.tvShowHint)


        fun setData(qa: ProblemDescBean?) {
            if (qa == null) return
            tvQuestioner.text = qa.nickName
            tvQuestionDetail.text = qa.qContent
        }


    }
}
