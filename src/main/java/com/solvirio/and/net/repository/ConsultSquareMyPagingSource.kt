/*
 * Loads the current user's consult questions of one type page by page for the Paging library,
 * requesting page numbers from 1 upward and turning any exception into an error result.
 */
package com.solvirio.and.net.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.solvirio.and.bean.ProblemDescBean
import com.solvirio.and.net.XApi

internal class ConsultSquareMyPagingSource(
    private val repository: BusinessSchoolRepository,
    private val type: Int
) :
    PagingSource<Int, ProblemDescBean>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProblemDescBean> {
        return try {
            val response = XApi.ktApiTransformer(
                repository.api.consultSquareMy(
                    type,
                    params.key ?: 1, params.loadSize
                )
            )
            // No previous key is given, so paging only goes forward; a null nextPageKey ends the
            // list.
            LoadResult.Page(response.results, null, response.nextPageKey)
        } catch (regular: Exception) {
            LoadResult.Error(regular)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ProblemDescBean>): Int? {
        return null
    }
}
