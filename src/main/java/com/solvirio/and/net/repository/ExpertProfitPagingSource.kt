/*
 * Loads an expert's profit records page by page for Paging 3 and, as a side effect, publishes each
 * page's full response to the repository's _profitDesc LiveData so screens can show summary data
 * next to the list. Keys are page numbers starting at 1, paging runs forward only, and a page with
 * no items ends the list.
 */
package com.solvirio.and.net.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.solvirio.and.bean.ExpertProfit
import com.solvirio.and.net.XApi

/**
 * 描述： 使用paging3
 * 未提供页键时从第 1 页开始，
 * 返回加载的项目和下一页的键（列表为空时没有下一页）。
 */
class ExpertProfitPagingSource(
        private val repository: ExpertRepository,
        private val expertId: String,
        private val time: String,
        private val type: Int
) :
        PagingSource<Int, ExpertProfit>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ExpertProfit> {
        // A null key means the first load or a refresh, so the request starts at page 1.
        val start = params.key ?: 1
        return try {
            val response = XApi.ktApiTransformer(repository.expertApi.profitDesc(expertId, time, type, start, params.loadSize))
            // Each loaded page overwrites the shared value, so observers see the latest page's
            // response.
            repository._profitDesc.value = response.resultDataMap
            val items = response.resultDataMap.bsProfitListPage
            // An empty page stops paging even if the server sent a next key; for example, an empty
            // page 3 gives nextKey null.
            val nextKey = if (items.isEmpty()) {
                null
            } else {
                response.nextPageKey
            }
            LoadResult.Page(
                    data = items,
                    prevKey = null, // Only paging forward.
                    nextKey = nextKey
            )
        } catch (e: Exception) {
            //如果后台返回其他错误,e.message
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes a refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ExpertProfit>): Int? {
        return null
    }
}
