/*
 * A ViewPager2 adapter whose pages are RecyclerFragments that share one layout-manager factory and
 * one swipe-refresh choice. Each page passes its new RecyclerView, itself and its position to
 * onRecyclerCreated. The init block gives this setup to pages the fragment manager restored, since
 * those were built with the no-argument constructor and so have an empty callback.
 */
package com.solvirio.and.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

class RecyclerFragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val itemCount: Int,
    private val layoutManager: (() -> RecyclerView.LayoutManager)?,
    private val useSwipeRefresh: Boolean,
    private val onRecyclerCreated: (RecyclerView, RecyclerFragment, Int) -> Unit
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    constructor(
        fragment: Fragment,
        itemCount: Int,
        layoutManager: (() -> RecyclerView.LayoutManager)? = null,
        useSwipeRefresh: Boolean = false,
        onRecyclerCreated: (RecyclerView, RecyclerFragment, Int) -> Unit
    ) : this(fragment.childFragmentManager, fragment.lifecycle, itemCount, layoutManager, useSwipeRefresh, onRecyclerCreated)

    init {
        // Pages the fragment manager rebuilt on recreation (tagged "f" + position) get this adapter's setup.
        fragmentManager.fragments.filterIsInstance<RecyclerFragment>().forEach { page ->
            val position = page.tag!!.substring(1).toInt()
            page.layoutManager = layoutManager
            page.useSwipeRefresh = useSwipeRefresh
            page.onRecyclerCreated = { recyclerFragment, recyclerView -> onRecyclerCreated(recyclerView, recyclerFragment, position) }
        }
    }

    override fun getItemCount(): Int {
        // The page count is fixed when the adapter is built, and nothing here changes it.
        return itemCount
    }

    override fun createFragment(position: Int): Fragment {
        return RecyclerFragment(layoutManager, useSwipeRefresh) { recyclerFragment, recyclerView ->
            onRecyclerCreated(recyclerView, recyclerFragment, position)
        }
    }
}
