/*
 * Binds paged question rows to item_problem_desc_v2, styling the status label, the questioner name
 * and an action marker from each bean's status code, and opens the detail destination with the
 * problem id on tap. The view holder fills name and content first, then onBindViewHolder overrides
 * colors, texts and visibility. Because of this, every status branch must set each view it
 * touches, or recycled rows keep stale values.
 */
package app.expert.injection

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import com.solvirio.and.R
import com.solvirio.and.bean.ProblemDescBean

class ProblemDescAdapter : PagingDataAdapter<ProblemDescBean, ProblemDescAdapter.ProblemDescViewHolder>(ProblemDescBean) {

    private var placeholderBackground: Drawable? = null
    private val activeColor = -12417032
    private val inactiveColor = -13224394
    private val closedColor = -43495

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProblemDescViewHolder {
        val context = parent.context
        placeholderBackground = context.getDrawable(R.drawable.icon_ph_circle)
        val view = LayoutInflater.from(context).inflate(R.layout.item_problem_desc_v2, parent, false)
        return ProblemDescViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProblemDescViewHolder, position: Int) {
        // Items can be null while paging placeholders are shown; such rows keep whatever content
        // they last had.
        val bean = getItem(position) ?: return
        holder.bind(bean)

        val hintView = holder.getHintView()
        hintView.setTextColor(if (bean.status == 2) closedColor else activeColor)
        // Only statuses 0, 3, 5 and 6 get the shared placeholder drawable; every other status
        // clears it, so recycled rows lose it.
        hintView.background = when (bean.status) {
            0, 3, 5, 6 -> placeholderBackground
            else -> null
        }

        val statusText = when (bean.status) {
            0, 3, 5, 6 -> "去回答"
            1 -> "已解决"
            4 -> "未解决"
            else -> "已关闭"
        }
        hintView.text = statusText

        // bind() has already reset the name to the nickname, so only status 5 replaces it; every
        // row gets a name color here.
        if (bean.status == 5) {
            holder.getNameView().text = "收到新问题"
            holder.getNameView().setTextColor(activeColor)
        } else {
            holder.getNameView().setTextColor(inactiveColor)
        }

        // The action marker is visible only for status 0.
        holder.getActionView().visibility = if (bean.status == 0) View.VISIBLE else View.GONE

        holder.itemView.setOnClickListener(
            Navigation.createNavigateOnClickListener(
                R.id.problemDescInfoV2Fragment,
                bundleOf("problemId" to bean.problemId)
            )
        )
    }

    class ProblemDescViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val detailView: TextView = view.findViewById(R.id.tvQuestionDetail)
        private val nameView: TextView = view.findViewById(R.id.tvQuestioner)
        private val hintView: TextView = view.findViewById(R.id.tvToAction)
        private val actionView: TextView = view.findViewById(R.id.tvShowHint)

        fun getNameView(): TextView = nameView

        fun getHintView(): TextView = hintView

        fun getActionView(): TextView = actionView

        fun bind(data: ProblemDescBean?) {
            if (data == null) return
            nameView.text = data.nickName
            detailView.text = data.qContent
        }
    }
}
