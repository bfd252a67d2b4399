/*
 * Loads news articles page by page for the Paging library from the repository's api, starting at
 * page 1 when no key is given and paging only forward.
 */
package com.solvirio.and.net.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.solvirio.and.bean.NewsArticleBean
import com.solvirio.and.net.XApi

internal class NewsArticlePagingSource(
    private val repository: BusinessSchoolRepository
) :
    PagingSource<Int, NewsArticleBean>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NewsArticleBean> {
        return try {
            val response =
                XApi.ktApiTransformer(repository.api.newsArticle(params.key ?: 1, params.loadSize))
            LoadResult.Page(response.results, null, response.nextPageKey)
        } catch (regular: Exception) {
            // Failures are reported as an error result so the Paging library can surface them
            // instead of the exception escaping.
            LoadResult.Error(regular)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, NewsArticleBean>): Int? {
        return null
    }

}
