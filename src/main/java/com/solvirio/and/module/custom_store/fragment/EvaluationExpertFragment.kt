/*
 * Shows a service-rating screen for a problem and expert, as Compose UI hosted inside a fragment.
 * The bundle built by newInstance is read in onCreate and copied into the view model. onCreateView
 * then hosts the composable from createContent, whose star row and submit button write to the view
 * model and trigger the submit. The default of five stars lives only in ratingBar's remembered
 * state, and viewModel.score changes only when a star is tapped. The extra tips line and its click
 * action both depend on isSolve being false.
 */
package com.solvirio.and.module.custom_store.fragment

import com.solvirio.and.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.peltalia.fragment.EvaluationExpertHiltFragment
import app.peltalia.fragment.SubmitButtonComposables
import com.solvirio.and.module.common.service.WebviewActivity
import com.solvirio.and.module.custom_store.view_model.EvaluationExpertViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.imagepicker.ContentWithTheme as AppTheme
import app.imagepicker.TopAppBarWithBack

@AndroidEntryPoint
class EvaluationExpertFragment : EvaluationExpertHiltFragment() {
    /**
     * viewModels() scopes the view model to this fragment, so the values set in onCreate are the
     * ones the composable later reads and submits.
     */
    private val viewModel: EvaluationExpertViewModel by viewModels()

    /**
     * Returns a lambda instead of composing directly, so onCreateView can pass it to setContent;
     * the body runs at composition, after onCreate has filled the view model.
     */
    private fun createContent(): @Composable () -> Unit {
        return {
            val navController = findNavController()
            AppTheme {
                Scaffold(
                    topBar = {
                        TopAppBarWithBack(navController.currentDestination?.label ?: "") {
                            navController.popBackStack()
                        }
                    }
                ) {
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(colorResource(R.color.color_page_bg))
                    ) {
                        // The five refs tie the children into one layout: title and stars are
                        // centered vertically on the 60dp header band, tips sit 6dp below it and
                        // the button is pinned to the bottom.
                        val (header, title, rating, tips, button) = createRefs()
                        Divider(
                            modifier = Modifier
                                .constrainAs(header) { top.linkTo(parent.top, 10.dp) }
                                .fillMaxWidth()
                                .height(60.dp),
                            color = Color.Blue
                        )
                        Text(
                            "服务评价",
                            Modifier.constrainAs(title) {
                                start.linkTo(parent.start, 16.dp)
                                top.linkTo(header.top)
                                bottom.linkTo(header.bottom)
                            }
                        )
                        ratingBar(
                            modifier = Modifier.constrainAs(rating) {
                                end.linkTo(parent.end, 16.dp)
                                top.linkTo(header.top)
                                bottom.linkTo(header.bottom)
                            },
                            onRating = { viewModel.score = it }
                        )
                        val tipsText = buildAnnotatedString {
                            append("很高兴解答您的咨询，请您为本次咨询评分\n")
                            // Only an explicit false adds the second line and the colored text;
                            // true or null leaves just the greeting line.
                            if (viewModel.isSolve.value == false) {
                                append("已收到亲咨询未解决的反馈，如有需要请前往寻找\n")
                                // pushStyle is never popped, so the style covers everything
                                // appended after it, which here is only the next piece of text.
                                pushStyle(SpanStyle(color = Color(0xFF448BF5)))
                                append("小爱同学")
                            }
                        }
                        Text(
                            tipsText,
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .clickable {
                                    // Repeats the check from the text builder, so the whole tips
                                    // area takes clicks but opens the customer-service page only
                                    // when the problem is marked unsolved.
                                    if (viewModel.isSolve.value == false) {
                                        WebviewActivity.startCustomerService(requireActivity(), "联系客服")
                                    }
                                }
                                .constrainAs(tips) { top.linkTo(header.bottom, 6.dp) },
                            style = TextStyle(color = Color(0xFFB2B2B2), fontSize = 14.sp)
                        )
                        // Submits with requireView() and whatever score the view model holds;
                        // without a tap that is the view model's own value, not the five stars
                        // shown.
                        Button(
                            onClick = { viewModel.evaluationExpert(requireView()) },
                            modifier = Modifier
                                .constrainAs(button) { bottom.linkTo(parent.bottom) }
                                .height(50.dp)
                                .fillMaxWidth(),
                            content = SubmitButtonComposables.submitButtonContent
                        )
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        val view = ComposeView(requireContext())
        view.setContent(createContent())
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = requireArguments()
        // Missing ids fall back to an empty string, while missing boolean flags read as false,
        // which for isSolve turns on the unsolved tips.
        viewModel.problemId = bundle.getString("problemId", "")
        viewModel.expertId = bundle.getString("expertId", "")
        viewModel.isSolve.value = bundle.getBoolean("isSolve")
        // The "isExpertEnd" key is stored as expertMode.
        viewModel.expertMode = bundle.getBoolean("isExpertEnd")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    @Composable
    private fun ratingBar(
        modifier: Modifier,
        onRating: (Int) -> Unit
    ) {
        Row(modifier) {
            // s starts at 5 so all stars render filled before any tap; it is local to this
            // composition and never read back from viewModel.score.
            var s by remember { mutableStateOf(5) }
            (1..5).forEach {
                // A star is gray when its index is greater than s; with s = 3, stars 1 to 3 are
                // yellow and stars 4 and 5 are gray.
                Icon(
                    Icons.Filled.Star,
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        s = it
                        onRating(it)
                    },
                    tint = if (s < it) Color.LightGray else Color.Yellow
                )
            }
        }
    }

    companion object {
        /**
         * Returns an argument Bundle, not a fragment; its keys must match the ones read in
         * onCreate.
         */
        fun newInstance(
            problemId: String,
            expertId: String,
            isSolve: Boolean,
            isExpertEnd: Boolean
        ) = bundleOf(
            "problemId" to problemId,
            "expertId" to expertId,
            "isSolve" to isSolve,
            "isExpertEnd" to isExpertEnd,
        )
    }
}
