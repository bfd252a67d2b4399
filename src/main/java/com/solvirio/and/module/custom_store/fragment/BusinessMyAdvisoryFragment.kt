/*
 * Lists the shop's questions in three swipeable pages: a ViewPager2 with one RecyclerView per
 * page, each bound by position to one of the view model's three paged flows, under a TabLayout
 * titled from tabTitles. Each row is a MyAdvisoryAdapter item showing expert, text, date and a
 * status label. Tapping a row navigates to the consultation with the question's problemId.
 */
package com.solvirio.and.module.custom_store.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.peltalia.fragment.HiltMyAdvisoryFragmentBase
import app.ui.binding.RecyclerPagerAdapter
import app.ui.binding.attachFlow
import app.ui.binding.bindClick
import com.allavex.ui.view.TitleBar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.solvirio.and.R
import com.solvirio.and.bean.ProblemDescBean
import com.solvirio.and.module.custom_store.view_model.BusinessMyAdvisoryViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The shop's own questions to experts, one page per state; a question opens its consultation.
 */
@AndroidEntryPoint
class BusinessMyAdvisoryFragment : HiltMyAdvisoryFragmentBase() {

    /** Page i lists the questions of type i. */
    private val tabTitles = arrayOf("进行中", "已完成", "已关闭")
    private val viewModel: BusinessMyAdvisoryViewModel by viewModels()

    lateinit var tab: TabLayout
    lateinit var viewPager2: ViewPager2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_business_my_advisory, container, false)
        val titleBar = view.findViewById<TitleBar>(R.id.titleBar)
        titleBar.setTitleText("我的咨询")
        titleBar.bindClick(true)
        tab = view.findViewById(R.id.tab)
        viewPager2 = view.findViewById(R.id.viewPager2)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page count 3 matches the length of tabTitles, which the tab mediator indexes by
        // position.
        viewPager2.adapter = RecyclerPagerAdapter(this, 3, swipeEnabled = true) { recyclerView, page, position ->
            val adapter = MyAdvisoryAdapter()
            // Each page gets a fresh adapter, so the three lists load and refresh apart from one
            // another.
            recyclerView.adapter = adapter
            // Position 0 maps to advisoryFlow0 and 1 to advisoryFlow1; any other position, here
            // only 2, gets advisoryFlow2.
            val flow = when (position) {
                0 -> viewModel.advisoryFlow0
                1 -> viewModel.advisoryFlow1
                else -> viewModel.advisoryFlow2
            }
            adapter.attachFlow(flow, page.lifecycleScope, page.swipeRefreshLayout)
        }
        TabLayoutMediator(tab, viewPager2) { tab, position -> tab.text = tabTitles[position] }.attach()
    }

    /**
     * The ProblemDescBean companion serves as the adapter's item comparator.
     */
    class MyAdvisoryAdapter : PagingDataAdapter<ProblemDescBean, MyAdvisoryAdapter.Holder>(ProblemDescBean) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.my_advisory_list_item, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // getItem returns null for a placeholder not yet loaded; such a row keeps whatever
            // text it last showed.
            val bean = getItem(position) ?: return
            holder.name.text = bean.expertName
            holder.content.text = bean.qContent
            holder.date.text = bean.launchTime
            // Several codes share one label: status 3 shows 进行中 like 0, while any code not listed,
            // such as 2, shows 已关闭.
            holder.status.text = when (bean.status) {
                0, 3, 5, 6 -> "进行中"
                1 -> "已解决"
                4 -> "未解决"
                else -> "已关闭"
            }
            // The listener is replaced on each bind, so a recycled row navigates with its current
            // problemId.
            holder.itemView.setOnClickListener(
                Navigation.createNavigateOnClickListener(
                    R.id.BusinessMyAdvisoryFragment_to_askExpert,
                    bundleOf("problemId" to bean.problemId)
                )
            )
        }

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(R.id.tvName)
            val content: TextView = view.findViewById(R.id.tvContent)
            val date: TextView = view.findViewById(R.id.tvDate)
            val status: TextView = view.findViewById(R.id.tvStatus)
        }
    }
}
