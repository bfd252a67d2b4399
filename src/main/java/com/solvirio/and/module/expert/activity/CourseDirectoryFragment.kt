/*
 * Lists a course's catalog entries and lets the user pick one to play. The fragment uses the
 * CourseDetailsViewModel scoped to its host activity. Its courseList LiveData feeds a ListAdapter,
 * which matches rows by tid and colours the entry whose isPlayer flag is set. Tapping a row passes
 * that row's src, stored as the view tag, to setCurrPlayerSrc.
 */
package com.solvirio.and.module.expert.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solvirio.and.R
import com.solvirio.and.bean.BsCatalogVO
import com.solvirio.and.module.expert.view_model.CourseDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CourseDirectoryFragment : Hilt_CourseDirectoryFragment() {

    private lateinit var recyclerView: RecyclerView
    /**
     * Because the view model is scoped to the activity, the fragment shares one instance with the
     * activity and any sibling fragments. The selected source is therefore visible to them as
     * well.
     */
    private val viewModel: CourseDetailsViewModel by activityViewModels()

    private fun initViews(view: View) {
        // recyclerView is lateinit, so any access before onViewCreated calls this method throws.
        recyclerView = view.findViewById(R.id.recyclerView)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_course_directory, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        // Turning off nested scrolling lets a scrolling parent handle scrolling instead of the
        // list.
        recyclerView.isNestedScrollingEnabled = false
        val adapter = DirectoryAdapter()
        // The handler reads the tag that onBindViewHolder sets. A null src becomes the string
        // "null" through Kotlin's nullable toString.
        adapter.onItemClick = { v ->
            viewModel.setCurrPlayerSrc(v.tag.toString())
        }
        // Using viewLifecycleOwner ends the observation when the view is destroyed, so updates
        // never reach a stale adapter.
        viewModel.courseList.observe(viewLifecycleOwner, { data ->
            adapter.submitList(data)
        })

        recyclerView.adapter = adapter
    }

    private class DirectoryAdapter :
        ListAdapter<BsCatalogVO, DirectoryAdapter.HV>(object : DiffUtil.ItemCallback<BsCatalogVO>() {
            override fun areItemsTheSame(oldItem: BsCatalogVO, newItem: BsCatalogVO): Boolean {
                return oldItem.tid == newItem.tid
            }

            override fun areContentsTheSame(oldItem: BsCatalogVO, newItem: BsCatalogVO): Boolean {
                // A change in isPlayer marks the row as changed, so the row is rebound and its
                // text colour is refreshed.
                return oldItem.isPlayer == newItem.isPlayer && oldItem == newItem
            }

        }) {

        // Both colours stay 0 until the first holder is created. onCreateViewHolder always runs
        // before any bind, so binding never sees the zero values.
        private var playColor: Int = 0;
        private var defColor: Int = 0
        var onItemClick: ((View) -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HV {
            val con: Context = parent.context
            playColor = con.getColor(R.color.colorPrimary)
            defColor = con.getColor(R.color.black_999999)
            return HV(
                LayoutInflater.from(con).inflate(R.layout.course_directory_item, parent, false)
            )
        }

        override fun onBindViewHolder(holder: HV, position: Int) {

            val item = getItem(position)
            holder.tvName.text = item.title
            holder.tvName.setTextColor(if (item.isPlayer) playColor else defColor)
            holder.view.tag = item.src
            // The callback is read at bind time. If onItemClick is null, the row's listener is
            // cleared.
            holder.view.setOnClickListener(onItemClick?.let { i -> View.OnClickListener { i.invoke(it) } })
        }

        inner class HV(val view: View) : RecyclerView.ViewHolder(view) {
            val tvName: TextView = itemView.findViewById(R.id.tvName)
        }


    }
}
