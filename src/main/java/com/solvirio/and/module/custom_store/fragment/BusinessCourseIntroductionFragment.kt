/*
 * Shows a course's introduction by binding the course from a view model shared with the parent
 * fragment into a data-bound layout. onCreateView creates the binding, and the observer added in
 * onViewCreated writes each new course value into it, so the layout follows every change.
 */
package com.solvirio.and.module.custom_store.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.solvirio.and.R
import com.solvirio.and.databinding.FragmentBusinessCourseIntroductionBinding
import com.solvirio.and.module.custom_store.view_model.BusinessCourseDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BusinessCourseIntroductionFragment : Hilt_BusinessCourseIntroductionFragment() {
    /**
     * The view model is scoped to the parent fragment, so this fragment and its siblings under
     * that parent share one instance.
     */
    private val viewModel: BusinessCourseDetailsViewModel by viewModels({ requireParentFragment() })
    private lateinit var binding: FragmentBusinessCourseIntroductionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_business_course_introduction, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.course.observe(viewLifecycleOwner){ binding.course = it }

    }

}
