/*
 * Runs the membership recharge screen. It shows the fee from MemberInfoManager, stores the chosen
 * payment method in the view model, and asks the view model to pay when the button is tapped. Pay
 * results arrive through payResultLive. A success extends the member expiry by one year, a success
 * or a failure opens the result page with the order details, and a cancel pops back. The loading
 * LiveData drives a shared loading dialog.
 */
package com.solvirio.and.module.common.user.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.mine.screen.HiltFragmentWithLayout
import app.membership.MemberInfoManager
import com.solvirio.and.R
import com.solvirio.and.module.common.user.presenter.MemberRechargeViewModel
import com.allavex.ui.view.TitleBar
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import pay.PayResultEvent
import ui.dialog.LoadingDialogs
import util.ToastUtils2

@AndroidEntryPoint
class MemberRechargeFragment : HiltFragmentWithLayout() {

    /**
     * Scoped to this fragment, so the pay type and order data outlive view recreation.
     */
    private val viewModel by viewModels<MemberRechargeViewModel>()

    /**
     * These views are assigned in onViewCreated; touching them before that throws.
     */
    private lateinit var selectPayType: RadioGroup
    private lateinit var btnPay: TextView
    private lateinit var tvMoney: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed for the fragment's whole life, not its view's: a result opens the result page
        // once, and coming back from that page does not deliver it again
        viewModel.payResultLive.observe(this, ::handlePayResult)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_member_recharge, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<TitleBar>(R.id.titleBar)
            .setLeftClickListener { navigateBack() }

        selectPayType = view.requireViewById(R.id.selectPayType)
        btnPay = view.requireViewById(R.id.btnPay)
        tvMoney = view.requireViewById(R.id.tvMoney)

        // initData uses the views, so it must run after they are assigned.
        initData()
    }

    private fun initData() {

        btnPay.text = "支付金额(￥${MemberInfoManager.serviceCharge})"
        tvMoney.text = "￥${MemberInfoManager.serviceCharge}"

        // The loading observer is bound to the view lifecycle, so it detaches when the view is
        // destroyed and is registered again when it is recreated.
        viewModel.loading.observe(viewLifecycleOwner, ::setLoading)
        selectPayType.setOnCheckedChangeListener(::onPayTypeChanged)
        btnPay.setOnClickListener(::onPayClicked)
    }

    private fun handlePayResult(event: PayResultEvent) {
        // The dialog stays up only for code 2; every other code hides it.
        viewModel.loading.value = event.code == 2
        // Codes other than -1, 1 and 200 show no toast and trigger no navigation.
        when (event.code) {
            -1 -> {
                ToastUtils2.show("支付失败")
            }
            1 -> {
                ToastUtils2.show("支付取消")
                findNavController().popBackStack()
            }
            200 -> {
                ToastUtils2.show("支付成功")
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                // A stored expiry must match the yyyy-MM-dd HH:mm:ss pattern exactly, or
                // LocalDateTime.parse throws.
                val memberTime = MemberInfoManager.memberDate
                // Extend by one year from the current expiry, or from now if there is none
                MemberInfoManager.setMemberInfo(
                    0,
                    1,
                    (if (TextUtils.isEmpty(memberTime)) LocalDateTime.now()
                    else LocalDateTime.parse(
                        memberTime,
                        formatter
                    )).plusYears(1).format(formatter)
                )
            }
        }
        // A separate when lets success and failure share one navigation call after their own
        // handling; cancel has already popped the back stack.
        when (event.code) {
            // amountSettle is divided by 100.0, so 9900 arrives as 99.0. Any payType other than wx
            // gets the second label.
            200, -1 -> findNavController().navigate(
                R.id.action_memberRechargeFragment_to_rechargeResultFragment,
                RechargeResultFragment.createArguments(
                    if (viewModel.payType == "wx") "微信" else "支付宝",
                    viewModel.amountSettle / 100.0,
                    event.code == 200,
                    viewModel.orderNo,
                    viewModel.created)
            )
        }
    }

    private fun onPayTypeChanged(group: RadioGroup, checkedId: Int) {
        // Any id other than wx_radio maps to zfb, so only two values ever reach the view model.
        viewModel.payType = when (checkedId) {
            R.id.wx_radio -> "wx"
            else -> "zfb"
        }
    }

    private fun onPayClicked(view: View) {
        viewModel.payMember()
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * requireActivity throws if this runs while the fragment is detached.
     */
    private fun setLoading(loading: Boolean) {
        if (loading) {
            LoadingDialogs.postShow(requireActivity())
        } else {
            LoadingDialogs.postDismiss(requireActivity())
        }
    }
}
