/*
 * Asks the repository for a recharge charge for the current payType and copies the order number,
 * settled amount and creation time out of that charge. It then passes the same charge JSON to
 * PayManager. The result the payment callback delivers is published through payResultLive. loading
 * is true while the request runs and is reset once pay has been called or the request has failed.
 */
package com.solvirio.and.module.common.user.presenter

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import business.repository.MemberRepository
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import pay.PayManager
import pay.PayResultEvent
import util.ToastUtils2

@HiltViewModel
class MemberRechargeViewModel @Inject constructor(private val memberApi: MemberRepository, private val application: Application) : ViewModel() {

    /**
     * Only this class can post results; observers get the read-only view below.
     */
    private val payResult = MutableLiveData<PayResultEvent>()
    val payResultLive: LiveData<PayResultEvent> = payResult

    val loading = MutableLiveData(false)

    var orderNo = ""
    var amountSettle = 100L
    var created = 0L

    /**
     * Call sites set this before payMember, which passes it to getMemberRecharge.
     */
    var payType = "wx"

    fun payMember() {
        viewModelScope.launch {
            loading.value = true
            try {
                val response = memberApi.getMemberRecharge(payType)
                // The charge is turned back into JSON so that loose optString and optLong reads
                // can pick out fields; a missing key gives "" or 0, so amountSettle drops from its
                // default of 100 to 0.
                val chargeJson = Gson().toJson(response.charge)
                val jsonObject = JSONObject(chargeJson)
                orderNo = jsonObject.optString("orderNo")
                amountSettle = jsonObject.optLong("amountSettle")
                created = jsonObject.optLong("created")
                PayManager.getInstance().pay(application, chargeJson) { event: PayResultEvent? ->
                    payResult.value = event
                }
                loading.value = false
            } catch (e: Exception) {
                // e.message can be null, and that value is passed on as it is.
                ToastUtils2.showFormatted(e.message)
                loading.value = false
            }
        }
    }
}
