/*
 * Loads an expert's questions page by page for Paging 3, with page numbers starting at 1 and
 * forward paging only. Each page's full response is also written to the repository's _questionInfo
 * LiveData. The next key comes straight from the server, so the list ends only when the server
 * returns a null nextPageKey.
 */
package com.solvirio.and.net.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.solvirio.and.bean.ProblemDescBean
import com.solvirio.and.net.XApi

/**
 * 描述： 使用paging3
 * 未提供页键时从第 1 页开始，
 * 返回加载的项目和下一页的键。
 */
class ExpertQuestionPagingSource(
        private val repository: ExpertRepository,
        private val expertId: String,
        private val type: Int
) :
        PagingSource<Int, ProblemDescBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProblemDescBean> {
        // A missing key on the first load or a refresh means page 1.
        val start = params.key ?: 1
        return try {
            val response = XApi.ktApiTransformer(repository.expertApi.questionInfo(expertId, type, start, params.loadSize))
            repository._questionInfo.value = response.resultDataMap
            // There is no check for an empty list here, so a non-null server key keeps paging even
            // after an empty page.
            val nextKey = response.nextPageKey
            val items = response.resultDataMap.question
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

    override fun getRefreshKey(state: PagingState<Int, ProblemDescBean>): Int? {
        // Null makes every refresh reload from page 1.
        return null
    }
}
