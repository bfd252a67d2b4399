/*
 * Handles a withdrawal request. initData loads the balance, the phone and the Alipay account. The
 * amount text is checked against those values each time it is assigned. toWithdraw then sends a
 * verification code, and confirmWithdraw submits the request. The check reads storeBalance and
 * accountValid as they are when the amount changes, so initData should finish before the input
 * counts. Errors in the two submit coroutines go to CoroutineErrorHandler.handler, and the
 * navigation after them is skipped.
 */
package com.solvirio.and.module.distribution.view_model

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import business.repository.MemberRepository
import com.solvirio.and.net.ApiModel
import com.solvirio.and.module.measure_master.bean.ApplyWithdrawResBean
import com.allavex.common.base.BasicResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.awaitFirst
import javax.inject.Inject
import util.CoroutineErrorHandler
import util.ToastUtils2

/**
 * 提现申请
 */
@HiltViewModel
class WithdrawDepositViewModel @Inject constructor(private val memberRepository: MemberRepository) :
    ViewModel() {
    // 提现金额输入，变化时同步校验金额有效性
    val amountInput = mutableStateOf("0", object : SnapshotMutationPolicy<String> {
        // Compose calls equivalent(old, new) on each assignment, so this policy checks the new
        // text b each time, while equality stays plain string comparison. With storeBalance 100.0,
        // "150" sets amountExceeds, and "50" is valid only if accountValid is true.
        override fun equivalent(a: String, b: String): Boolean {
            // Text with a decimal point is rejected, so only whole amounts pass.
            if (b.isEmpty() || b.contains('.')) {
                amountValid = false
                return a == b
            }
            val amount = b.toFloatOrNull()
            if (amount == null || amount == 0F) {
                amountValid = false
                return a == b
            }
            amountExceeds = amount > storeBalance
            amountValid = !amountExceeds && accountValid
            return a == b
        }

    })

    // 支付宝账号
    var alipayAccount by mutableStateOf("")

    //账号姓名
    var accountName by mutableStateOf("")

    //提现申请信息
    private lateinit var applyWithdraw: ApplyWithdrawResBean

    //提现账号是否有效
    var accountValid: Boolean = false
    /**
     * Filled by initData and used as the phone for both the code request and the confirmation.
     */
    var personPhone: String = ""
    var storeBalance: Double = 0.0

    //金额有效性
    var amountValid by mutableStateOf(false)

    //金额超出
    var amountExceeds by mutableStateOf(false)


    //用上次提现的phone 请求验证码
    fun toWithdraw(navController: NavController) {
        if (amountValid) {
            viewModelScope.launch(
                CoroutineErrorHandler.handler
            ) {
                val sendWithdrawCode =
                    ApiModel.getInstance().getSettingPwdCode(personPhone)
                val result = sendWithdrawCode.awaitFirst()
                if (result.isSuccess) {
                    ToastUtils2.showFormatted("验证码已发送")
                }
                // Navigation happens even when result.isSuccess is false, and only an exception
                // stops it.
                navController.navigate("验证码")
            }
        }
    }

    fun confirmWithdraw(navController: NavController) {
        viewModelScope.launch(CoroutineErrorHandler.handler) {
            memberRepository.confirmWithdraw(personPhone, amountInput.value, accountName)
            navController.navigate("提现成功") {
                // Pops back to the "提现" destination but keeps it on the stack.
                popUpTo("提现") {
                    inclusive = false
                }
            }
        }
    }

    //初始化数据
    fun initData() {
        viewModelScope.launch {
            try {
                //请求申请提现的信息
                applyWithdraw = memberRepository.applyWithdraw()
                alipayAccount = applyWithdraw.alipayAccount
                if (alipayAccount.isEmpty()) {
                    alipayAccount = "请先去工作台财务管理设置提现账号"
                }
                personPhone = applyWithdraw.personPhone.toString()
                storeBalance = applyWithdraw.storeBalance.toDouble()
            } catch (e: Exception) {
                alipayAccount = "请先去工作台财务管理设置提现账号"
            } finally {
                // Runs after both success and failure, and marks the account valid only when no
                // placeholder text was set.
                accountValid = alipayAccount != "请先去工作台财务管理设置提现账号"
            }
        }
    }

    companion object
}
