/*
 * Shows an expert's advisory record: a header and a three-tab pager of problem lists. The name,
 * avatar and subtitle in the header come from stored app data, and the score and counts come from
 * the view model. onCreateView inflates and binds the views, and then onViewCreated starts
 * observing questionInfo, builds the pager and attaches the tab mediator. Each pager page gets its
 * own ProblemDescAdapter, fed by one of three view model flows chosen by page position.
 */
package com.solvirio.and.module.expert.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.RecyclerPagerAdapter
import app.ui.binding.attachFlow
import app.ui.binding.bindClick
import app.ui.binding.loadImage
import com.solvirio.and.bean.QuestionInfoBean
import com.solvirio.and.module.expert.view_model.AdvisoryRecordViewModel
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.allavex.common.utils.AppDataUtils
import dagger.hilt.android.AndroidEntryPoint
import app.expert.injection.AdvisoryRecordHiltBase
import app.expert.injection.ProblemDescAdapter
import com.solvirio.and.R

@AndroidEntryPoint
class AdvisoryRecordFragment : AdvisoryRecordHiltBase() {

    /**
     * Read by pager position; its three entries match the page count given to
     * RecyclerPagerAdapter.
     */
    private val tabTitles = arrayOf("进行中", "已完成", "已关闭")
    private val viewModel: AdvisoryRecordViewModel by viewModels()

    lateinit var tvName: TextView
    lateinit var ivHeadImage: ShapeableImageView
    lateinit var tvSubtitle: TextView
    lateinit var rbScore: RatingBar
    lateinit var tvExpertScore: TextView
    lateinit var tvAdvisoryCount: TextView
    lateinit var tvResolvedTotal: TextView
    lateinit var tab: TabLayout
    lateinit var viewPager2: ViewPager2

    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.text = tabTitles[position]
    }

    /**
     * A null value is ignored, so the header keeps the numbers it already shows. The same
     * expertScore sets both the rating bar and its text label.
     */
    private fun bindRecord(bean: QuestionInfoBean?) {
        if (bean == null) {
            return
        }
        rbScore.rating = bean.expertScore
        tvExpertScore.text = "${bean.expertScore}"
        tvAdvisoryCount.text = "${bean.consultTotal}"
        tvResolvedTotal.text = "${bean.resolvedTotal}"
    }

    private fun loadUserInfo() {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // fragment itself stays.
        viewModel.questionInfo.observe(viewLifecycleOwner, ::bindRecord)
        tvName.text = AppDataUtils.getStoreName()
        ivHeadImage.loadImage(AppDataUtils.getStoreMenmianImg())
        tvSubtitle.text = AppDataUtils.getExpertSubtitle()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_expert_main_advisors_record,
            container, false
        )
        view.findViewById<View>(R.id.ivBack).bindClick(true)
        tvName = view.findViewById(R.id.tvName)
        ivHeadImage = view.findViewById(R.id.ivHeadImage)
        tvSubtitle = view.findViewById(R.id.tvSubtitle)
        rbScore = view.findViewById(R.id.rbScore)
        tvExpertScore = view.findViewById(R.id.tvExpertScore)
        tvAdvisoryCount = view.findViewById(R.id.tvAdvisoryCount)
        tvResolvedTotal = view.findViewById(R.id.tvResolvedTotal)
        tab = view.findViewById(R.id.tab)
        viewPager2 = view.findViewById(R.id.viewPager2)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadUserInfo()

        // One page per tab; each page's list is fed from the matching view model flow
        viewPager2.adapter = RecyclerPagerAdapter(this, 3, swipeEnabled = true) { recyclerView, f, pos ->
            val adapter = ProblemDescAdapter()
            recyclerView.adapter = adapter
            // Positions 0 and 1 map to the first two flows; any other position, which here can
            // only be 2, takes problemsTab2.
            val flow = when (pos) {
                0 -> viewModel.problemsTab0
                1 -> viewModel.problemsTab1
                else -> viewModel.problemsTab2
            }
            // Uses the page fragment's lifecycleScope, so each page's list is tied to that page's
            // lifecycle rather than this fragment's, and the page's swipeRefreshLayout is passed
            // along with it.
            adapter.attachFlow(flow, f.lifecycleScope, f.swipeRefreshLayout)
        }
        // Attached after the adapter is set, because TabLayoutMediator.attach throws if the
        // ViewPager2 has no adapter yet.
        TabLayoutMediator(tab, viewPager2) { tab, position ->
            bindTabTitle(tab, position)
        }.attach()
    }
}
