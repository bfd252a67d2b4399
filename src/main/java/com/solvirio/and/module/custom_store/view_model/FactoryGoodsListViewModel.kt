/*
 * Holds the filter state and a paged goods list for a factory goods screen. The init block loads
 * two-level categories and appends them after a fixed first entry. Keyword, category, price bounds
 * and sort mode are read only when a refresh fires. triggerRefresh checks the price range and
 * bumps refreshTrigger, which makes flatMapLatest start a fresh cooperationFactoryPage flow, while
 * throttled blocks further refreshes for one second after each start.
 */
package com.solvirio.and.module.custom_store.view_model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.solvirio.and.bean.GoodsResBean
import com.solvirio.and.module.measure_master.bean.GoodsCategoryBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import business.repository.CommonRepository
import util.CoroutineErrorHandler
import util.PagingCache
import util.ToastUtils2

@HiltViewModel
class FactoryGoodsListViewModel @Inject constructor(private val repository: CommonRepository) : ViewModel() {
    /**
     * Compose state list, so the UI recomposes when the fetched categories are appended behind
     * this fixed entry.
     */
    val categories = mutableStateListOf(
        GoodsCategoryBean().apply {
            goodsCategoryName = "全部"
            goodsCategoryId = ""
        }
    )
    var categoryId: String = ""
    var pageIndex by mutableStateOf(0)
    var keyword: String = ""
    val minPrice = mutableStateOf("")
    val maxPrice = mutableStateOf("")
    var sortMode by mutableStateOf(0)

    init {
        viewModelScope.launch(CoroutineErrorHandler.handler) {
            val resBeans = repository.twoGoodsCategory()
            resBeans.forEach {
                // 没有子分类时补一个"全部"子分类
                if(it.childGoodsCategoryList.isNullOrEmpty()){
                    // The added child carries its parent's id, so choosing it filters by the
                    // parent category.
                    it.childGoodsCategoryList = listOf(GoodsCategoryBean().apply {
                        goodsCategoryName = "全部"
                        goodsCategoryId = it.goodsCategoryId
                    })
                }
            }
            categories.addAll(resBeans)
        }
    }

    fun resetFilters() {
        pageIndex = 0
        keyword = ""
        minPrice.value = ""
        maxPrice.value = ""
        sortMode = 1
    }

    private val refreshTrigger = MutableStateFlow(0)
    val goodsPagingSource = PagingCache<Int, GoodsResBean>()
    /**
     * Filter values are captured only when refreshTrigger emits, so editing them alone does not
     * reload. The initial 0 starts the first load on collection, and cachedIn shares the result
     * across collectors.
     */
    val goodsResPage = refreshTrigger
        .flatMapLatest {
            throttled = true
            repository.cooperationFactoryPage(goodsPagingSource, keyword, categoryId, sortMode, minPrice.value, maxPrice.value).onStart {
                viewModelScope.launch {
                    delay(1000)
                    throttled = false
                }
            }
        }
        .cachedIn(viewModelScope)
    // 刷新后1秒内忽略重复刷新
    private var throttled = false
    fun triggerRefresh() {
        // Example: a second call 300 ms after the first is ignored, and min "abc" with max "20"
        // skips the price check and refreshes.
        if(throttled)return
        val max = maxPrice.value
        val min = minPrice.value
        // The bounds are compared only when both parse as numbers. Equal bounds are rejected: min
        // 100 with max 100 shows the toast.
        if (min.isNotEmpty() && max.isNotEmpty() && min.toDoubleOrNull()?.let { lo -> max.toDoubleOrNull()?.let { hi -> lo >= hi } } == true) {
            ToastUtils2.showFormatted("最低价格必须小于最高价格")
            return
        }
        refreshTrigger.value = refreshTrigger.value + 1
    }
}
