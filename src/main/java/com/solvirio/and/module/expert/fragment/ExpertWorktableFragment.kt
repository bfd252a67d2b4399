/*
 * Shows an expert's income summary and profile header, with links to the revise, income-detail,
 * advisory-record and course-record screens. onCreateView inflates the layout and stores each
 * widget in a lateinit field. onViewCreated and onStart then read those fields, so they must be
 * assigned first. onViewCreated turns the spinner on and asks the view model to update. Each value
 * then published on expertInfo goes to showIncome, which fills the figures and stops the spinner.
 * A swipe runs the same update again.
 */
package com.solvirio.and.module.expert.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.bindNavigateAction
import app.ui.binding.loadImage
import com.solvirio.and.bean.ExpertInfoBean
import com.solvirio.and.module.expert.view_model.ExpertWorktableViewModel
import com.solvirio.and.R
import com.allavex.common.utils.AppDataUtils
import dagger.hilt.android.AndroidEntryPoint
import app.expert.injection.HiltFragmentBase

@AndroidEntryPoint
class ExpertWorktableFragment : HiltFragmentBase() {
    /**
     * Scoped to this fragment by viewModels, so it outlives configuration changes while the views
     * are rebuilt.
     */
    private val viewModel by viewModels<ExpertWorktableViewModel>()
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var headImage: ImageView
    private lateinit var phoneText: TextView
    private lateinit var myInfoImage: ImageView
    private lateinit var allIncomeText: TextView
    private lateinit var courseIncomeText: TextView
    private lateinit var advisoryIncomeText: TextView
    private lateinit var unsettledProfitText: TextView
    private lateinit var toIncomeDetailsText: TextView
    private lateinit var advisoryRecordLayout: LinearLayout
    private lateinit var consultCountText: TextView
    private lateinit var courseRecordLayout: LinearLayout

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_expert_worktable, container, false)
        swipeRefreshLayout = view.findViewById(R.id.srf)
        headImage = view.findViewById(R.id.ivHeadImage)
        phoneText = view.findViewById(R.id.tvPhone)
        myInfoImage = view.findViewById(R.id.ivMyInfo)
        allIncomeText = view.findViewById(R.id.tvAllIncome)
        courseIncomeText = view.findViewById(R.id.tvCourseIncome)
        advisoryIncomeText = view.findViewById(R.id.tvAdvisoryIncome)
        unsettledProfitText = view.findViewById(R.id.tvUnsettledProfit)
        toIncomeDetailsText = view.findViewById(R.id.tvToIncomeDetails)
        advisoryRecordLayout = view.findViewById(R.id.llToAdvisoryRecord)
        consultCountText = view.findViewById(R.id.tvConsultCount)
        courseRecordLayout = view.findViewById(R.id.llToCourseRecord)
        return view
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, not only on creation, so the head image and phone are read
        // again from AppDataUtils each time the fragment becomes visible, for example after
        // navigating back.
        headImage.loadImage(AppDataUtils.getStoreMenmianImg(), circle = true)
        phoneText.text = AppDataUtils.getStoreStoreAccountPhone()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner is turned on by hand for the first load because setting isRefreshing does
        // not call the refresh listener. showIncome turns it off.
        swipeRefreshLayout.isRefreshing = true
        viewModel.updateExpertInfo()
        swipeRefreshLayout.setColorSchemeColors(requireContext().getColor(R.color.colorPrimary))
        swipeRefreshLayout.setOnRefreshListener(::onRefresh)
        // Tied to viewLifecycleOwner, so the observer is dropped with the view and not added twice
        // when the view is recreated.
        viewModel.expertInfo.observe(viewLifecycleOwner, ::showIncome)
        setClickAnimations()
    }

    private fun setClickAnimations() {
        // The head image, phone and info icon all lead to the same revise screen.
        headImage.bindNavigateAction(R.id.action_worktable_fragment_to_reviseNameImageFragment)
        phoneText.bindNavigateAction(R.id.action_worktable_fragment_to_reviseNameImageFragment)
        myInfoImage.bindNavigateAction(R.id.action_worktable_fragment_to_reviseNameImageFragment)
        toIncomeDetailsText.bindNavigateAction(R.id.action_worktable_fragment_to_incomeDetailsFragment)
        advisoryRecordLayout.bindNavigateAction(R.id.action_worktable_fragment_to_advisoryRecordFragment)
        courseRecordLayout.bindNavigateAction(R.id.action_worktable_fragment_to_courseRecordFragment)
    }

    private fun onRefresh() {
        viewModel.updateExpertInfo()
    }

    private fun showIncome(bean: ExpertInfoBean) {
        swipeRefreshLayout.isRefreshing = false
        // Every amount shows two decimals: 1234.567 becomes "1234.57" and 3.5 becomes "3.50".
        // String.format uses the default locale, so the decimal separator follows the device
        // settings.
        allIncomeText.text = String.format("%.2f", bean.sumProfit)
        courseIncomeText.text = String.format("%.2f", bean.courseProfit)
        advisoryIncomeText.text = String.format("%.2f", bean.consultProfit)
        unsettledProfitText.text = String.format("%.2f", bean.unsettledProfit)
        consultCountText.text = bean.consultCount.toString()
        // A count of zero hides the label, while 3 shows "3".
        consultCountText.isVisible = bean.consultCount != 0
    }
}
