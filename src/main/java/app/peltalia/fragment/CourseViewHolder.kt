/*
 * Holds the views of one course row and switches the row's action button and purchase count
 * between two looks. Some views are exposed directly and others only through read-only getters.
 */
package app.peltalia.fragment

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvirio.and.R
import com.google.android.material.imageview.ShapeableImageView

class CourseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val courseImage: ShapeableImageView = view.findViewById(R.id.ivCourseImage)
    val nameView: TextView = view.findViewById(R.id.tvName)
    val introduction: TextView
        get() = introView
    private val introView: TextView = view.findViewById(R.id.tvIntroduction)
    val name: TextView
        get() = nameView
    /**
     * Styled once when the holder is created: white text, padding of 20 px horizontally and 5 px
     * vertically, and 12sp text. These settings carry over when the holder is recycled.
     */
    private val buyButton: TextView = view.findViewById<TextView>(R.id.scoreView).also {
        it.setTextColor(Color.WHITE)
        it.setPadding(20, 5, 20, 5)
        it.setTextSize(12f)
    }
    private val buyNumView: TextView = view.findViewById(R.id.tvBuyNum)
    val buyNum: TextView
        get() = buyNumView

    /**
     * true gives a blue button labelled "购买课程" and shows the purchase count in a fixed color at
     * 14sp. false gives a red button labelled "学习课程" and hides the count with GONE, so it takes no
     * space.
     */
    fun setBuyState(isBuy: Boolean) {
        if (isBuy) {
            buyButton.setBackgroundResource(R.drawable.bg_blue)
            buyButton.text = "购买课程"
            buyNumView.visibility = View.VISIBLE
            buyNumView.setTextColor(-0xcafa1)
            buyNumView.setTextSize(14f)
        } else {
            buyButton.setBackgroundResource(R.drawable.bg_red)
            buyButton.text = "学习课程"
            buyNumView.visibility = View.GONE
        }
    }
}
