/*
 * Lists courses on two swipeable tabs. Each page is a RecyclerView whose adapter collects one of
 * the view model's two course flows, with pull-to-refresh from the page's own layout. Submitting a
 * search sends the keyword to the view model, and clearing the box sends null. A "paySuccess" flag
 * left on the back stack entry rebuilds the tabs and moves to the second page.
 */
package com.solvirio.and.module.custom_store.fragment

import app.peltalia.fragment.HiltCourseFragmentBase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.RecyclerPagerAdapter
import app.ui.binding.attachFlow
import app.ui.binding.bindClick
import com.solvirio.and.R
import com.solvirio.and.module.custom_store.view_model.BusinessCourseViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.peltalia.fragment.BusinessCourseAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BusinessCourseFragment : HiltCourseFragmentBase() {
    lateinit var viewPager2: ViewPager2
    lateinit var tabLayout: TabLayout
    /**
     * Kept as a field so the payment observer can detach and reattach it.
     */
    lateinit var tabLayoutMediator: TabLayoutMediator
    lateinit var searchView: SearchView
    private val tabTitles = arrayOf("热播课程", "已购课程")

    private val viewModel by viewModels<BusinessCourseViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.business_course_fragment, container, false).apply {
            findViewById<View>(R.id.titleBar).bindClick(true)
            viewPager2 = findViewById(R.id.viewPager2)
            tabLayout = findViewById(R.id.tabLayout)
            searchView = findViewById(R.id.searchView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each flow is collected in the page fragment's lifecycleScope, so collection is tied to
        // that page and not to this fragment.
        viewPager2.adapter = RecyclerPagerAdapter(this, 2, swipeEnabled = true) { recyclerView, recyclerFragment, position ->
            recyclerView.adapter = BusinessCourseAdapter().attachFlow(
              when (position) {
                    // Page 0 shows typeZeroCourses; page 1 shows typeOneCourses.
                    0 -> viewModel.typeZeroCourses
                    else -> viewModel.typeOneCourses
                },
                recyclerFragment.lifecycleScope,
                recyclerFragment.swipeRefreshLayout
            )
        }
        tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
            tab.setText(tabTitles[position])
        }
        tabLayoutMediator.attach()
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.setSearchKeyword(query)
                // Returning true marks the submit as handled.
                return true
            }
            override fun onQueryTextChange(newText: String?): Boolean {
                // Clearing the query resets the search
                if (newText.isNullOrEmpty()) {
                    viewModel.setSearchKeyword(null)
                    return true
                }
                // Returning false for non-empty text means typing alone starts no search; only a
                // submit sends a keyword.
                return false
            }
        })
        // After a successful payment, rebuild the tabs and jump to the purchased courses
        findNavController().currentBackStackEntry
            ?.savedStateHandle?.getLiveData<Boolean>("paySuccess")
            ?.observe(viewLifecycleOwner){
                if(it){
                    tabLayoutMediator.detach()
                    // With two pages, ViewPager2 clamps index 2 to the last index, 1, which is the
                    // second tab.
                    viewPager2.setCurrentItem(2,true)
                    // Reattaching fills the tab row again from the adapter.
                    tabLayoutMediator.attach()
                }
            }
    }
}
