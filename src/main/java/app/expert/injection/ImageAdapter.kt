/*
 * Shows a list of image URLs as fixed-size thumbnails and reports taps back to the owner. Callers
 * push a new URL list through submitList, and DiffUtil matches rows by plain string equality. Each
 * bind loads its URL into an ImageView that starts with a placeholder drawable. A tap hands the
 * whole current list plus the tapped index to onItemClick.
 */
package app.expert.injection

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.loadImage

import com.solvirio.and.R

import com.solvirio.and.utils.dp2px

class ImageAdapter :
    ListAdapter<String, ImageAdapter.ImageViewHolder>(object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }) {

    // This is read at tap time, so assigning it later still reaches rows that are already bound.
    var onItemClick: ((List<String>, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val context = parent.context
        val imageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
            layoutParams = FrameLayout.LayoutParams(50.dp2px, 50.dp2px, Gravity.CENTER).apply {
                val margin = 4.dp2px
                setMargins(margin, margin, margin, margin)
            }
            setImageResource(R.drawable.pic_default_01)
        }
        return ImageViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val imageUrl = getItem(position)
        holder.imageView.loadImage(imageUrl, false)
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, so it matches the current list;
            // NO_POSITION, seen while a row is being removed, is ignored.
            val clicked = holder.adapterPosition
            if (clicked != RecyclerView.NO_POSITION) {
                onItemClick?.invoke(currentList, clicked)
            }
        }
    }

    inner class ImageViewHolder(val imageView: ImageView) :
        RecyclerView.ViewHolder(imageView)
}
