/*
 * Shows a question thread as a non-paged list. The first row acts as a header with the launch time
 * and a colored status label, while later rows reuse the label slot for their own time in gray.
 * Rows with images get a three-column nested grid. That grid's adapter forwards taps through the
 * onPreview callback set by the owner. ProblemDescBean provides the item diffing.
 */
package com.solvirio.and.module.expert.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solvirio.and.R
import app.ui.binding.loadImage
import com.solvirio.and.bean.ProblemDescBean

class AnswerAdvisoryAdapter : ListAdapter<ProblemDescBean, AnswerAdvisoryAdapter.AnswerHV>(ProblemDescBean) {

    private val blue = 0xFF4287F8.toInt()
    private val red = 0xFFFF5619.toInt()

    /**
     * Copied into each row's image adapter when the row is bound, so it should be set before the
     * list is submitted. A later change reaches only rows bound afterward.
     */
    var onPreview: ((data: List<String>, position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerHV {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.answer_advisory_item, parent, false)
        return AnswerHV(view)
    }

    override fun onBindViewHolder(holder: AnswerHV, position: Int) {
        val qa = getItem(position)
        holder.imageList.isVisible = !qa.qImg.isNullOrEmpty()
        qa.qImg?.takeIf { it.isNotEmpty() }
            ?.let {
                // Builds a fresh ImageAdapter on every bind, so a recycled holder never keeps the
                // images of its previous row. Needs a GridLayoutManager already set on imageList,
                // or the cast throws.
                holder.setImageList()
                holder.imageAdapter?.submitList(qa.qImg)
                holder.imageAdapter?.onPreview = onPreview
            }
        // Reset here because the header branch may have hidden it on a holder that is now reused.
        holder.tvType.isVisible = true
        if (position == 0) {
            holder.tvTime.isVisible = true
            holder.tvTime.text = qa.launchTime
            // Only statuses 1 and 2 show a label. Any other status hides it, so status 0 leaves
            // the header with only the time.
            holder.tvType.text = when (qa.status) {
                1 -> {
                    holder.tvType.setTextColor(blue)
                    "已解决"
                }
                2 -> {
                    holder.tvType.setTextColor(red)
                    "已关闭"
                }
                else -> {
                    holder.tvType.isVisible = false
                    ""
                }
            }
        } else {
            // For rows after the first, this hides tvTime and turns tvType light gray, so tvType
            // shows the row's launch time instead of a status.
            holder.steTypeStyle()
            holder.tvType.text = qa.launchTime
        }
        holder.ivHardImage.loadImage(qa.personImg, true)
        holder.tvContent.text = qa.qContent
        holder.tvName.text = qa.nickName
    }


    inner class AnswerHV(view: View) : RecyclerView.ViewHolder(view) {
        val tvTime: TextView = view.findViewById(R.id.tvTime)
        val tvType: TextView = view.findViewById(R.id.tvType)
        val imageList: RecyclerView = view.findViewById(R.id.imageList)
        val tvContent: TextView = view.findViewById(R.id.tvContent)
        val tvName: TextView = view.findViewById(R.id.tvName)
        val ivHardImage: ImageView = view.findViewById(R.id.ivHardImage)

        var imageAdapter: ImageAdapter? = null

        fun setImageList() {
            (imageList.layoutManager as GridLayoutManager).spanCount = 3
            imageAdapter = ImageAdapter()
            imageList.adapter = imageAdapter
            imageList.isNestedScrollingEnabled = false
        }

        fun steTypeStyle() {
            tvTime.isVisible = false
            tvType.setTextColor(0xFFC1C2C3.toInt())
        }
    }
}
