/*
 * Sends the goods request in selfGoodsReq to the store API on the view model's coroutine scope and
 * reports progress and outcome through two LiveData flags. customMode chooses between updating an
 * existing entry and adding a new one. selfGoodsReq is lateinit, so it must be assigned before
 * addSelfGoods is called.
 */
package app.store.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvirio.and.bean.AddSelfGoodsReqBean
import app.network.StoreApiRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.awaitFirst
import util.ToastUtils2

class SetReadyPriceViewModel : ViewModel() {
    val loadingState = MutableLiveData(false)
    val successState = MutableLiveData(false)
    lateinit var selfGoodsReq: AddSelfGoodsReqBean
    var page = 1
    var customMode = false

    fun addSelfGoods() {
        viewModelScope.launch {
            loadingState.value = true
            try {
                // When customMode is true the request goes to the detail-update endpoint;
                // otherwise it goes to the add endpoint.
                val flowable =
                    if (customMode) {
                        StoreApiRepository.getInstance().updateSelfGoodsDetail(selfGoodsReq)
                    } else {
                        StoreApiRepository.getInstance().addSelfGoods(selfGoodsReq)
                    }
                val resp = flowable.awaitFirst()
                successState.value = resp.isSuccess
                loadingState.value = false
            } catch (e: Exception) {
                successState.value = false
                loadingState.value = false
                ToastUtils2.showFormatted(e.message)
            }
        }
    }
}
