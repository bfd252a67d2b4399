/*
 * Shows ProblemDescBean questions, setting each row's date, question text and nickname.
 */
package app.peltalia.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solvirio.and.R
import com.solvirio.and.bean.ProblemDescBean

/**
 * The bean's companion object acts as the DiffUtil callback.
 */
class ProblemDescAdapter : ListAdapter<ProblemDescBean, ProblemDescAdapter.ProblemViewHolder>(ProblemDescBean.Companion) {

    override fun onBindViewHolder(holder: ProblemViewHolder, position: Int) {
        val item = getItem(position)
        holder.date.text = item.launchTime
        holder.content.text = item.qContent
        holder.name.text = item.nickName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProblemViewHolder =
        ProblemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.expert_issue_item, parent, false)
        )

    class ProblemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val dateView: TextView = view.findViewById(R.id.tvIssueContent)
        val contentView: TextView = view.findViewById(R.id.tvName)
        val nameView: TextView = view.findViewById(R.id.tvDate)

        // The field names do not match their view ids, so each getter maps to a differently named
        // field. Each getter ends at the view whose id matches it: date is the tvDate view,
        // content is the tvIssueContent view and name is the tvName view.
        val date: TextView
            get() = nameView
        val content: TextView
            get() = dateView
        val name: TextView
            get() = contentView
    }
}
