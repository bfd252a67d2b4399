/*
 * Lists a course's catalog entries, fed by the course list of a view model shared with the parent
 * fragment. Each row shows an entry's title, colored to mark the entry being played, and keeps the
 * entry's src in its view tag. A tap reads that tag back and sets it as the view model's current
 * player source only when buyStatus is nonzero; otherwise it shows a toast.
 */
package com.solvirio.and.module.custom_store.fragment

import android.content.Context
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
import util.ToastUtils2
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CourseDirectoryFragment : Hilt_CourseDirectoryFragment() {
    private val viewModel:BusinessCourseDetailsViewModel by viewModels ({requireParentFragment()})
    private lateinit var recyclerView: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_course_directory, container, false)
    }

    private fun initViews(view: View) {
        recyclerView = view.findViewById(R.id.recyclerView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        recyclerView.isNestedScrollingEnabled = false
        val adapter = DirectoryAdapter()
        // A missing course or missing buyStatus counts as 0, so the tap only shows the toast.
        adapter.onItemClick = {
            val buyStatus = viewModel.course.value?.buyStatus ?: 0
            if (buyStatus == 0) ToastUtils2.show("请购买课程后再进行学习哦～") else viewModel.currPlayerSrc = it.tag.toString()
        }
        viewModel.courseList.observe(viewLifecycleOwner){adapter.submitList(it)}
        recyclerView.adapter = adapter

    }


    private class DirectoryAdapter :
        ListAdapter<BsCatalogVO, DirectoryAdapter.HV>(object :
            DiffUtil.ItemCallback<BsCatalogVO>() {
            override fun areItemsTheSame(oldItem: BsCatalogVO, newItem: BsCatalogVO): Boolean {
                // Rows are matched by tid, so an entry keeping its tid is updated in place instead
                // of being removed and re-added.
                return oldItem.tid == newItem.tid
            }

            override fun areContentsTheSame(oldItem: BsCatalogVO, newItem: BsCatalogVO): Boolean {
                // The isPlayer check lets a change in the playing flag alone trigger a rebind that
                // recolors the row.
                return oldItem.isPlayer == newItem.isPlayer&&oldItem==newItem
            }
        }) {
        var onItemClick: ((View) -> Unit)? = null
        private var playColor = 0
        private var defColor = 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HV {
            val context = parent.context
            // Both colors are shared by all rows and stay 0 until the first holder is created,
            // which always comes before any bind.
            playColor = context.getColor(R.color.colorPrimary)
            defColor = context.getColor(R.color.black_999999)
            return HV(LayoutInflater.from(context)
                .inflate(R.layout.course_directory_item, parent, false))
        }

        override fun onBindViewHolder(holder: HV, position: Int) {
            val getItem = getItem(position)
            holder.tvName.text = getItem.title
            holder.tvName.setTextColor(if (getItem.isPlayer) playColor else defColor)
            // The tag carries src to the click handler, which turns it back into a string.
            holder.itemView.tag = getItem.src
            val f = onItemClick
            // onItemClick is read on each bind, so it must be assigned before rows are bound. A
            // null handler leaves the row without a listener.
            holder.itemView.setOnClickListener(if (f == null) null else View.OnClickListener { f(it) })
        }

        inner class HV(val view: View) : RecyclerView.ViewHolder(view) {
            val tvName: TextView = itemView.findViewById(R.id.tvName)
        }
    }
}
