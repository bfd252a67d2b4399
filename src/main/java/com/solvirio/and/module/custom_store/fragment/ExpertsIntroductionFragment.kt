/*
 * Shows one expert's profile and the questions tied to that expert, fed by a view model scoped to
 * this fragment. onCreate starts loading from the "expertId" argument, and onCreateView looks up
 * every view into the lateinit fields. onViewCreated then binds the problems and expert LiveData
 * to those views, so the fields must not be read before onCreateView runs. The companion builds
 * the matching argument bundle and a click listener that navigates here.
 */
package com.solvirio.and.module.custom_store.fragment

import app.peltalia.fragment.ExpertsIntroductionHiltFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.peltalia.fragment.ProblemDescAdapter
import app.ui.binding.bindClick
import app.ui.binding.loadImage
import com.solvirio.and.R
import com.solvirio.and.bean.ConsultExpertBean
import com.solvirio.and.module.custom_store.view_model.ExpertsIntroductionViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import dagger.hilt.android.AndroidEntryPoint
import ui.decoration.DividerItemDecoration

/**
 * 专家介绍界面
 */
@AndroidEntryPoint
class ExpertsIntroductionFragment : ExpertsIntroductionHiltFragment() {

    /**
     * Scoped to this fragment by viewModels, so the load started in onCreate and the LiveData
     * observed in onViewCreated share one instance.
     */
    private val viewModel by viewModels<ExpertsIntroductionViewModel>()

    // region views
    lateinit var ivBack: ImageView
    lateinit var tvName: TextView
    lateinit var sivExpertImg: ShapeableImageView
    lateinit var tvSubtitle: TextView
    lateinit var rbScore: RatingBar
    lateinit var tvScore: TextView
    lateinit var tvAdvisoryCount: TextView
    lateinit var tvResolvedTotal: TextView
    lateinit var tvSpeciality: TextView
    lateinit var tvAnswerQuestion: TextView
    lateinit var btnToEditQuestion: MaterialButton
    lateinit var recyclerView: RecyclerView
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The id must be stored under the same "expertId" key that createArguments uses.
        // requireArguments throws when the fragment has no arguments, and !! throws when the key
        // is missing.
        viewModel.loadExpert(requireArguments().getString("expertId")!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager, not the inflater, adds the returned
        // view to the container.
        val ret = inflater.inflate(R.layout.main_fragment_expert_introduction, container, false)

        ivBack = ret.findViewById(R.id.ivBack)
        tvName = ret.findViewById(R.id.tvName)
        sivExpertImg = ret.findViewById(R.id.sivExpertImg)
        tvSubtitle = ret.findViewById(R.id.tvSubtitle)
        rbScore = ret.findViewById(R.id.rbScore)
        tvScore = ret.findViewById(R.id.tvScore)

        tvAdvisoryCount = ret.findViewById(R.id.tvAdvisoryCount)
        tvResolvedTotal = ret.findViewById(R.id.tvResolvedTotal)
        tvSpeciality = ret.findViewById(R.id.tvSpeciality)

        tvAnswerQuestion = ret.findViewById(R.id.tvAnswerQuestion)
        btnToEditQuestion = ret.findViewById(R.id.btnToEditQuestion)
        recyclerView = ret.findViewById(R.id.recyclerView)

        return ret
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ivBack.bindClick(clickNavigateBack = true)

        val questionAdapter = ProblemDescAdapter()
        recyclerView.adapter = questionAdapter

        // region データを binding する。
        viewModel.problems.observe(viewLifecycleOwner) {
            questionAdapter.submitList(it)
            // The header text shows only while the list has items, so an empty list hides it.
            tvAnswerQuestion.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
        }
        recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), 0))

        viewModel.expert.observe(viewLifecycleOwner) {
            // Expert details come from the nested expertInfoVO, while the two totals are read from
            // the outer object and shown as plain numbers; for example, a consultTotal of 12 reads
            // "12".
            bindExpertInfo(it.expertInfoVO)
            tvAdvisoryCount.text = it.consultTotal.toString()
            tvResolvedTotal.text = it.resolvedTotal.toString()
        }
        // endregion

        // region choose
        btnToEditQuestion.setOnClickListener(viewModel::onConsultClick)
        // endregion

    }

    // region bindings
    private fun bindExpertInfo(expertInfo: ConsultExpertBean) {
        tvName.text = expertInfo.name
        sivExpertImg.loadImage(expertInfo.img)
        tvSubtitle.text = expertInfo.subtitle
        // One score feeds both the bar and the text, so a score of 4.5 sets the bar's rating to
        // 4.5 and the text reads "4.5".
        rbScore.rating = expertInfo.score
        tvScore.text = expertInfo.score.toString()

        tvSpeciality.text = expertInfo.speciality
        // For example, a tariffStandard of 50 reads "￥50.0发起咨询".
        btnToEditQuestion.text = "￥${expertInfo.tariffStandard}发起咨询"
    }
    // endregion


    // region static
    companion object {

        /**
         * 生成 route action と argument を指定して、nav で閲覧可能
         */
        fun createNavigationListener(
            @IdRes actionId: Int,
            expertId: String,
        ) = Navigation.createNavigateOnClickListener(actionId, createArguments(expertId))

        /**
         * Wraps the id under "expertId", the key onCreate reads back. createNavigationListener
         * reuses it, so both ways of reaching this screen pass the same bundle.
         */
        fun createArguments(
            expertId: String,
        ) = bundleOf("expertId" to expertId)
    }
    // endregion

}
