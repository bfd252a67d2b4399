/*
 * Shows the course catalog as a list backed by the activity-scoped course view model, and sends
 * the tapped entry's source back to it. onViewCreated builds a CatalogAdapter, sets its click
 * callback to call setCurrPlayerSrc, then observes courseList so each new list goes through
 * submitList and DiffUtil. The adapter stores each item's src as the row view's tag, and the click
 * callback reads it back from there. Rows whose isPlayer flag is set are drawn in the playing
 * color. The listener must be set before rows bind, because binding attaches whatever callback is
 * current at that moment.
 */
package app.course


import com.solvirio.and.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solvirio.and.module.expert.view_model.CourseDetailsViewModel as CourseViewModel
import com.solvirio.and.bean.BsCatalogVO
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CatalogFragment : Fragment() {

    /**
     * Scoped to the activity, so other fragments of the same activity using activityViewModels
     * share this instance, its courseList and its player source.
     */
    private val viewModel: CourseViewModel by activityViewModels()
    private lateinit var recyclerView: RecyclerView

    private fun bindRecyclerView(view: View) {
        recyclerView =  view.findViewById(R.id.recyclerView)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.layout_catalog_fragment,container,false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindRecyclerView(view)
        // Stops this list from dispatching nested scroll events to a nested-scrolling parent.
        recyclerView.isNestedScrollingEnabled=false
        val adapter = CatalogAdapter()
        // the clicked item view carries its source as tag
        adapter.setOnItemClickListener {
            viewModel.setCurrPlayerSrc(it.tag.toString())
        }
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and a
        // recreated view does not leave an old adapter observing.
        viewModel.courseList.observe(viewLifecycleOwner) { adapter.submitList(it) }
        recyclerView.adapter = adapter
    }

    class CatalogAdapter : ListAdapter<BsCatalogVO, CatalogAdapter.CatalogViewHolder>(object : DiffUtil.ItemCallback<BsCatalogVO>() {
        /**
         * Rows are matched by tid; only matched rows are then checked with areContentsTheSame to
         * decide whether to rebind.
         */
        override fun areItemsTheSame(oldItem: BsCatalogVO, newItem: BsCatalogVO): Boolean = oldItem.tid == newItem.tid

        /**
         * A flip of isPlayer counts as a content change, so the row is rebound and recolored.
         */
        override fun areContentsTheSame(oldItem: BsCatalogVO, newItem: BsCatalogVO): Boolean = oldItem.isPlayer == newItem.isPlayer && oldItem == newItem
    }
    ) {
        inner class CatalogViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
            val titleView = itemView.findViewById<TextView>(R.id.tvName)
        }
        // Both colors stay 0 until the first onCreateViewHolder call; binding always follows
        // creation, so they are set before use.
        var playingColor=0
        var defaultColor=0
        private var onItemClick: ((View) -> Unit)? = null

        fun setOnItemClickListener(listener: (View) -> Unit) {
            this.onItemClick = listener
        }

        override fun onBindViewHolder(holder: CatalogViewHolder, position: Int) {
            val viewModel = getItem(position)
            holder.titleView.text = viewModel.title
            holder.titleView.setTextColor(if(viewModel.isPlayer) playingColor else defaultColor)
            holder.itemView.tag = viewModel.src
            // With no listener set, null is passed, which clears any click listener left on a
            // recycled row.
            holder.itemView.setOnClickListener(onItemClick?.let { l ->
                View.OnClickListener {
                    l(it)
                }
            })
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogViewHolder {
            val context=parent.context
            playingColor=context.getColor(R.color.colorPrimary)
            defaultColor=context.getColor(R.color.colorTextHint)
            return CatalogViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_catalog_item, parent, false))
        }
    }
}
