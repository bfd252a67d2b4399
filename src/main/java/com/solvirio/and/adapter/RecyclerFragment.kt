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
    private val layoutManager: RecyclerView.LayoutManager? = null,
    private val useSwipeRefresh: Boolean,
    private val onRecyclerCreated: (RecyclerFragment, RecyclerView) -> Unit
) : Fragment() {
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
        // If no layout manager was given, a LinearLayoutManager is used.
        recyclerView = RecyclerView(context).apply {
            this.layoutManager =
                this@RecyclerFragment.layoutManager ?: LinearLayoutManager(context)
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
