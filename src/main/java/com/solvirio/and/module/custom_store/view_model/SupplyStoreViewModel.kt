/*
 * Loads supply-mall data for a Compose screen: a header bean with its category list, and a page of
 * goods held in goodsResList. init fetches both once, getDate repeats the same two requests as a
 * refresh, and onTabClick replaces the goods for one category. Each call runs in viewModelScope
 * and awaits the last emission of an ApiModel stream. State changes only when isSuccess is true,
 * and any exception's message is shown as a toast.
 */
package com.solvirio.and.module.custom_store.view_model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solvirio.and.bean.CategoryBean
import com.solvirio.and.bean.GoodsResBean
import com.solvirio.and.bean.SupplyMallBean
import com.solvirio.and.net.ApiModel
import util.ToastUtils2

import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.awaitLast

class SupplyStoreViewModel : ViewModel() {

    val supplyMallState: MutableState<SupplyMallBean?> = mutableStateOf<SupplyMallBean?>(null)

    val goodsResList = mutableStateListOf<GoodsResBean>()

    val refreshingState = mutableStateOf(false)

    val ss = MutableLiveData<List<String>>()


    init {
        viewModelScope.launch {
            try {
                val awaitLast = ApiModel.getInstance().supplyMall().awaitLast()
                awaitLast.takeIf { it.isSuccess }?.run {
                    supplyMallState.value = results.apply {
                        // A CategoryBean with an empty id is put at index 0 before publishing;
                        // onTabClick maps an empty id to the general list request.
                        goodsCategoryPageVOList.add(0, CategoryBean("", "精选"))
                    }
                }
                val categoryGoods =
                    ApiModel.getInstance().getSupplyMallList(1, 10).awaitLast()
                categoryGoods.takeIf {
                    it.isSuccess
                }?.run {
                    // The list starts empty here, so appending gives just page 1 (10 items).
                    goodsResList.addAll(results)
                }
            } catch (e: Exception) {
                ToastUtils2.show(e.message)
            }
        }
    }

    fun getDate() {
        viewModelScope.launch {
            // Set before the requests and reset in finally, so a thrown error still ends the
            // refresh indicator.
            refreshingState.value = true
            try {
                val awaitLast = ApiModel.getInstance().supplyMall().awaitLast()
                awaitLast.takeIf { it.isSuccess }?.run {
                    supplyMallState.value = results.apply {
                        goodsCategoryPageVOList.add(0, CategoryBean("", "精选"))
                    }
                }

                val categoryGoods =
                    ApiModel.getInstance().getSupplyMallList(
                        1,
                        10
                    ).awaitLast()
                categoryGoods.takeIf { it.isSuccess }?.run {
                    // Clearing happens only on success, so a failed response keeps the previous
                    // goods visible.
                    goodsResList.clear()
                    goodsResList.addAll(results)
                }
            } catch (e: Exception) {
                ToastUtils2.show(e.message)
            } finally {
                refreshingState.value = false
            }
        }
    }

    fun onTabClick(categoryId: String) {
        viewModelScope.launch {
            try {
                //第一项为精选，请求链接特殊化
                val apiCall = if (categoryId.isEmpty())
                    // This matches the init request, so the first tab shows the same page 1 of 10.
                    ApiModel.getInstance().getSupplyMallList(1, 10)
                else ApiModel.getInstance().getMallCategoryGoods(
                    categoryId,
                    "goodsShangjiaDate",
                    1,
                    10
                )
                // Each tap launches its own coroutine without cancelling earlier ones, so the last
                // response to arrive sets the list.
                val mallCategoryGoods = apiCall.awaitLast()
                mallCategoryGoods.takeIf { it.isSuccess }?.run {
                    goodsResList.clear()
                    goodsResList.addAll(results)
                }
            } catch (e: Exception) {
                ToastUtils2.show(e.message)
            }
        }
    }


}
