/*
 * Serves RecyclerFragment pages to a ViewPager2, giving each page the shared layout manager
 * factory and swipe flag. Each page also gets a callback that adds its position. New pages get
 * this setup in createFragment. Pages the fragment manager restored come from the no-argument
 * constructor, so init gives them the same setup.
 */
package app.ui.binding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

class RecyclerPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val itemCount: Int,
    private val layoutManager: (() -> RecyclerView.LayoutManager)?,
    private val swipeEnabled: Boolean,
    private val onRecyclerCreated: (RecyclerView, RecyclerFragment, Int) -> Unit
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Pages become children of the given fragment and follow its lifecycle.
     */
    constructor(
        fragment: Fragment,
        itemCount: Int,
        layoutManager: (() -> RecyclerView.LayoutManager)? = null,
        swipeEnabled: Boolean = false,
        onRecyclerCreated: (RecyclerView, RecyclerFragment, Int) -> Unit
    ) : this(
        fragment.childFragmentManager,
        fragment.lifecycle,
        itemCount,
        layoutManager,
        swipeEnabled,
        onRecyclerCreated
    )

    init {
        // Pages the fragment manager rebuilt on recreation (tagged "f" + position) get this adapter's setup.
        fragmentManager.fragments.filterIsInstance<RecyclerFragment>().forEach { page ->
            val position = page.tag!!.substring(1).toInt()
            page.layoutManager = layoutManager
            page.swipeEnabled = swipeEnabled
            // Reorders the arguments for the adapter's callback and fixes this page's position.
            page.onRecyclerCreated = { fragment, recyclerView -> onRecyclerCreated(recyclerView, fragment, position) }
        }
    }

    override fun getItemCount() = itemCount
    override fun createFragment(position: Int): Fragment {
        return RecyclerFragment(
            layoutManager,
            swipeEnabled
        ) { fragment, recyclerView -> onRecyclerCreated(recyclerView, fragment, position) }
    }
}
