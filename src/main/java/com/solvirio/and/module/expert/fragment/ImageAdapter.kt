/*
 * Shows a list of image URL strings as fixed-size square thumbnails and reports taps.
 * onCreateViewHolder builds each ImageView in code with a placeholder. onBindViewHolder loads the
 * string at that position and forwards taps to onPreview together with the adapter's current list.
 */
package com.solvirio.and.module.expert.fragment

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solvirio.and.R
import app.ui.binding.loadImage
import com.solvirio.and.utils.dp2px

class ImageAdapter : ListAdapter<String,
        ImageAdapter.ImageHV>(object : DiffUtil.ItemCallback<String>() {
    /**
     * Identity and contents both use string equality, so a changed URL counts as one removal plus
     * one insertion, never an in-place update.
     */
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}) {
    // Gets the full current list and the tapped index, e.g. tapping the third thumbnail passes
    // (list, 2); while null, taps do nothing.
    var onPreview: ((List<String>, Int) -> Unit)? = null
    override fun onBindViewHolder(holder: ImageHV, position: Int) {
        holder.imageView.loadImage(getItem(position), false)
        holder.itemView.setOnClickListener {
            onPreview?.invoke(currentList, position)
        }
    }

    inner class ImageHV(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ImageView(parent.context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
            layoutParams = FrameLayout.LayoutParams(
                50.dp2px,
                50.dp2px,
                Gravity.CENTER
            ).apply {
                val dp = 4.dp2px
                setMargins(dp, dp, dp, dp)
            }
            /**
             * Each new view shows this drawable until a bind loads its image.
             */
            setImageResource(R.drawable.fback)
        }.let { ImageHV(it) }
}
