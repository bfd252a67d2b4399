/*
 * Submits a self-goods request, creating it or updating it depending on isUpdate, and exposes
 * loading and the outcome as LiveData for the screen to observe. selfGoodsReq is lateinit and must
 * be assigned before addSelfGoods runs.
 */
package com.solvirio.and.module.custom_store.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvirio.and.bean.AddSelfGoodsReqBean
import com.solvirio.and.net.ApiModel
import util.ToastUtils2
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.awaitLast

class SetReadyPriceViewModel : ViewModel() {

    /**
     * true selects the update endpoint, false the add endpoint.
     */
    var isUpdate: Boolean = false
    lateinit var selfGoodsReq: AddSelfGoodsReqBean
    val isShowLoading = MutableLiveData(false)
    val isSuccess = MutableLiveData(false)
    var publishType: Int = 1


    fun addSelfGoods() {
        viewModelScope.launch {
            isShowLoading.value = true
            try {
                val result = if (isUpdate) ApiModel.getInstance()
                    .updateSelfGoodsDetail(selfGoodsReq).awaitLast()
                else ApiModel.getInstance().addSelfGoods(selfGoodsReq).awaitLast()

                // A non-success result only sets the flag, while exceptions also show a toast.
                isSuccess.value = result.isSuccess
                isShowLoading.value = false
            } catch (e: Exception) {
                isSuccess.value = false
                isShowLoading.value = false
                ToastUtils2.show(e.message)
            }
        }
    }

}
