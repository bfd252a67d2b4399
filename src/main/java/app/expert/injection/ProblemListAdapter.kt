/*
 * Binds a plain list of question beans to item_problem_list_v2, showing avatar, content, nickname
 * and an optional three-column grid of question images. Only the first row shows the launch time
 * with a status label; other rows show the time in the type slot in grey. Image taps flow from
 * each nested ImageAdapter to the listener stored here, so set that listener before rows are
 * bound.
 */
package app.expert.injection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.solvirio.and.R
import com.solvirio.and.bean.ProblemDescBean

import app.ui.binding.loadImage

/**
 * 问题列表适配器
 * - 接收 [ProblemDescBean] 的 [ListAdapter]
 * - 负责把每条数据绑定到 item_problem_list_v2.xml
 * - 提供图片点击回调
 */
class ProblemListAdapter :
    ListAdapter<ProblemDescBean, ProblemListAdapter.ProblemViewHolder>(ProblemDescBean) {

    /** 当用户点击图片时向外部暴露图片列表与下标 */
    private var imageClickListener: ((List<String>, Int) -> Unit)? = null
    /** 获取点击图片回调 */
    fun getImageClickListener(): ((List<String>, Int) -> Unit)? = imageClickListener
    /** 允许外部设置点击图片回调 */
    fun setImageClickListener(listener: ((List<String>, Int) -> Unit)?) {
        imageClickListener = listener
    }
    /** 已解决状态颜色 */
    private val activeColor = -12417032
    /** 已关闭状态颜色 */
    private val closedColor = -43495

    /** 创建 item_problem_list_v2.xml 的视图并返回 ViewHolder */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProblemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_problem_list_v2, parent, false)
        return ProblemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProblemViewHolder, position: Int) {
        val item = getItem(position)
        // 1.绑定问题图片列表
        if (item.qImg!=null&&!item.qImg.isEmpty()) {
            // A fresh ImageAdapter is created on every bind that has images, and it copies the
            // listener value current at this moment.
            holder.setupImageList()
        holder.imageAdapter?.submitList(item.qImg)
            holder.imageAdapter?.onItemClick = imageClickListener
    } else {
        // Rows without images clear any grid left over from a recycled row; imageAdapter is still
        // null if this holder never had images.
        holder.imageAdapter?.submitList(null)
    }
    // 2.根据是否为第一项决定顶部时间/描述的展示
    holder.typeView.visibility = View.VISIBLE
    // typeView was made visible above because a recycled holder may carry GONE from a first row
    // whose status was neither 1 nor 2.
    if (position == 0) {
        holder.timeView.visibility = View.VISIBLE
        holder.timeView.text = item.launchTime
        holder.typeView.text = when (item.status) {
            1 -> {
                holder.typeView.setTextColor(activeColor)
                "已解决"
            }
            2 -> {
                holder.typeView.setTextColor(closedColor)
                "已关闭"
            }
            else -> {
                holder.typeView.visibility = View.GONE
                ""
            }
        }
    } else {
        // hideTimeView also greys typeView, undoing any status color a recycled first row may have
        // set.
        holder.hideTimeView()
        holder.typeView.text = item.launchTime
    }
    // 3.显示提问者头像、内容和昵称
    holder.hardImageView.loadImage(item.personImg, true)
    holder.contentView.text = item.qContent
    holder.nameView.text = item.nickName
}
/**
 * ViewHolder，缓存 ItemView 内的控件引用
 */
inner class ProblemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val timeView: TextView = view.findViewById(R.id.tvTime)
    val typeView: TextView = view.findViewById(R.id.tvType)
    val hardImageView: ImageView = view.findViewById(R.id.ivHardImage)
    val contentView: TextView = view.findViewById(R.id.tvContent)
    val nameView: TextView = view.findViewById(R.id.tvName)
    val imageList: RecyclerView = view.findViewById(R.id.imageList)
    var imageAdapter: ImageAdapter? = null

    /**
     * 初始化图片 RecyclerView，固定三列
     */
    fun setupImageList() {
        (imageList.layoutManager as GridLayoutManager).spanCount = 3
        // The layout must give imageList a GridLayoutManager, or the cast above throws.
        imageAdapter = ImageAdapter()
        imageList.adapter = imageAdapter
        imageList.isNestedScrollingEnabled = false
    }

    fun hideTimeView() {
        timeView.visibility = View.GONE
        typeView.setTextColor(-4078909)
    }
}
}
