/*
 * Loads activity enlistment records page by page for the Paging library, asking the repository's
 * api with the fixed type and a page number that starts at 1; paging only runs forward.
 */
package com.solvirio.and.net.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.solvirio.and.bean.ActivityVO
import com.solvirio.and.net.XApi

internal class ActivityEnlistPagingSource(
    private val repository: BusinessSchoolRepository,
    private val type: Int
) :
    PagingSource<Int, ActivityVO>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ActivityVO> {
        return try {
            val response = XApi.ktApiTransformer(
                repository.api.activityEnlist(
                    type,
                    params.key ?: 1, params.loadSize
                )
            )
            LoadResult.Page(response.results, null, response.nextPageKey)
        } catch (regular: Exception) {
            LoadResult.Error(regular)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ActivityVO>): Int? {
        // A null refresh key makes every refresh reload from page 1, since load then sees no key.
        return null
    }
}
