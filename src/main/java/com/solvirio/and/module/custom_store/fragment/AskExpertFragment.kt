/*
 * Displays a consultation thread for one problem and the actions allowed at its current status.
 * onCreate hands the problemId argument to AskExpertViewModel before any view exists, and onStart
 * asks the view model to load the description list. The descList observer set in onViewCreated
 * drives the title, button visibility, the one-time ending dialog and the list contents. Both
 * dialogs send their answers back to the view model, which does the navigation or the refusal
 * call.
 */
package com.solvirio.and.module.custom_store.fragment

import app.peltalia.fragment.AskExpertFragmentBase
import app.expert.injection.ProblemListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.bindClick
import com.solvirio.and.R
import com.solvirio.and.module.custom_store.view_model.AskExpertViewModel
import com.google.android.material.button.MaterialButton
import com.allavex.common.bean.ImageViewInfo
import com.allavex.ui.view.TitleBar
import dagger.hilt.android.AndroidEntryPoint
import ui.dialog.CancelConfirmDialog

@AndroidEntryPoint
class AskExpertFragment : AskExpertFragmentBase() {
    private val viewModel by viewModels<AskExpertViewModel>()
    /**
     * Cleared after the ending dialog first appears, so later descList emissions with status 6 do
     * not reopen it. It lives only as long as this fragment object.
     */
    private var showEndDialog = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before onStart triggers the first load, so the request already knows
        // which problem to fetch. A missing argument yields an empty string.
        viewModel.problemId =
            requireArguments().getString("problemId","")
    }

    lateinit var titleBar: TitleBar
    lateinit var recyclerView: RecyclerView
    lateinit var btnToEditQuestion: MaterialButton
    lateinit var tvEenAnswer: TextView
    lateinit var tv72Tip: TextView
    lateinit var llEnd: LinearLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.ask_expert_fragment, container, false)
        titleBar = view.findViewById(R.id.titleBar)
        recyclerView = view.findViewById(R.id.recyclerView)
        btnToEditQuestion = view.findViewById(R.id.btnToEditQuestion)
        tvEenAnswer = view.findViewById(R.id.tvEenAnswer)
        tv72Tip = view.findViewById(R.id.tv72Tip)
        llEnd = view.findViewById(R.id.llEnd)

        titleBar.bindClick(true)


        return view
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this fragment reloads the thread and reapplies
        // the status-dependent UI.
        viewModel.getBusinessConsultDesc()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ProblemListAdapter().apply {
            setImageClickListener { images, index ->
                if (images[index].contains("mp4")) {
                    findNavController().navigate(R.id.videoPreviewFragment, bundleOf("videoPath" to images[index]))
                } else {
                    // Every entry, videos included, is mapped, so index still points at the tapped
                    // item in the gallery list.
                    val imageInfo = images.map { (ImageViewInfo(it)) }
                    com.previewlibrary.GPreviewBuilder.from(this@AskExpertFragment)
                        .setData(imageInfo)
                        .setCurrentIndex(
                            index
                        )
                        .setSingleFling(true)
                        .setType(com.previewlibrary.GPreviewBuilder.IndicatorType.Number)
                        .start()
                }
            }
        }

        viewModel.descList.observe(viewLifecycleOwner) {
            // Only the first element supplies the expert name and status, so the observer expects
            // a non-empty list.
            val problemDescBean = it[0]
            titleBar.setTitleText("向${problemDescBean.expertName}咨询")
            updateButtonVisibility(problemDescBean.status)
            // The ending prompt is shown only once per fragment instance
            if (problemDescBean.status == 6 && showEndDialog) {
                showExpertEndingDialog()
                showEndDialog = false
            }
            adapter.submitList(it)
        }

        recyclerView.adapter = adapter
        recyclerView.isNestedScrollingEnabled = false

        // The end-answer prompt passes true to navigateToEvaluation on confirm and false on
        // cancel, so both answers lead to the evaluation screen.
        tvEenAnswer.setOnClickListener { btn ->
            CancelConfirmDialog.newInstance()
                .setDescription("感谢您的咨询，请问是否已经得到解决？")
                .setCancelText("否")
                .setConfirmText("是")
                .setOnConfirmListener {
                    viewModel.navigateToEvaluation(findNavController(), true)
                }
                .setCancelListener {
                    viewModel.navigateToEvaluation(findNavController(), false)
                }
                .showDialog(this)
        }

        btnToEditQuestion.setOnClickListener {
            viewModel.navigateToEditQuestion(it)
        }

    }

    private fun showExpertEndingDialog() {
        CancelConfirmDialog.newInstance()
            .setDescription("该专家即将结束本次咨询服务，请确认您的提问是否已解决。（诺结束本次咨询后，有新的疑问则需要重新付费咨询）")
            .setCancelText("否")
            .setConfirmText("是")
            .setCancelListener {
                // Declining calls the view model's refusal method instead of navigating.
                viewModel.consultDescRefuse()
            }
            .setOnConfirmListener {
                // Unlike the end-answer prompt, this path passes a third true argument to
                // navigateToEvaluation.
                viewModel.navigateToEvaluation(findNavController(), true, true)
            }
            .showDialog(this)
    }

    /**
     * Maps status to four controls. Statuses 0, 3, 5 and 6 show the edit button and the end-answer
     * text, and 3 also shows tv72Tip. Statuses 1, 2 and 4 show only llEnd, and any other value
     * hides all four.
     */
    private fun updateButtonVisibility(status: Int) {
        btnToEditQuestion.visibility = if (status == 0 || status == 3 || status == 5 || status == 6) View.VISIBLE else View.GONE
        tvEenAnswer.visibility = if (status == 0 || status == 3 || status == 5 || status == 6) View.VISIBLE else View.GONE
        tv72Tip.visibility = if (status == 3) View.VISIBLE else View.GONE
        llEnd.visibility = if (status == 1 || status == 2 || status == 4) View.VISIBLE else View.GONE
    }

}
