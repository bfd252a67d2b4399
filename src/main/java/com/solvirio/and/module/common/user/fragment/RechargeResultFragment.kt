/*
 * Shows the outcome of one recharge. createArguments packs the payment method, amount, success
 * flag, order number and creation time into a Bundle. onCreate unpacks it into fields, and
 * onViewCreated renders the title, the coloured status text and a list of labelled order details.
 * The home button finishes the hosting activity instead of popping back.
 */
package com.solvirio.and.module.common.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.solvirio.and.R
import com.solvirio.and.widget.RightLabelText
import com.allavex.ui.view.TitleBar
import resources.ColorHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RechargeResultFragment : Fragment() {

    companion object {

        /**
         * These keys must match the getters in onCreate; a mismatched key silently yields the
         * default value there.
         */
        fun createArguments(
            payType: String,
            amountSettle: Double,
            paySuccess: Boolean,
            orderNo: String,
            created: Long
        ): Bundle {
            return bundleOf(
                "payType" to payType,
                "amountSettle" to amountSettle,
                "paySuccess" to paySuccess,
                "orderNo" to orderNo,
                "created" to created
            )
        }

    }

    private lateinit var tvSuccess: TextView
    private lateinit var toHome: TextView
    private lateinit var titleBar: TitleBar
    private lateinit var rightLabelText: RightLabelText

    /**
     * These defaults stay in place when no arguments are supplied.
     */
    private var payType: String = ""
    private var amount = 0.0
    private var paySuccess: Boolean = false
    private var orderNo: String = ""
    private var created: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, paySuccess stays false, so the page shows the failure text with an
        // empty order number and zero amount.
        arguments?.let {
            payType = it.getString("payType", "")
            orderNo = it.getString("orderNo", "")
            amount = it.getDouble("amountSettle")
            paySuccess = it.getBoolean("paySuccess")
            created = it.getLong("created")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_recharge_result, container, false)
        tvSuccess = view.requireViewById(R.id.tvSuccess)
        toHome = view.requireViewById(R.id.toHome)
        titleBar = view.requireViewById(R.id.titleBar)
        rightLabelText = view.requireViewById(R.id.rightLabelText)

        toHome.setOnClickListener(::onHomeClicked)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pair picks both text and colour from paySuccess; the failure colour comes from
        // another module's R class.
        val (successText, textColorId) = if (paySuccess) {
            "支付成功" to com.solvirio.and.R.color.colorPrimary
        } else {
            "支付失败" to com.hyphenate.easeui.R.color.orange
        }
        this.tvSuccess.text = successText
        this.tvSuccess.setTextColor(requireContext().getColor(textColorId))
        this.titleBar.setTitleText(successText)
        val dataFormat = SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault())
        // created is in seconds and is multiplied by 1000 for Date, so 1_700 seconds become
        // 1_700_000 milliseconds. The amount prints as a raw Double, so 99.0 keeps its trailing
        // .0.
        rightLabelText.addItems(
            listOf(
                RightLabelText.LabelItem(
                    "订单号",
                    orderNo,
                    ColorHelper.getColor(requireContext(), com.solvirio.and.R.color.colorPrimary)
                ),
                RightLabelText.LabelItem("支付时间", dataFormat.format(Date(created * 1000))),
                RightLabelText.LabelItem("支付方式", payType),
                RightLabelText.LabelItem("支付金额", "￥${amount}")
            )
        )
    }

    /**
     * finish closes the whole activity, not just this page.
     */
    private fun onHomeClicked(view: View) {
        requireActivity().finish()
    }
}
