/*
 * Shows the outcome of a payment and decides where the user goes next. onCreate copies the values
 * packed by newArguments into fields. onCreateView binds the views and makes the title bar's back
 * arrow pop one entry. onViewCreated fills in the status text, its colour and the order detail
 * rows. The bottom button then routes by bsType, and in some cases hands paySuccess to an earlier
 * screen through that back stack entry's savedStateHandle.
 */
package com.solvirio.and.module.custom_store.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.solvirio.and.R
import com.solvirio.and.widget.RightLabelText
import com.hyphenate.easeui.R.color.orange
import com.solvirio.and.R.color.colorPrimary
import com.allavex.ui.view.TitleBar
import resources.ColorHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PayCostResultFragment : Fragment(){

    companion object {
    /**
     * [bsType] 决定点击返回时的导航目标
     * */
    fun newArguments(payType: String, amountSettle: Double, paySuccess: Boolean, orderNo: String, created: Long, bsType: Int) = bundleOf(
        "payType" to payType,
        "amountSettle" to amountSettle,
        "paySuccess" to paySuccess,
        "orderNo" to orderNo,
        "created" to created,
        "bsType" to bsType
    )
    }
    private var payType = ""
    private var orderNo = ""
    /**
     * Holds the amount as a whole number that onViewCreated divides by 100 for display, so 1999
     * shows as ￥19.99.
     */
    private var amountSettle = 0L
    private var paySuccess = false
    private var created = 0L
    private var bsType = 0

    private lateinit var tvSuccess : TextView
    private lateinit var toHome: TextView
    private lateinit var titleBar: TitleBar
    private lateinit var rightLabelText: RightLabelText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments every field keeps its default, so bsType stays 0 and the bottom button
        // does not navigate.
        arguments?.apply {
            payType = getString("payType", "")
            orderNo = getString("orderNo", "")
            // The Double from newArguments is cut to a Long here, so any fraction is dropped
            // before the divide-by-100 display step.
            amountSettle = getDouble("amountSettle").toLong()
            paySuccess = getBoolean("paySuccess")
            created = getLong("created")
            bsType = getInt("bsType")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.pay_cost_result_fragment, container,false)
        tvSuccess = view.findViewById(R.id.tvSuccess)
        toHome = view.findViewById(R.id.toHome)
        titleBar = view.findViewById(R.id.titleBar)
        rightLabelText = view.findViewById(R.id.rightLabelText)

       // The back arrow always pops a single entry, whatever bsType is; only the bottom button
       // routes by type.
       titleBar.setLeftClickListener { popBack() }
        return view
    }

    private fun popBack() = findNavController().popBackStack()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val text: String
        val color: Int

        // Both branches pick a text and a colour resource id; getColor turns the id into the
        // actual colour, and the same text also becomes the title.
        if (paySuccess) {
            text = "支付成功"
            color = colorPrimary
        }else {
            text = "支付失败"
            color = orange
        }
        tvSuccess.text = text
        tvSuccess.setTextColor(requireContext().getColor(color))
        titleBar.setTitleText(text)


        val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault())

        // created is in seconds, so it is multiplied by 1000 to give the milliseconds Date takes;
        // only the order number row gets its own colour.
        val items = listOf(
            RightLabelText.LabelItem("订单号", orderNo,ColorHelper.getColor(requireContext(),colorPrimary)),
            RightLabelText.LabelItem("支付时间", simpleDateFormat.format(Date(created * 1000))),
            RightLabelText.LabelItem("支付方式", payType),
            RightLabelText.LabelItem("支付金额", "￥${amountSettle / 100.0f}")
        )
        rightLabelText.addItems(items)

        toHome.text = "返回"

        toHome.setOnClickListener { onToHomeClick(it) }
    }

    private fun onToHomeClick(view: View) {
        val navController = findNavController()
        // bsType names the flow that opened this screen; any value other than 1, 2 or 3 makes the
        // button do nothing.
        when (bsType) {
            1 -> {
                if (paySuccess) {
                    // Pops everything above registrationActivitiesFragment, keeping that
                    // fragment itself, then shows the list on top of it.
                    navController.navigate(
                        ActionOnlyNavDirections(R.id.activity_registration_list_fragment),
                        navOptions { popUpTo(R.id.registrationActivitiesFragment) { inclusive = false } })
                } else {
                    navController.popBackStack()
                }
            }
            2 -> {
                // The flag goes to the directly previous entry first, even on failure, so
                // whichever screen lies beneath can read the outcome.
                navController.previousBackStackEntry?.savedStateHandle?.set("paySuccess", paySuccess)
                if (paySuccess) {
                    // getBackStackEntry throws IllegalArgumentException when that destination is
                    // not on the back stack; the catch then falls back to a single pop.
                    try {
                        val destination = navController.getBackStackEntry(R.id.my_registration_activities_list_fragment)

                        destination.savedStateHandle["paySuccess"] = paySuccess

                        // Passing false keeps the list entry itself, so its savedStateHandle and
                        // the flag just set survive the pop.
                        navController.popBackStack(R.id.my_registration_activities_list_fragment, false)
                    } catch (e: IllegalArgumentException) {
                        navController.popBackStack()
                    }
                } else {
                    navController.popBackStack()
                }
            }
            3 -> {
                if (paySuccess) {
                    // back to the expert's page the question was asked from (always below a paid question)
                    navController.getBackStackEntry(R.id.expertsIntroductionFragment).savedStateHandle["paySuccess"] = paySuccess
                    // Pops down to the expert page without removing it, so that page can read the
                    // flag from its own savedStateHandle.
                    navController.popBackStack(R.id.expertsIntroductionFragment, false)
                } else {
                    navController.popBackStack()
                }
            }
            else -> {}
        }
    }


}
