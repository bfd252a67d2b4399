/*
 * Starts a business-school payment and reports the result through payInfo. startPayment runs in
 * viewModelScope and sends the current payment fields to the repository. It reads the order
 * number, settled amount and creation time from the returned map, then serializes that map to JSON
 * for PayManager, whose callback posts the result to payInfo. Callers set the public fields,
 * including relationId, before calling startPayment.
 */
package com.solvirio.and.module.custom_store.view_model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import pay.PayManager
import pay.PayResultEvent
import business.repository.BusinessSchoolRepository
import util.ToastUtils2

@HiltViewModel
class BusinessPayCostViewModel @Inject constructor(
    private val repository: BusinessSchoolRepository,
    private val application: Application
) : ViewModel() {

    // LiveData 声明
    private val _payInfoLive = MutableLiveData<PayResultEvent>()
    val payInfo: LiveData<PayResultEvent> = _payInfoLive

    val loading = MutableLiveData(false)


    // 支付参数
    lateinit var relationId: String
    var goodsId: String? = null
    var  note: String? = null
    var remark: String? = null
    var discount: Float = 0f
    var selectedIndex = 1
    var payType = "wx"
    // 订单信息
    var orderNo = ""
    var settleAmount = 0.0
    var createdTime = 0L


    fun startPayment() {
        viewModelScope.launch {
            loading.value = true
            try {
                val response = repository.businessPayCost(
                    payType, goodsId, selectedIndex, relationId, discount, remark, note)
                // The response is handled as an untyped map. A failed cast, a failed lookup or an
                // unset relationId all land in the catch and show as an error toast.
                val responseBody = response as Map<*, *>
                orderNo = responseBody["orderNo"].toString()
                settleAmount = responseBody["amountSettle"] as Double
                // The timestamp is read as a Double, then truncated to Long.
                createdTime = (responseBody["created"] as Double).toLong()

                // 启动支付
                PayManager.getInstance().startPay(
                    application,
                    GsonUtils.toJson(responseBody)
                ) { payInfo ->
                    _payInfoLive.value = payInfo
                }
                // Loading clears as soon as startPay returns, before its callback delivers the
                // result.
                loading.value = false
            } catch (e: Exception) {
                loading.value = false
                // 统一错误处理
                ToastUtils2.showError(e)
            }
        }
    }
}
