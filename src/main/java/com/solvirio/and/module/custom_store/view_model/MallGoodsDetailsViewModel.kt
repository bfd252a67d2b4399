/*
 * Holds Compose state for a mall goods details screen. It loads the goods details and then the
 * owning store's info, and preselects the first stock and that stock's first size. addCart and
 * buyNow read this selection and buyCount: addCart posts to the cart API, while buyNow opens the
 * confirm-order screen. Both return silently until initData has filled goodsDetailsState, and
 * outcomes and errors are shown as toasts.
 */
package com.solvirio.and.module.custom_store.view_model

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvirio.and.bean.GoodsDetailsBean
import com.solvirio.and.bean.GoodsSizeVO
import com.solvirio.and.bean.GoodsStockVOBean
import com.solvirio.and.bean.MallSubmitReqBean
import com.solvirio.and.module.custom_store.activity.MallConfirmOrderActivity
import com.solvirio.and.module.measure_master.bean.StoreDetailsBean
import com.solvirio.and.net.ApiModel
import util.ToastUtils2
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.awaitLast

class MallGoodsDetailsViewModel : ViewModel() {

    /**
     * Private MutableState that backs goodsDetailsState through delegation, so Compose readers
     * recompose when the details arrive; it stays null until a successful load.
     */
    private val goodsDetailsStateDelegate = mutableStateOf<GoodsDetailsBean?>(null)
    var goodsDetailsState by goodsDetailsStateDelegate

    /**
     * Filled only after the goods details succeed, because the store id comes from them.
     */
    private val storeInfoStateDelegate = mutableStateOf<StoreDetailsBean.StoreInfoBean?>(null)
    var storeInfoState by storeInfoStateDelegate

    /**
     * Quantity sent with both cart and order requests; it starts at 1 and is not bounded here.
     */
    val buyCount = mutableStateOf(1)
    /**
     * Starts as an empty GoodsStockVOBean and is replaced by the first stock entry on load, so it
     * is never null.
     */
    val selectStock = mutableStateOf(GoodsStockVOBean())
    /**
     * Null until load; addCart and buyNow refuse to proceed while it is null.
     */
    val selectSize = mutableStateOf<GoodsSizeVO?>(null)

    /**
     * A null id is ignored; the requests run in viewModelScope, so they are cancelled when the
     * ViewModel is cleared.
     */
    fun initData(goodsId: String?) {
        if (goodsId == null) return
        viewModelScope.launch {
            try {
                val apiModel = ApiModel.getInstance()
                val result = apiModel
                    .getMallGoodsDetails(goodsId)
                    .awaitLast()
                if (result.isSuccess) {
                    val goodsDetailsBean = result.results
                    goodsDetailsState = goodsDetailsBean
                    //设置默认型号和尺寸
                    selectStock.value = goodsDetailsBean.goodsStockVOList[0].also {
                        selectSize.value = it.goodsSizeVOList[0]
                    }
                    val storeData = apiModel.getStoreDetail(goodsDetailsBean.storeId).awaitLast()
                    storeInfoState = storeData.results.storeInfo
                } else {
                    ToastUtils2.show(result.message)
                }
            } catch (e: Exception) {
                // Catches failures from either request, including the indexing above.
                ToastUtils2.show(e.message)
            }
        }
    }

    fun addCart() {
        val data = goodsDetailsState ?: return
        val select = selectStock.value
        val selectS = selectSize.value
        // A size must be chosen; the stock needs no check because it always holds a value.
        if (selectS == null) {
            ToastUtils2.show("请选择规格尺寸！")
            return
        }
        viewModelScope.launch {
            try {
                val result = ApiModel.getInstance()
                    .addToGoodsCart(
                        data.goodsId,
                        buyCount.value,
                        data.goodsShopType,
                        select.goodsStockId,
                        select.goodsStockName,
                        selectS.goodsSizeName
                    )
                    .subscribeOn(Schedulers.io())
                    .awaitLast()
                if (result.isSuccess) {
                    ToastUtils2.show("已添加至购物车")
                } else {
                    ToastUtils2.show(result.message)
                }
            } catch (e: Exception) {
                ToastUtils2.show(e.message)
            }
        }
    }

    /**
     * Makes no API call; it builds the order request from the loaded details and the selection,
     * then navigates.
     */
    fun buyNow(activity: Activity) {
        val data = goodsDetailsState ?: return
        val selectS = selectSize.value
        if (selectS == null) {
            ToastUtils2.show("请选择规格尺寸！")
            return
        }
        val goodsData = MallSubmitReqBean().apply {
            num = buyCount.value
            groupBuy = false
            goodsType = data.goodsType
            // The unit price comes from the selected size, not from the goods details.
            goodsMoney = selectS.goodsStockMoney
            goodsId = data.goodsId
            goodsName = data.goodsMaxLengthTitle
            priceList = data.goodsPriceVOList
            transportFee = data.expressCost
            goodsImg = data.imgsList[0] as String
            goodsCategoryId = data.goodsCategoryId
            transportFee = data.expressCost
            goodsShopType = data.goodsShopType

            goodsStockId = selectStock.value.goodsStockId
            goodsStockName = selectStock.value.goodsStockName
            goodsSizeName = selectS.goodsSizeName
        }
        MallConfirmOrderActivity.toMallComfirmOrderActivity(activity, data.storeId, goodsData)
    }
}
