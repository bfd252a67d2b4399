/*
 * Copies the arguments made by buildArguments into the view model in onCreate, then draws a
 * Compose page with the amount, a choice between the wx and zfb channels, and a pay button. The
 * button starts payment through the view model. Its payInfo LiveData reports each PayResultEvent
 * to handlePayResult, which keeps the button disabled while the code is 2, toasts a cancel on 1,
 * and on 200 or -1 navigates to the result page with the order data and bsType.
 */
package com.solvirio.and.module.custom_store.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Button
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.imagepicker.ContentWithTheme as AppTheme
import app.imagepicker.TopAppBarWithBack
import app.peltalia.fragment.HiltPayCostFragmentBase
import com.solvirio.and.R
import com.solvirio.and.module.custom_store.view_model.BusinessPayCostViewModel
import dagger.hilt.android.AndroidEntryPoint
import pay.PayResultEvent
import util.ToastUtils2

/**
 * Pays a business-school fee: an activity sign-up, a course, or a question to an expert. The
 * destination it was reached by tells which (see [payTypeOf]).
 */
@AndroidEntryPoint
class BusinessPayCostFragment : HiltPayCostFragmentBase() {

    private val viewModel: BusinessPayCostViewModel by viewModels()

    /** 1 活动报名 2 课程 3 专家咨询: the type sent to the server and the way back from the result. */
    private var bsType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // payTypeOf maps the arriving id, for example WriteRegistrationInfoFragment_to_PayCost, to
        // 1; a missing from reads 0, matches no id and falls into 3.
        bsType = payTypeOf(args.getInt(KEY_FROM))
        viewModel.selectedIndex = bsType
        // relationId falls back to an empty string. The other strings stay null when absent, and a
        // missing cost reads 0f.
        viewModel.relationId = args.getString(KEY_RELATION_ID, "")
        viewModel.discount = args.getFloat(KEY_COST)
        viewModel.goodsId = args.getString(KEY_EXPERT_ID)
        viewModel.remark = args.getString(KEY_NAME)
        viewModel.note = args.getString(KEY_PHONE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    Scaffold(topBar = { TopAppBarWithBack("支付") { findNavController().popBackStack() } }) {
                        // The chosen channel lives both in Compose state, to redraw the radio
                        // buttons, and in the view model, whose payType handlePayResult reads for
                        // the result label.
                        var payType by remember { mutableStateOf(viewModel.payType) }
                        val loading by viewModel.loading.observeAsState(false)
                        Column(Modifier.padding(16.dp)) {
                            Text("支付金额：￥${viewModel.discount}")
                            listOf("wx" to "微信", "zfb" to "支付宝").forEach { (type, label) ->
                                Row(
                                    Modifier
                                        .fillMaxWidth()
                                        .selectable(payType == type) {
                                            payType = type
                                            viewModel.payType = type
                                        }
                                        .padding(vertical = 8.dp)
                                ) {
                                    RadioButton(selected = payType == type, onClick = null)
                                    Text(label, Modifier.padding(start = 8.dp))
                                }
                            }
                            // Disabled while loading is true, which handlePayResult sets for code
                            // 2, so a payment in progress cannot be started again from this
                            // button.
                            Button(onClick = { viewModel.startPayment() }, enabled = !loading, modifier = Modifier.fillMaxWidth()) {
                                Text("立即支付")
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view lifecycle, so a new observer is added each time the view is
        // recreated, such as on coming back from the result page.
        viewModel.payInfo.observe(viewLifecycleOwner, ::handlePayResult)
    }

    /** The result already acted on: payInfo hands it again when the page comes back from the result page. */
    private var handled: PayResultEvent? = null

    private fun handlePayResult(event: PayResultEvent) {
        // Reference equality: the same event re-delivered to the new observer is ignored, while a
        // new event object is acted on even if its contents are equal.
        if (event === handled) return
        handled = event
        // Any code other than 2 clears loading; for example, 1 enables the button again after a
        // cancel.
        viewModel.loading.value = event.code == 2
        when (event.code) {
            1 -> ToastUtils2.show("支付取消")
            // Both 200 and -1 go to the result page, marked successful only for 200, with the
            // label 微信 for wx or else 支付宝, and bsType for the way back; any code besides 1, 2, 200
            // and -1 only updates loading.
            200, -1 -> findNavController().navigate(
                R.id.businessPayCostFragment_to_payCostResult,
                PayCostResultFragment.newArguments(
                    if (viewModel.payType == "wx") "微信" else "支付宝",
                    viewModel.settleAmount,
                    event.code == 200,
                    viewModel.orderNo,
                    viewModel.createdTime,
                    bsType
                )
            )
        }
    }

    companion object {
        private const val KEY_FROM = "from"
        private const val KEY_RELATION_ID = "relationId"
        private const val KEY_COST = "cost"
        private const val KEY_EXPERT_ID = "expertId"
        private const val KEY_NAME = "name"
        private const val KEY_PHONE = "phone"

        /** The way here decides what is paid for: sign-up form 1, course details 2, a question 3. */
        fun payTypeOf(from: Int): Int = when (from) {
            // Both the fee page's own destination and the sign-up form's action give 1; only the
            // course-details action gives 2.
            R.id.business_pay_cost_fragment, R.id.WriteRegistrationInfoFragment_to_PayCost -> 1
            R.id.BusinessCourseDetailsFragment_to_PayCost -> 2
            else -> 3
        }

        /**
         * [from] is the action or destination used to get here; [relationId] the activity, course
         * or question paid for.
         */
        fun buildArguments(
            from: Int,
            relationId: String,
            cost: Float,
            expertId: String? = null,
            name: String? = null,
            phone: String? = null
        ) = bundleOf(
            KEY_FROM to from,
            KEY_RELATION_ID to relationId,
            KEY_COST to cost,
            KEY_EXPERT_ID to expertId,
            KEY_NAME to name,
            KEY_PHONE to phone
        )

        /**
         * The click's action id is also stored as from, so payTypeOf picks the fee type from the
         * same id the view navigates with.
         */
        fun buildClickListener(action: Int, relationId: String, cost: Float, expertId: String?) =
            View.OnClickListener { it.findNavController().navigate(action, buildArguments(action, relationId, cost, expertId)) }
    }
}
