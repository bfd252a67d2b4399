/*
 * Lists course records with a search box that filters them as the user types. Text changes go to
 * CourseRecordViewModel.filterCourses, and the view model publishes the result through
 * coursesLiveData, which the fragment observes and hands to a ListAdapter. The adapter diffs lists
 * by course id and equality. It binds each course's image, price, subtitle, name and purchase
 * count, and makes each row open the details destination carrying the course object.
 */
package com.solvirio.and.module.expert.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.bindClick
import app.ui.binding.loadImage
import com.solvirio.and.R
import com.solvirio.and.bean.BsCourseVO
import com.solvirio.and.module.expert.view_model.CourseRecordViewModel
import com.google.android.material.imageview.ShapeableImageView
import dagger.hilt.android.AndroidEntryPoint
import app.expert.injection.CourseRecordHiltBase

/**
 *
 * Describe: 课程记录
 *
 */
@AndroidEntryPoint
class CourseRecordFragment : CourseRecordHiltBase() {
    private lateinit var recyclerView: RecyclerView
    private lateinit var searchView: SearchView
    /**
     * Scoped to this fragment alone, so the filtered list survives configuration changes but is
     * dropped once the fragment is finally removed.
     */
    private val viewModel by viewModels<CourseRecordViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val  view = inflater.inflate(R.layout.fragment_course_record, container, false)
        view.findViewById<View>(R.id.titleBar).bindClick(
            clickNavigateBack = true
        )
        recyclerView = view.findViewById(R.id.recyclerView)
        searchView = view.findViewById(R.id.searchView)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Filtering runs on every keystroke; submit returns false, so the SearchView keeps its
        // default submit handling and nothing extra happens here.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // The Boolean from filterCourses is passed back to the SearchView as its handled
                // flag, so the view model decides whether the change counts as consumed.
                return viewModel.filterCourses(newText)
            }
        })
        val adapter = CourseAdapter()
        recyclerView.adapter = adapter
        // Each new list is diffed against the one already shown, so filtering updates only the
        // rows that changed instead of rebinding all of them.
        viewModel.coursesLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    class CourseAdapter : ListAdapter<BsCourseVO, CourseAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<BsCourseVO>() {
            /**
             * Identity is the courseId, so a course whose other fields change keeps its row and is
             * rebound rather than removed and re-added.
             */
            override fun areItemsTheSame(oldItem: BsCourseVO, newItem: BsCourseVO): Boolean {
                return oldItem.courseId == newItem.courseId
            }

            override fun areContentsTheSame(oldItem: BsCourseVO, newItem: BsCourseVO): Boolean {
                // Contents are compared with equals; if BsCourseVO does not override it, two
                // distinct instances with equal fields still count as changed.
                return oldItem == newItem
            }
        }
    ) {
        // Looks up the five child views once per holder, so binding only has to set their values.
        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val price: TextView = itemView.findViewById(R.id.tvPrice)
            val introduction: TextView = itemView.findViewById(R.id.tvIntroduction)
            val name: TextView = itemView.findViewById(R.id.tvName)
            val courseImage: ShapeableImageView = itemView.findViewById(R.id.ivCourseImage)
            val buyNum: TextView = itemView.findViewById(R.id.tvBuyNum)
        }


        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.course_record_item, parent, false)
            )
        }


        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val c = getItem(position)
            // The listener is replaced on every bind so a recycled row always navigates with its
            // current course; bundleOf throws unless the course is a type a Bundle can hold, such
            // as Parcelable or Serializable.
            holder.itemView.setOnClickListener(
                Navigation.createNavigateOnClickListener(
                    R.id.details,
                    bundleOf(
                        "course" to c
                    )
                )
            )
            holder.courseImage.loadImage(c.mainImg, false)
            // Price and purchase count are formatted inline; for example, coursePrice 99 shows ￥99
            // and courseNum 12 shows 12已购买.
            holder.price.text = "￥${c.coursePrice}"
            holder.introduction.text = c.subhead
            holder.name.text = c.name
            holder.buyNum.text = "${c.courseNum}已购买"
        }
    }

}
