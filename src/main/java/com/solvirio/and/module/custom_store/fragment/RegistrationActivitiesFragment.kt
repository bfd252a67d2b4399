/*
 * Shows two swipeable tabs of activities and reacts when a payment result is handed back. Each
 * page is a list fed by a flow from RegistrationActivitiesViewModel. onCreateView binds the views.
 * onViewCreated builds the pager adapter, links the tabs to the pages through TabLayoutMediator
 * and observes the "paySuccess" key in this entry's savedStateHandle, the same key
 * PayCostResultFragment writes.
 */
package com.solvirio.and.module.custom_store.fragment

import app.peltalia.fragment.RegistrationActivitiesFragmentBase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.peltalia.fragment.ActivityListAdapter
import app.ui.binding.RecyclerPagerAdapter
import app.ui.binding.attachFlow
import app.ui.binding.bindClick
import com.solvirio.and.R
import com.solvirio.and.module.custom_store.view_model.RegistrationActivitiesViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

/**
 * 活动列表
 * */

@AndroidEntryPoint
class RegistrationActivitiesFragment : RegistrationActivitiesFragmentBase() {

    /**
     * configureTab indexes this array by page position, so it needs one title for each page, two
     * here.
     */
    private val tabTitles = arrayOf("最新活动", "我参加的")

    private val viewModel: RegistrationActivitiesViewModel by viewModels()

    private lateinit var viewPager2: ViewPager2
    private lateinit var tabLayout: TabLayout

    private lateinit var tabLayoutMediator: TabLayoutMediator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.registration_activities_fragment,container,false)
        view.findViewById<View>(R.id.titleBar)
            .bindClick(true)
        viewPager2 = view.findViewById(R.id.viewPager2)
        tabLayout = view.findViewById(R.id.tabLayout)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Page 0 lists viewModel.ongoingActivities and any other page lists finishedActivities;
        // each list's collection is tied to its page fragment's lifecycleScope and pull-to-refresh
        // layout.
        viewPager2.adapter = RecyclerPagerAdapter(this, 2, null, true) { recyclerView, fragment, position ->
            recyclerView.adapter = ActivityListAdapter().attachFlow(
                if (position == 0) viewModel.ongoingActivities else viewModel.finishedActivities,
                fragment.lifecycleScope, fragment.swipeRefreshLayout
            )
        }

        tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
            configureTab(tab, position)

        }

        tabLayoutMediator.attach()


        // Observing through viewLifecycleOwner stops delivery when the view is destroyed; because
        // the handle keeps the value, a recreated view receives the last stored flag again.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("paySuccess")
            ?.observe(viewLifecycleOwner) {
                onPaySuccess(it)

            }
    }


    private fun onPaySuccess(result: Boolean) {
        if (result) {
            // The mediator is detached while the page changes and attached again afterwards, which
            // rebuilds the tabs from the pager; a false result leaves the current page unchanged.
            tabLayoutMediator.detach()
            viewPager2.setCurrentItem(2, true)
            tabLayoutMediator.attach()
        }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = tabTitles[position]
    }
}
