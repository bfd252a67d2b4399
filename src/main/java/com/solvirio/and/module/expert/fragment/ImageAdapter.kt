package com.solvirio.and.module.expert.fragment

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solvirio.and.R
import com.solvirio.and.adapter.imgUrl
import com.solvirio.and.utils.DensityUtils

/**
 * Items are compared by URL string alone, so two equal URLs count as the same item.
 */
class ImageAdapter : ListAdapter<String,
        ImageAdapter.ImageHV>(object : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}) {
    var onPreview: ((List<String>, Int) -> Unit)? = null
    override fun onBindViewHolder(holder: ImageHV, position: Int) {
        holder.imageView.imgUrl(getItem(position), false)
        holder.itemView.setOnClickListener {
            // Passes the whole current list with the tapped index, so a previewer can page through
            // all images.
            onPreview?.invoke(currentList, position)
        }
    }

    inner class ImageHV(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ImageView(parent.context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
            /**
             * Each cell is a fixed 50dp square centred in its parent, with 4dp on every side.
             */
            layoutParams = FrameLayout.LayoutParams(
                DensityUtils.getDp2px(50),
                DensityUtils.getDp2px(50),
                Gravity.CENTER
            ).apply {
                val dp = DensityUtils.getDp2px(4)
                setMargins(dp, dp, dp, dp)
            }
            setImageResource(R.drawable.fback)
        }.let { ImageHV(it) }
}
