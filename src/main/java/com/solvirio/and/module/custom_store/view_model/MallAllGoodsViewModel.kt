/*
 * Exposes a paged goods stream that restarts whenever categoryIdFlow gets a new id, plus a
 * category list for the UI. flatMapLatest drops the previous Pager and builds a new one for each
 * id, and cachedIn shares the result within viewModelScope. At construction the category list
 * holds one placeholder entry with an empty id. init then appends the fetched categories and gives
 * each childless one a single placeholder child that carries its own id.
 */
package com.solvirio.and.module.custom_store.view_model

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn

import com.solvirio.and.bean.GoodsResBean
import com.solvirio.and.module.measure_master.bean.GoodsCategoryBean
import com.solvirio.and.net.ApiModel
import com.solvirio.and.utils.exceptionToastHandler

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.awaitLast

class MallAllGoodsViewModel : ViewModel() {


    val categoryIdFlow = MutableStateFlow("")


    val goodsFlow = categoryIdFlow.flatMapLatest { categoryId ->
        Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = false,
                initialLoadSize = 10,
            ),
            initialKey = 1
        ) {
            return@Pager object : PagingSource<Int, GoodsResBean>() {
                override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GoodsResBean> {
                    return try {
                        // The page number sent to the API falls back to 1 when the key is absent,
                        // which matches initialKey.
                        val resBean = ApiModel.getInstance()
                            .getMallCategoryGoods(
                                categoryId,
                                "goodsShangjiaDate",
                                params.key ?: 1,
                                params.loadSize
                            )
                            .awaitLast()
                        if (resBean.isSuccess) {
                            // There is no previous key, so paging only moves forward, and a null
                            // nextPageKey ends the list.
                            LoadResult.Page(resBean.results, null, resBean.nextPageKey)
                        } else {
                            // An unsuccessful response is turned into an exception so the catch
                            // below reports it as LoadResult.Error instead of an empty page.
                            throw Exception("加载商品失败")
                        }
                    } catch (e: Exception) {
                        LoadResult.Error(e)
                    }
                }

                /**
                 * Returning null makes every refresh restart from initialKey 1 rather than near
                 * the current position.
                 */
                override fun getRefreshKey(state: PagingState<Int, GoodsResBean>): Int? {
                    return null
                }
            }
        }.flow
    }.cachedIn(viewModelScope)


    /**
     * The first entry has an empty id and one child that also has an empty id, so the list is
     * never empty before the fetch completes.
     */
    val categoryList = mutableStateListOf<GoodsCategoryBean>(createCategory().apply {
        childGoodsCategoryList = listOf(createCategory())
    })

    /**
     * Builds the placeholder entry used both as the head of the list and as the only child of
     * childless categories.
     */
    fun createCategory(id: String = "") = GoodsCategoryBean().apply {
        goodsCategoryId = id
        goodsCategoryName = "全部"
    }

    init {
        viewModelScope.launch(exceptionToastHandler) {
            // Exceptions thrown here go to exceptionToastHandler, and an unsuccessful result
            // leaves only the placeholder entry in place.
            val result = ApiModel.getInstance().getGoodsClass(0, 2).awaitLast()
            if (result.isSuccess) {
                categoryList.addAll(result.results)
                categoryList.forEach {
                    // The loop also visits the head entry, whose child list is already set, so it
                    // is left unchanged.
                    if (it.childGoodsCategoryList.isNullOrEmpty()) {
                        it.childGoodsCategoryList = listOf(createCategory(it.goodsCategoryId))
                    }
                }
            }
        }
    }
}
