/*
 * Shows the question-and-answer thread of one advisory question and the actions an answerer may
 * take on it. onCreate reads the question id from the fragment arguments and stores it on a view
 * model scoped to the answer_advisory navigation graph. Each onStart reloads the thread. The
 * observer set up in onViewCreated fills the list, and the status of the first item decides which
 * buttons and notes are visible. Ending the answer goes through a confirmation dialog and leaves
 * the screen only if the request succeeds.
 */
package com.solvirio.and.module.expert.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.bindClick
import app.ui.binding.bindNavigateAction
import com.solvirio.and.R
import com.solvirio.and.bean.ProblemDescBean
import com.solvirio.and.module.expert.view_model.AnswerAdvisoryViewModel
import com.google.android.material.button.MaterialButton
import com.allavex.common.bean.ImageViewInfo
import com.allavex.ui.view.TitleBar
import com.previewlibrary.GPreviewBuilder
import dagger.hilt.android.AndroidEntryPoint
import ui.dialog.CancelConfirmDialog
import app.expert.injection.AnswerAdvisoryListHiltBase
import app.expert.injection.ProblemListAdapter
import com.solvirio.and.base.isShowLoading

@AndroidEntryPoint
class AnswerAdvisoryListFragment : AnswerAdvisoryListHiltBase() {

    private lateinit var titleBar: TitleBar
    private lateinit var recyclerView: RecyclerView
    private lateinit var btnToAnswerAdvisory: MaterialButton
    private lateinit var tvEenAnswer: TextView
    private lateinit var tv72Tip: TextView
    private lateinit var llEnd: LinearLayout

    /**
     * Scoped to the answer_advisory graph's back stack entry, so one instance lives as long as
     * that graph and is shared by every destination in it that asks for the same graph.
     */
    private val viewModel: AnswerAdvisoryViewModel
        by navGraphViewModels(R.id.answer_advisory) { defaultViewModelProviderFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must happen before getProblemDesc runs in onStart, which comes later in the
        // lifecycle; a missing problemId argument throws here through the !! operator.
        viewModel.questionId = requireArguments().getString("problemId")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_answer_advisory_list,
            container, false
        ).apply {
            titleBar = findViewById(R.id.titleBar)
            recyclerView = findViewById(R.id.recyclerView)
            btnToAnswerAdvisory = findViewById(R.id.btnToAnswerAdvisory)
            tvEenAnswer = findViewById(R.id.tvEenAnswer)
            tv72Tip = findViewById(R.id.tv72Tip)
            llEnd = findViewById(R.id.llEnd)

            titleBar.bindClick(true)
        }
    }

    override fun onStart() {
        super.onStart()
        // Called on every start rather than once, so the thread is fetched again whenever this
        // fragment becomes visible after another destination was on top.
        viewModel.getProblemDesc()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ProblemListAdapter().apply {
            // Receives the whole media list of one item and the tapped position; each tapped entry
            // is checked on its own, so one list may mix videos and images.
            setImageClickListener { items, index ->
                //进入预览
                if (items[index].contains("mp4")) {
                    findNavController().navigate(
                        R.id.videoPlayerFragment, bundleOf(
                            "videoPath" to items[index]
                        )
                    )
                } else {
                    GPreviewBuilder.from(this@AnswerAdvisoryListFragment)
                        .setData(items.map { ImageViewInfo(it) })
                        .setCurrentIndex(index)
                        .setSingleFling(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start()
                }
            }
        }

        titleBar.setTitleText("咨询问答")

        recyclerView.adapter = adapter
        recyclerView.isNestedScrollingEnabled = false

        // Ending needs explicit confirmation: only the dialog's confirm button triggers
        // sendEndConsult.
        tvEenAnswer.setOnClickListener {
            CancelConfirmDialog.newInstance()
                .setDescription("已跟提问者沟通完毕，发起结束回答,若用户未同意则继续回答")
                .setOnConfirmListener { sendEndConsult() }
                .showDialog(this)
        }

        // Bound to the view lifecycle, so observation stops with the view while the graph-scoped
        // view model keeps the data; the first item's status sets the visibility of all four
        // controls.
        viewModel.problemDetails.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            updateViews(it[0].status)
        }

        btnToAnswerAdvisory.bindNavigateAction(R.id.answer)
    }

    /**
     * Each control has its own set of statuses. For example, status 3 or 5 shows both the answer
     * button and the end-answer text, status 2 shows the 72 tip together with llEnd, and 0 or 6
     * shows only the answer button. Any status outside 0 to 6 hides all four.
     */
    private fun updateViews(status: Int) {
        btnToAnswerAdvisory.visibility =
            if (status == 0 || status == 3 || status == 5 || status == 6) View.VISIBLE else View.GONE
        tvEenAnswer.visibility =
            if (status == 3 || status == 5) View.VISIBLE else View.GONE
        tv72Tip.visibility =
            if (status == 2) View.VISIBLE else View.GONE
        llEnd.visibility =
            if (status == 1 || status == 2 || status == 4) View.VISIBLE else View.GONE
    }

    private fun sendEndConsult() {
        // launchWhenStarted holds the block until the fragment is at least started. The loading
        // indicator is cleared after the request whether it reported success or not, and only a
        // true result pops this screen off the back stack.
        lifecycleScope.launchWhenStarted {
            isShowLoading(true)
            if (viewModel.sendEndConsult()) {
                findNavController().popBackStack()
            }
            isShowLoading(false)
        }
    }

}
