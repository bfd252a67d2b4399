/*
 * One page of a pager of advisory questions. onCreate reads the page's type from its arguments,
 * and onCreateView builds a bare vertical RecyclerView in code. onViewCreated then picks one of
 * three LiveData streams on a ViewModel owned by the parent fragment and passes each emission to
 * the adapter.
 */
package com.solvirio.and.module.expert.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvirio.and.module.expert.view_model.AdvisoryRecordViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AdvisoryPager : Fragment() {

    private lateinit var recyclerView: RecyclerView
    private var advisoryType = 0
    /**
     * Scoped to the parent fragment, so all sibling pages share one ViewModel instance and its
     * streams.
     */
    private val viewModel: AdvisoryRecordViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without a bundle. A bundle without
        // the key yields 0, which selects the unanswered list.
        advisoryType = requireArguments().getInt("advisoryType")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        recyclerView = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
        }
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val advisoryAdapter = AdvisoryAdapter().apply {
            setAdvisoryType(advisoryType)
        }
        recyclerView.adapter = advisoryAdapter
        // The type picks the stream: 0 gives noAnswerQuestion, 1 gives answerQuestion, and any
        // other value, such as 2 or -1, gives closeQuestion.
        when (advisoryType) {
            0 -> {
                viewModel.noAnswerQuestion
            }
            1->{
                viewModel.answerQuestion
            }
            else->{
                viewModel.closeQuestion
            }
        }.observe(viewLifecycleOwner) {
            // Tied to the view lifecycle, so updates stop when this page's view is destroyed, even
            // while the fragment lives on in the pager.
            advisoryAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
    }
}
