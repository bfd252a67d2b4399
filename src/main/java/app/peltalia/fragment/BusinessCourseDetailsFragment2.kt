/*
 * Shows a course catalog list inside a child fragment and plays an entry when tapped, but only if
 * the course is bought. The view model is shared with the parent fragment. Its catalogList
 * LiveData feeds CatalogAdapter, and taps go back to it through selectSrc. CatalogAdapter colors
 * each row by its isPlayer flag and stores the row's src in the row view's tag, which the click
 * handler reads.
 */
package app.peltalia.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solvirio.and.R
import com.solvirio.and.bean.BsCatalogVO
import com.solvirio.and.module.custom_store.view_model.BusinessCourseDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import util.ToastUtils2

@AndroidEntryPoint
class BusinessCourseDetailsFragment2 : BaseFragment() {
    lateinit var recyclerView: RecyclerView
    /**
     * Scoped to the parent fragment, so this screen and its parent see the same course and catalog
     * state; requireParentFragment throws if this fragment is not nested.
     */
    val viewModel by viewModels<BusinessCourseDetailsViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Must run before any use of recyclerView, which is lateinit and would throw if read first.
     */
    fun initRecyclerView(view: View) {
        recyclerView = view.findViewById(R.id.recyclerView)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_course_directory, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView(view)
        recyclerView.isNestedScrollingEnabled = false
        val catalogAdapter = CatalogAdapter()
        // The handler receives the clicked row view, whose tag was set to the entry's src during
        // binding.
        catalogAdapter.setOnItemClickListener {
            // A missing course counts as not bought
            if ((viewModel.course.value?.buyStatus ?: 0) == 0) {
                ToastUtils2.showFormatted("请购买课程后再进行学习哦～")
            } else {
                viewModel.selectSrc(it.tag.toString())
            }
        }
        // Bound to the view lifecycle, so list updates stop once the view is destroyed and restart
        // with a new view.
        viewModel.catalogList.observe(viewLifecycleOwner) {
            catalogAdapter.submitList(it)
        }
        recyclerView.adapter = catalogAdapter

    }

    /**
     * Renders catalog titles and hands row clicks to a single listener set from outside.
     */
    class CatalogAdapter :
        ListAdapter<BsCatalogVO, CatalogAdapter.CatalogViewHolder>(object :
            DiffUtil.ItemCallback<BsCatalogVO>() {
            /**
             * Entries with the same tid count as the same item, so DiffUtil can move or update a
             * row in place instead of replacing it.
             */
            override fun areItemsTheSame(oldItem: BsCatalogVO, newItem: BsCatalogVO): Boolean {
                return oldItem.tid == newItem.tid
            }

            override fun areContentsTheSame(oldItem: BsCatalogVO, newItem: BsCatalogVO): Boolean {
                // A row is redrawn when isPlayer changes or when the two entries are not equal.
                return oldItem.isPlayer == newItem.isPlayer && oldItem == newItem
            }

        }) {

        // Both colors stay 0 until the first holder is created, which always happens before any
        // bind.
        var playingColor = 0
        var normalColor = 0
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): CatalogViewHolder {
            val context = parent.context
            // The playing entry uses colorPrimary and all other entries use colorRed.
            playingColor = context.getColor(com.solvirio.and.R.color.colorPrimary)
            normalColor = context.getColor(R.color.colorRed)
            return CatalogViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.course_directory_item, parent, false)
            )
        }

        // A single listener is shared by every row.
        private var itemClickListener: ((View) -> Unit)? = null
        fun setOnItemClickListener(listener: (View) -> Unit) {
            itemClickListener = listener
        }

        override fun onBindViewHolder(holder: CatalogViewHolder, position: Int) {
            val item = getItem(position)
            holder.titleView.text = item.title
            holder.titleView.setTextColor(
                if (item.isPlayer) playingColor
                else normalColor
            )
            // The clicked view's tag carries the source to play
            holder.itemView.tag = item.src
            // Only rows bound after setOnItemClickListener get the listener; rows bound earlier
            // keep the one they had at bind time.
            holder.itemView.setOnClickListener(itemClickListener)
        }

        inner class CatalogViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
            val titleView: TextView = itemView.findViewById(R.id.tvName)
        }
    }
}
