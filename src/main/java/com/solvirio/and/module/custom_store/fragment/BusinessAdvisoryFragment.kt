/*
 * Lists consultable experts with pull-to-refresh and a link to the custom order list. Loading
 * starts in onViewCreated with the spinner already on, and every consultList emission replaces the
 * adapter contents and turns the spinner off.
 */
package com.solvirio.and.module.custom_store.fragment

import app.peltalia.fragment.HiltAdvisoryFragmentBase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.bindClick
import app.ui.binding.bindNavigateAction
import com.solvirio.and.R
import com.solvirio.and.module.custom_store.view_model.BusinessAdvisoryViewModel
import app.peltalia.fragment.ConsultExpertAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BusinessAdvisoryFragment : HiltAdvisoryFragmentBase() {
    private val viewModel by viewModels<BusinessAdvisoryViewModel>()

    lateinit var refreshLayout: SwipeRefreshLayout
    lateinit var recyclerView: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.business_advisory_fragment, container, false)
        view.findViewById<View>(R.id.titleBar).bindClick(true)
        // Tapping this view follows the navigation action to the custom order list.
        view.findViewById<View>(R.id.myZx)
            .bindNavigateAction(R.id.action_businessAdvisory_to_customOrderList)
        recyclerView = view.findViewById(R.id.recyclerView)
        refreshLayout = view.findViewById(R.id.refreshLayout)
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ConsultExpertAdapter()
        recyclerView.adapter = adapter

        // The spinner is cleared only here, so each refresh ends when the view model posts a new
        // list.
        viewModel.consultList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            refreshLayout.isRefreshing = false
        }
        // Turned on by hand because the first getData call below does not come from a swipe, which
        // would set it on its own.
        refreshLayout.isRefreshing = true
        refreshLayout.setOnRefreshListener { viewModel.getData() }
        viewModel.getData()
    }
}
