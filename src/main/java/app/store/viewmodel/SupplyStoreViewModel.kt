/*
 * Loads the supply mall header and the first page of goods into Compose state, and reloads the
 * goods list when a category tab is chosen. The init block and getDate run the same two requests
 * in order: mall info first, then page 1 with 8 goods. getDate also clears the list, resets the
 * selected category and drives loadingState. currentCategoryId is shared by getDate and onTabClick
 * and lets a tap on the tab already shown skip the request.
 */
package app.store.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvirio.and.bean.CategoryBean
import com.solvirio.and.bean.GoodsResBean
import com.solvirio.and.bean.SupplyMallBean
import app.network.StoreApiRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.awaitFirst
import util.ToastUtils2

class SupplyStoreViewModel : ViewModel() {
    val supplyMall = mutableStateOf<SupplyMallBean?>(null)
    val goodsList = mutableStateListOf<GoodsResBean>()
    val loadingState = mutableStateOf(false)

    private var currentCategoryId = ""

    init {
        viewModelScope.launch {
            try {
                val supplyMallResp = StoreApiRepository.getInstance().getSupplyMall().awaitFirst()
                if (supplyMallResp.isSuccess) {
                    val supplyMallBean = supplyMallResp.results.apply {
                        // A category with an empty id is inserted at index 0 so the first tab maps
                        // to the unfiltered list, which onTabClick loads for an empty id.
                        goodsCategoryPageVOList.add(0, CategoryBean("", "精选"))
                    }
                    supplyMall.value = supplyMallBean
                }
                // init runs once per instance, so goodsList starts empty here and is only appended
                // to.
                val goodsResp = StoreApiRepository.getInstance().getGoodsList(1, 8).awaitFirst()
                if (goodsResp.isSuccess) {
                    goodsList.addAll(goodsResp.results)
                }
            } catch (e: Exception) {
                ToastUtils2.showFormatted(e.message)
            }
        }
    }

    fun getDate() {
        viewModelScope.launch {
            loadingState.value = true
            try {
                val supplyMallResp = StoreApiRepository.getInstance().getSupplyMall().awaitFirst()
                if (supplyMallResp.isSuccess) {
                    supplyMall.value = supplyMallResp.results.apply {
                        goodsCategoryPageVOList.add(0, CategoryBean("", "精选"))
                    }
                }
                val goodsResp = StoreApiRepository.getInstance().getGoodsList(1, 8).awaitFirst()
                if (goodsResp.isSuccess) {
                    goodsList.clear()
                    goodsList.addAll(goodsResp.results)
                    // Marks the empty-id tab as current to match the unfiltered page just loaded.
                    currentCategoryId = ""
                }
            } catch (e: Exception) {
                ToastUtils2.showFormatted(e.message)
            } finally {
                // Runs after success, a failed response or an exception, so the loading indicator
                // always clears.
                loadingState.value = false
            }
        }
    }

    fun onTabClick(categoryId: String) {
        // The check runs before the coroutine starts, so a tap on the tab already shown makes no
        // request.
        if (currentCategoryId == categoryId) return
        viewModelScope.launch {
            try {
                val flowable =
                    if (categoryId.isEmpty()) {
                        StoreApiRepository.getInstance().getGoodsList(1, 8)
                    } else {
                        StoreApiRepository.getInstance().getGoodsListByCategory(categoryId, "goodsShangjiaDate", 1, 8)
                    }
                val resp = flowable.awaitFirst()
                if (resp.isSuccess) {
                    goodsList.clear()
                    goodsList.addAll(resp.results)
                }
                // This is set after any response that throws no exception, including one whose
                // isSuccess is false, so a repeat tap on that tab is skipped.
                currentCategoryId = categoryId
            } catch (e: Exception) {
                ToastUtils2.showFormatted(e.message)
            }
        }
    }
}
