/*
 * Shows a course's introduction by binding the course held in a view model shared with the host
 * activity to a data-bound layout, then rendering the course description as HTML in a web view.
 * The course must be set in that view model before this view is created, because onViewCreated
 * reads it directly.
 */
package com.solvirio.and.module.expert.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.solvirio.and.R
import com.solvirio.and.databinding.FragmentCourseIntroductionBinding
import com.solvirio.and.module.expert.view_model.CourseDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CourseIntroductionFragment : Fragment() {

    /**
     * Scoped to the activity, so this fragment sees the same course as the activity and its other
     * fragments.
     */
    private val viewModel: CourseDetailsViewModel by activityViewModels()

    private lateinit var binding: FragmentCourseIntroductionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_course_introduction, container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.course = viewModel.course
        // The description is passed as an inline HTML string; a null base URL means there is no
        // page origin for relative links.
        binding.webView.loadDataWithBaseURL(null, viewModel.course.courseDesc, "text/html", "UTF-8", null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

}
