package app.ui.binding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solvirio.and.R

/**
 * Builds its view in code and passes the recycler to onRecyclerCreated once that view exists.
 */
class RecyclerFragment(
    internal var layoutManager: (() -> RecyclerView.LayoutManager)?,
    internal var swipeEnabled: Boolean,
    internal var onRecyclerCreated: (RecyclerFragment, RecyclerView) -> Unit
) : Fragment() {
    /** For the fragment manager, which rebuilds a page when its activity is recreated; RecyclerPagerAdapter then sets the page up. */
    constructor() : this(null, false, { _, _ -> })

    private lateinit var recyclerView: RecyclerView
    var swipeRefreshLayout: SwipeRefreshLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val context = requireContext()
        recyclerView = RecyclerView(context).apply {
            // Each view makes its own layout manager, as one can belong to one list only; a null
            // layoutManager falls back to a vertical LinearLayoutManager.
            this.layoutManager = this@RecyclerFragment.layoutManager?.invoke() ?: LinearLayoutManager(context)
        }
        // With swiping disabled, swipeRefreshLayout stays null and the recycler itself is the root
        // view.
        val parent = if (swipeEnabled) {
            SwipeRefreshLayout(context).apply {
                setColorSchemeColors(context.getColor(R.color.colorPrimary))
                addView(recyclerView)
                swipeRefreshLayout = this
            }
        } else {
            recyclerView
        }
        return parent
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so recyclerView is initialised by this point.
        onRecyclerCreated(this, recyclerView)
    }

}
