package com.solvirio.and.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solvirio.and.R

class RecyclerFragment(
    internal var layoutManager: (() -> RecyclerView.LayoutManager)? = null,
    internal var useSwipeRefresh: Boolean,
    internal var onRecyclerCreated: (RecyclerFragment, RecyclerView) -> Unit
) : Fragment() {
    /** For the fragment manager, which rebuilds a page when its activity is recreated; RecyclerFragmentAdapter then sets the page up. */
    constructor() : this(null, false, { _, _ -> })

    private lateinit var recyclerView: RecyclerView
    /**
     * Set in onCreateView, and only when useSwipeRefresh is true; otherwise it stays null.
     */
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = this.requireContext()
        // Each view makes its own layout manager, as one can belong to one list only; if none was
        // given, a LinearLayoutManager is used.
        recyclerView = RecyclerView(context).apply {
            this.layoutManager =
                this@RecyclerFragment.layoutManager?.invoke() ?: LinearLayoutManager(context)
        }
        // The root view is either a SwipeRefreshLayout wrapping the list, or the list itself.
        return if (useSwipeRefresh) SwipeRefreshLayout(context).apply {
            setColorSchemeColors(context.getColor(R.color.colorPrimary))
            addView(recyclerView)
            swipeRefreshLayout = this
        } else recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the view exists, so the callback can set an adapter and read
        // swipeRefreshLayout.
        onRecyclerCreated(this, recyclerView)
    }
}
