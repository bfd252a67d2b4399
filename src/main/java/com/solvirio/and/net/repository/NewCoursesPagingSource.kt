/*
 * Loads course search results page by page for the Paging library, asking the repository's api
 * with type, optional course name and a page number starting at 1.
 */
package com.solvirio.and.net.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.solvirio.and.bean.BsCourseVO
import com.solvirio.and.net.XApi

internal class NewCoursesPagingSource(
    private val repository: BusinessSchoolRepository,
    private val type: Int,
    private val courseName: String?
) :
    PagingSource<Int, BsCourseVO>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BsCourseVO> {
        return try {
            val response = XApi.ktApiTransformer(
                repository.api.getNewCoursesSearch(
                    type,
                    courseName,
                    params.key ?: 1, params.loadSize
                )
            )

            // Paging continues only for an unfiltered list: with courseName "java" only page 1
            // loads, while with null the server's nextPageKey is followed.
            val nextKey = if (courseName == null) response.nextPageKey else null
            LoadResult.Page(response.results, null, nextKey)
        } catch (regular: Exception) {
            LoadResult.Error(regular)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, BsCourseVO>): Int? {
        return null
    }
}
