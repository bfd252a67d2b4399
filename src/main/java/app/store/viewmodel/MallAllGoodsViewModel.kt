/*
 * Holds a category list and a paged goods stream. The list starts with one entry and grows when
 * the class request returns. Each new value of queryFlow rebuilds the pager for that category id.
 */
package app.store.viewmodel

import kotlinx.coroutines.reactive.awaitFirst
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.solvirio.and.net.ApiModel
import com.solvirio.and.module.measure_master.bean.GoodsCategoryBean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import util.CoroutineErrorHandler

class MallAllGoodsViewModel : ViewModel() {
    /**
     * The default id gives the entry that is not tied to one category; every entry made here gets
     * the same fixed display name.
     */
    fun createCategory(id: String = "") = GoodsCategoryBean().apply {
        goodsCategoryId = id
        goodsCategoryName = "全部"
    }

    /**
     * This entry and its single child are present before the class request finishes.
     */
    val categories = mutableStateListOf(createCategory().apply {
        childGoodsCategoryList = listOf(createCategory())
    })
    val queryFlow = MutableStateFlow("")
    /**
     * flatMapLatest drops the old pager each time queryFlow emits, and the emitted string is used
     * as the category id. cachedIn keeps loaded pages for collectors until viewModelScope ends.
     */
    val goodsFlow = queryFlow.flatMapLatest { name ->
        Pager(PagingConfig(
            pageSize = 10,
            enablePlaceholders = false,
            initialLoadSize = 10
        ), 1) {
            CategoryPagingSource(name)
        }.flow
    }.cachedIn(viewModelScope)

    /**
     * Request failures go to CoroutineErrorHandler.handler. Fetched categories are appended after
     * the first entry. Any entry still without children gets one child built from the parent's id,
     * so choosing that child pages the parent's goods.
     */
    init {
        viewModelScope.launch(CoroutineErrorHandler.handler) {
            ApiModel.getInstance().getGoodsClass(0, 2).awaitFirst().apply {
                if (isSuccess) {
                    categories.addAll(results)
                    categories.forEach {
                        if (it.childGoodsCategoryList.isNullOrEmpty()) {
                            val pid = it.goodsCategoryId
                            it.childGoodsCategoryList = listOf(createCategory(pid))
                        }
                    }
                }
            }
        }
    }
}
