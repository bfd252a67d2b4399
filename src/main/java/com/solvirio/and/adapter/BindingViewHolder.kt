/*
 * Holds a RecyclerView row built on a data-binding object. The second constructor inflates the
 * layout with the parent but does not attach it, because RecyclerView adds item views itself.
 */
package com.solvirio.and.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingViewHolder<T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup, layoutId: Int) : this(
        DataBindingUtil.inflate(
            parent.context.getSystemService(LayoutInflater::class.java),
            layoutId,
            parent,
            false
        )
    )
}
